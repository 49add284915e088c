package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.ScaffoldFacade;


import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;
import com.ralletix.easythumb.view.AuthActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.typing.TypingContent;

public final class ThemeContent implements Function2 {
    public final MutableState navigator;
    public final MutableState scope;
    public final AuthActivity activity;
    public final MutableIntState state;

    public ThemeContent(MutableState navigator, MutableState scope, MutableIntState state, AuthActivity activity) {
        this.activity = activity;
        this.navigator = navigator;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object param2) {
        Composer composeScope = (Composer) obj;
        Composer composer;
        // Low two bits equal to 2 with x() true calls L() instead of emitting content.
        if ((((Number) param2).intValue() & 3) == 2 && (composer = (Composer) composeScope).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColor primary = AppColor.Primary;
            final AuthActivity authActivity = this.activity;
            authActivity.getClass();
            // Resolves the primary color through the activity for the surface below.
            long color = AppColors.color(primary, composeScope, 6);
            final MutableState navigator = this.navigator;
            final MutableIntState state = this.state;
            final MutableState scope = this.scope;
            // TypingContent receives the same navigator, scope, state and activity captured by
            // this content.
            ScaffoldFacade.scaffold(null, null, null, null, null, 0, color, 0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(433426614, true, new TypingContent(navigator, scope, state, authActivity), composeScope, 54),
                    composeScope, 805306368, 447);
        }
        return Unit.INSTANCE;
    }
}
