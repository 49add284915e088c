package app.typing;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Routes a success result to the callback by variant. Variants 1 to 4 need a j1.c_2 callback, and
 * any other variant needs a TypingActionHandler. A mismatch throws ClassCastException on success.
 */
public final class SuccessListener implements OnSuccessListener {
    public final int variant;
    public final t6.c_2 callback;

    public SuccessListener(int variant, t6.c_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        t6.c_2 callback = this.callback;
        switch (this.variant) {
            case 0:
                ((TypingActionHandler) callback).invoke(object);
                break;
            case 1:
                int i = HiddenActivity.c;
                ((j1.c_2) callback).invoke(object);
                break;
            case 2:
                int i2 = HiddenActivity.c;
                ((j1.c_2) callback).invoke(object);
                break;
            case 3:
                int i3 = HiddenActivity.c;
                ((j1.c_2) callback).invoke(object);
                break;
            case 4:
                int i4 = HiddenActivity.c;
                ((j1.c_2) callback).invoke(object);
                break;
            default:
                ((TypingActionHandler) callback).invoke(object);
                break;
        }
    }
}
