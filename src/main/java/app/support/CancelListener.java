/*
 * Reacts to a CancellationSignal in one of two ways chosen by kind. Kind 0 calls cancel(null) on a
 * C0_2 target. Any other kind treats the target as a V_2 and passes J_2.b first to e, then to f,
 * on the W_2 held in its field d.
 */
package app.support;

import D.V_2;

import D0.J_2;

import D6.C0_2;

import android.os.CancellationSignal;

import app.editor.W_2;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((C0_2) this.target).cancel(null);
                return;
            default:
                // A null target is ignored here, whereas kind 0 casts and calls its target without
                // a check.
                V_2 anchor = (V_2) this.target;
                if (anchor != null) {
                    W_2 listener = anchor.d;
                    if (listener != null) {
                        listener.e(J_2.b);
                    }
                    // d is read again after e, so f goes to whatever d holds at that moment and is
                    // skipped if d is now null.
                    W_2 currentListener = anchor.d;
                    if (currentListener != null) {
                        currentListener.f(J_2.b);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
