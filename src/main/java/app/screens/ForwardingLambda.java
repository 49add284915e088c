/*
 * Calls one of four composable functions again with the arguments captured at construction and the
 * Composer it is given. kind picks the target: 0 is HistoryScreen, 1 and 2 are two functions in
 * Q3.h_2, and any other value is LeaderboardScreen. first, second and third are cast to that
 * target's parameter types. Every branch sets bit 0 of the stored changed flags and passes the
 * result through updateChangedFlags before calling.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;



import app.auth.AuthRepository;
import app.lang.LanguageViewModel;
import app.lang.LeaderboardScreenKt;

public final class ForwardingLambda implements Function2 {
    /**
     * Selects the call in invoke. Values other than 0, 1 and 2 all go to LeaderboardScreen.
     */
    public final int kind;
    /**
     * first, second and third hold the captured arguments in the callee's parameter order. Their
     * types depend on kind, and a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kept unchanged; each invocation sets bit 0 afresh before passing it through updateChangedFlags.
     */
    public final int changed;

    public ForwardingLambda(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object objX, Object objY) {
        Composer composer = (Composer) objX;
        switch (this.kind) {
            case 0:
                {
                    // OR-ing in 1 turns, for example, changed = 6 into 7 before updateChangedFlags
                    // adjusts it. The stored field itself stays 6.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AuthRepository secondValue = (AuthRepository) this.second;
                    ThumbnailViewModel model = (ThumbnailViewModel) this.third;
                    HistoryScreenKt.HistoryScreen((NavHostController) this.first, secondValue, model, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The FocusRequester is the third argument here but the first in case 2,
                    // because each capture follows its own callee's parameter order.
                    Q3.h_2.q((Function1) this.first, (Function0) this.second, (androidx.compose.ui.focus.FocusRequester) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Q3.h_2.b((androidx.compose.ui.focus.FocusRequester) this.first, (MutableState) this.second, (Function1) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AuthRepository secondValue = (AuthRepository) this.second;
                    LanguageViewModel thirdValue = (LanguageViewModel) this.third;
                    LeaderboardScreenKt.LeaderboardScreen((NavHostController) this.first, secondValue, thirdValue, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
