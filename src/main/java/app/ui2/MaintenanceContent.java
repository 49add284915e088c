package app.ui2;

import com.ralletix.easythumb.view.AuthActivity;

import g6.Unit;

import t6.Function2;

public final class MaintenanceContent implements Function2 {
    public final AuthActivity activity;
    public final int flags;

    public MaintenanceContent(AuthActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object param2) {
        J.m_2 destination = (J.m_2) obj;
        ((Integer) param2).intValue();
        final AuthActivity activity = this.activity;
        int defaultIndex = AuthActivity.DEFAULT_INDEX;
        // Forces the low bit of flags on before passing it to content.
        int changed = J.d_2.Y(this.flags | 1);
        activity.content(changed, destination);
        return Unit.a;
    }
}
