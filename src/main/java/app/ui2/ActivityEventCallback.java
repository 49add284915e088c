/*
 * Callback bound to one activity, where kind selects the activity type: 0 means AuthActivity and
 * any other value means MainActivity. On the first call it sets the activity's injected flag and
 * fetches the generated component, cast to that activity's injector interface. Later calls return
 * at once, and the event argument is never read.
 */
package app.ui2;

import com.ralletix.easythumb.view.AuthActivity;
import com.ralletix.easythumb.view.main.MainActivity;

import game.MainActivityInjector;

public final class ActivityEventCallback implements d.a_2 {
    public final b.m_2 activity;
    public final int kind;

    public ActivityEventCallback(b.m_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // Looks up the generated component only on the first call per activity.
    @Override
    public final void a(b.m_2 event) {
        switch (kind) {
            case 0:
                // A kind that doesn't match the activity's actual class fails here with
                // ClassCastException.
                AuthActivity authActivity = (AuthActivity) activity;
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    ((AuthActivityInjector) authActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
