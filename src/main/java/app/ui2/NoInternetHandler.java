/*
 * Boolean callback that, on true, stores a dialog message resource in the shared MutableIntState
 * and sets the view model's dialogShown to true. index picks the message: 0 selects
 * dialog_no_internet and any other value selects dialog_maintenance. The message is written before
 * dialogShown, so the text is in place when the flag turns true. Every path returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;


import com.ralletix.easythumb.view.AuthActivity;

import kotlin.Unit;

import com.ralletix.easythumb.R;

import kotlin.jvm.functions.Function1;

public final class NoInternetHandler implements Function1 {
    public final MutableIntState message;
    public final AuthActivity activity;

    public NoInternetHandler(MutableIntState message, AuthActivity activity, int index) {
        this.index = index;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        final AuthActivity activity = this.activity;
        final MutableIntState message = this.message;

        switch (index) {
            case 0:
                Boolean failed = (Boolean) value;
                // Only true acts; false leaves the message and dialog state untouched, and null
                // throws on unboxing.
                if (failed) {
                    message.setIntValue(R.string.dialog_no_internet);
                    activity.getViewModel().dialogShown.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                failed = (Boolean) value;
                if (failed) {
                    message.setIntValue(R.string.dialog_maintenance);
                    activity.getViewModel().dialogShown.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }

    /**
     * Set in the constructor even though it is declared last; only 0 picks the no-internet
     * message.
     */
    public final int index;
}
