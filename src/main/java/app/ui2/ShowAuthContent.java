/*
 * Zero-argument click callback holding an activity and two MutableState values, which invoke
 * passes to the static AuthActivity.openPlayStore before returning Unit. Each call passes the
 * instances captured at construction, not copies, so the states stay shared with whoever created
 * this callback.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;


import com.ralletix.easythumb.view.AuthActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Click action that passes the activity, showDialog and pending to openPlayStore.
 */
public final class ShowAuthContent implements Function0 {
    public final MutableState showDialog;
    public final AuthActivity activity;
    public final MutableState pending;

    public ShowAuthContent(AuthActivity activity, MutableState showDialog, MutableState pending) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        AuthActivity.openPlayStore(this.activity, this.showDialog, this.pending);
        return Unit.INSTANCE;
    }
}
