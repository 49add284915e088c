/*
 * Composable content for AuthActivity: unless skipped, it reads the primary app color and lays out
 * a scaffold whose body is a remembered TypingContent lambda. showDialog, pending, message and
 * activity are captured at construction and only passed along, so the body shares these state
 * objects rather than owning its own. The scaffold and lambda calls pass fixed packed integers as
 * flags. Every path returns Unit.
 */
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
    public final MutableState showDialog;
    public final MutableState pending;
    public final AuthActivity activity;
    public final MutableIntState message;

    public ThemeContent(MutableState showDialog, MutableState pending, MutableIntState message, AuthActivity activity) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.message = message;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 while the composer is skipping: nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColor primary = AppColor.Primary;
            final AuthActivity authActivity = this.activity;
            authActivity.getClass();
            // The primary color, for the scaffold's container.
            long color = AppColors.color(primary, composer, 6);
            // rememberComposableLambda keeps one lambda object for this call site across
            // recompositions and swaps in the new TypingContent each time, so the scaffold
            // receives a stable lambda whose captured values stay current.
            final MutableState showDialog = this.showDialog;
            final MutableIntState message = this.message;
            final MutableState pending = this.pending;
            // TypingContent receives the same showDialog, pending, message and activity captured by
            // this content.
            ScaffoldFacade.scaffold(null, null, null, null, null, 0, color, 0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(433426614, true, new TypingContent(showDialog, pending, message, authActivity), composer, 54),
                    composer, 805306368, 447);
        }
        return Unit.INSTANCE;
    }
}
