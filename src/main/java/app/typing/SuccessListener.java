package app.typing;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Routes a success result to the callback by variant: 0 for a stored result, any other (5) for the
 * review info. Both take a ViewModelCallback.
 */
public final class SuccessListener implements OnSuccessListener {
    public final int variant;
    public final ViewModelCallback callback;

    public SuccessListener(int variant, ViewModelCallback callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.variant) {
            case 0:
                callback.invoke(result);
                break;
            default:
                callback.invoke(result);
                break;
        }
    }
}
