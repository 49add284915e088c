package app.ui2;

import G.q1_2;

import J.a0_2;
import J.e0_2;

import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;
import com.ralletix.easythumb.view.AuthActivity;

import g6.Unit;

import t6.Function2;

import app.typing.TypingContent;

public final class ThemeContent implements Function2 {
    public final a0_2 navigator;
    public final a0_2 scope;
    public final AuthActivity activity;
    public final e0_2 state;

    public ThemeContent(a0_2 navigator, a0_2 scope, e0_2 state, AuthActivity activity) {
        this.activity = activity;
        this.navigator = navigator;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object param2) {
        J.m_2 composeScope = (J.m_2) obj;
        J.q_2 composer;
        // Low two bits equal to 2 with x() true calls L() instead of emitting content.
        if ((((Number) param2).intValue() & 3) == 2 && (composer = (J.q_2) composeScope).x()) {
            composer.L();
        } else {
            AppColor primary = AppColor.Primary;
            final AuthActivity authActivity = this.activity;
            authActivity.getClass();
            // Resolves the primary color through the activity for the surface below.
            long color = AppColors.color(primary, composeScope, 6);
            final a0_2 navigator = this.navigator;
            final e0_2 state = this.state;
            final a0_2 scope = this.scope;
            // TypingContent receives the same navigator, scope, state and activity captured by
            // this content.
            q1_2.a(null, null, null, null, null, 0, color, 0L, null,
                    R.b_2.c(433426614, new TypingContent(navigator, scope, state, authActivity), composeScope),
                    composeScope, 805306368, 447);
        }
        return Unit.a;
    }
}
