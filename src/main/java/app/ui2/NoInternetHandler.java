package app.ui2;

import androidx.compose.runtime.MutableIntState;


import com.ralletix.easythumb.view.AuthActivity;

import kotlin.Unit;

import com.ralletix.easythumb.R;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 shows the no-internet dialog; any other index shows the maintenance dialog.
 */
public final class NoInternetHandler implements Function1 {
    public final MutableIntState navigator;
    public final AuthActivity activity;

    public NoInternetHandler(MutableIntState navigator, AuthActivity activity, int index) {
        this.index = index;
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final AuthActivity activity = this.activity;
        final MutableIntState navigator = this.navigator;

        switch (index) {
            case 0:
                Boolean invoked = (Boolean) obj;
                int defaultIndex = AuthActivity.DEFAULT_INDEX;
                // Only true acts; false leaves navigation and dialog state untouched, and null
                // throws on unboxing.
                if (invoked) {
                    navigator.setIntValue(R.string.dialog_no_internet);
                    // Records that a dialog is showing once it has been requested.
                    activity.getViewModel().dialogShown.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                invoked = (Boolean) obj;
                defaultIndex = AuthActivity.DEFAULT_INDEX;
                if (invoked) {
                    navigator.setIntValue(R.string.dialog_maintenance);
                    activity.getViewModel().dialogShown.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }

    public final int index;
}
