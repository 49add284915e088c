/*
 * Builds the game top bar. The title is the seconds left until finished is true, and then the
 * result string. The bar also has a navigation icon and an actions lambda, and all of these go to
 * GameUiUtils.TopBar. Variant 0 uses TopBarContent for the icon, which passes the result and
 * finished states to its back action. Variant 1 uses BackIcon, which gets only the nav controller.
 * Each variant uses TopBarContent2 with its own variant number for the actions.
 */
package app.typing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;


import android.content.Context;

import app.game.GameViewModel;
import app.navigation.BackIcon;
import com.ralletix.easythumb.R;
import app.ui.GameUiUtils;

public final class ResultContent implements Function2 {
    /**
     * Fixed by the constructor that was called: 1 when finished comes first, and 0 when
     * secondsLeft comes first.
     */
    public final int variant;
    public final MutableState $finished;
    public final MutableIntState $secondsLeft;
    public final NavHostController $navController;
    public final GameViewModel $gameViewModel;
    public final Context $context;
    /**
     * This class passes this state on to the top bar lambdas without reading it.
     */
    public final MutableState $result;

    public ResultContent(MutableState finished, MutableIntState secondsLeft, NavHostController navController, GameViewModel gameViewModel, Context context, MutableState mutableState2) {
        this.variant = 1;
        this.$finished = finished;
        this.$secondsLeft = secondsLeft;
        this.$navController = navController;
        this.$gameViewModel = gameViewModel;
        this.$context = context;
        this.$result = mutableState2;
    }

    /**
     * This constructor stores the same fields as the other one. Only the order of the first two
     * arguments differs, and that order selects variant 0.
     */
    public ResultContent(MutableIntState secondsLeft, MutableState finished, NavHostController navController, GameViewModel gameViewModel, Context context, MutableState mutableState2) {
        this.variant = 0;
        this.$secondsLeft = secondsLeft;
        this.$finished = finished;
        this.$navController = navController;
        this.$gameViewModel = gameViewModel;
        this.$context = context;
        this.$result = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Composer skipping;
                // When the mask's low two bits equal 2 and the composer is skipping, nothing is
                // composed and the previous bar stays.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // stringResource is called on only one side of the condition. The replace
                    // group keeps the composer's slots lined up when finished flips.
                    composer.startReplaceGroup(508752143);
                    // The seconds left are shown until the game is finished.
                    String title = !((Boolean) this.$finished.getValue()) ? String.valueOf(this.$secondsLeft.getIntValue()) : StringResources_androidKt.stringResource(R.string.result, composer, 0);
                    composer.endReplaceGroup();
                    GameViewModel gameViewModel = this.$gameViewModel;
                    MutableState playerState = this.$result;
                    MutableState finished = this.$finished;
                    NavHostController navController = this.$navController;
                    Context context = this.$context;
                    // TopBarContent receives $result as its first state and $finished as its
                    // second.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(606028563, true, new TopBarContent(navController, playerState, finished, context, gameViewModel), composer, 54);
                    Context actionsContext = this.$context;
                    MutableState actionsState = this.$result;
                    NavHostController actionsNavController = this.$navController;
                    // The icon goes in as a Function2 and the actions as a Function3. Both lambdas
                    // are remembered under fixed keys, so they persist while their captured values
                    // update.
                    GameUiUtils.TopBar(null, title, (Function2) navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(771251900, true, new TopBarContent2(0, actionsNavController, actionsState, actionsContext, gameViewModel), composer, 54), composer, 3456, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                Composer skipping2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipping2 = composer2).getSkipping()) {
                    skipping2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1731889094);
                    // Once $finished is true, the title switches from the seconds left to the
                    // result string.
                    String title2 = !((Boolean) this.$finished.getValue()).booleanValue() ? String.valueOf(this.$secondsLeft.getIntValue())
                            : StringResources_androidKt.stringResource(R.string.result, composer2, 0);
                    composer2.endReplaceGroup();
                    NavHostController navController2 = this.$navController;
                    // BackIcon variant 1 receives only the nav controller. The result and finished
                    // states do not affect navigation in this variant.
                    ComposableLambda navigationIcon2 = ComposableLambdaKt.rememberComposableLambda(-907806888, true, new BackIcon(navController2, 1), composer2, 54);
                    GameViewModel gameViewModel2 = this.$gameViewModel;
                    Context context2 = this.$context;
                    MutableState playerState2 = this.$result;
                    GameUiUtils.TopBar(null, title2, (Function2) navigationIcon2, (Function3) ComposableLambdaKt.rememberComposableLambda(1093927503, true, new TopBarContent2(1, navController2, playerState2, context2, gameViewModel2), composer2, 54), composer2, 3456, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
