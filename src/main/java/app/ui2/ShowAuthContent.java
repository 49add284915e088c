package app.ui2;

import androidx.compose.runtime.MutableState;


import com.ralletix.easythumb.view.AuthActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Click action that passes the activity, navigator and scope to openPlayStore.
 */
public final class ShowAuthContent implements Function0 {
    public final MutableState navigator;
    public final AuthActivity activity;
    public final MutableState scope;

    public ShowAuthContent(AuthActivity activity, MutableState navigator, MutableState scope) {
        this.activity = activity;
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        AuthActivity.openPlayStore(this.activity, this.navigator, this.scope);
        return Unit.INSTANCE;
    }
}
