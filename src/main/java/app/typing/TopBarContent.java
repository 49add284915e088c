package app.typing;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;


import android.content.Context;

import app.game.GameViewModel;
import app.navigation.BackAction;
import com.ralletix.easythumb.R;
import app.ui.GameUiUtils;

/**
 * The constructor stores its first state in $viewModel and its second in $finished. Callers must
 * pass them in that order.
 */
public final class TopBarContent implements Function2 {
    public final NavHostController $navController;
    public final GameViewModel $gameViewModel;
    public final Context $context;
    public final MutableState $viewModel;
    public final MutableState $finished;

    public TopBarContent(NavHostController navController, MutableState mutableState, MutableState finished, Context context, GameViewModel gameViewModel) {
        this.$navController = navController;
        this.$gameViewModel = gameViewModel;
        this.$context = context;
        this.$viewModel = mutableState;
        this.$finished = finished;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer skipping;
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            int ic_back = R.drawable.ic_back;
            // The group opened here is closed by endReplaceGroup after the callback is resolved.
            composer.startReplaceGroup(157480673);
            boolean navControllerChanged = composer.changedInstance(this.$navController);
            GameViewModel gameViewModel = this.$gameViewModel;
            // The click action is rebuilt only when the nav controller, game view model or context
            // changes. The two states are not keys, so swapping a state object keeps the old
            // action.
            boolean changed = navControllerChanged | composer.changedInstance(gameViewModel) | composer.changedInstance(this.$context);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                MutableState viewModelState = this.$viewModel;
                NavHostController navController = this.$navController;
                Context context = this.$context;
                MutableState finished = this.$finished;
                // BackAction receives the nav controller, $viewModel, $finished, context and game
                // view model in exactly this order.
                composer.updateRememberedValue(onClick = new BackAction(navController, viewModelState, finished, context, gameViewModel));
            }
            Function0 onClickAction = (Function0) onClick;
            composer.endReplaceGroup();
            GameUiUtils.IconAction(ic_back, onClickAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
