package app.ui2;

import J.a0_2;

import com.ralletix.easythumb.view.AuthActivity;

import g6.Unit;

import t6.Function0;

/**
 * Click action that passes the activity, navigator and scope to openPlayStore.
 */
public final class ShowAuthContent implements Function0 {
    public final a0_2 navigator;
    public final AuthActivity activity;
    public final a0_2 scope;

    public ShowAuthContent(AuthActivity activity, a0_2 navigator, a0_2 scope) {
        this.activity = activity;
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        AuthActivity.openPlayStore(this.activity, this.navigator, this.scope);
        return Unit.a;
    }
}
