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
 * The constructor stores its first state in $viewModel and its second in $visible. Callers must
 * pass them in that order.
 */
public final class TopBarContent implements Function2 {
    public final NavHostController $gamePlayType;
    public final GameViewModel $mediaController;
    public final Context $context;
    public final MutableState $viewModel;
    public final MutableState $visible;

    public TopBarContent(NavHostController navController, MutableState mutableState, MutableState mutableState2, Context context, GameViewModel gameViewModel) {
        this.$gamePlayType = navController;
        this.$mediaController = gameViewModel;
        this.$context = context;
        this.$viewModel = mutableState;
        this.$visible = mutableState2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Composer skipping;
        if ((((Number) o2).intValue() & 3) == 2 && (skipping = (Composer) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            int ic_back = R.drawable.ic_back;
            Composer composerImpl = (Composer) composer;
            // The group opened here is closed by p(false) after the callback is resolved.
            composerImpl.startReplaceGroup(157480673);
            boolean navigatorChanged = composerImpl.changedInstance(this.$gamePlayType);
            GameViewModel mediaController = this.$mediaController;
            // The click action is rebuilt only when the navigator, media controller or context
            // changes. The two states are not keys, so swapping a state object keeps the old
            // action.
            boolean changed = navigatorChanged | composerImpl.changedInstance(mediaController) | composerImpl.changedInstance(this.$context);
            Object onClick = composerImpl.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                MutableState viewModelState = this.$viewModel;
                NavHostController navigator = this.$gamePlayType;
                Context context = this.$context;
                MutableState visible = this.$visible;
                // BackAction receives navigator, $viewModel, $visible, context and media
                // controller in exactly this order.
                composerImpl.updateRememberedValue(onClick = new BackAction(navigator, viewModelState, visible, context, mediaController));
            }
            Function0 onClickAction = (Function0) onClick;
            composerImpl.endReplaceGroup();
            GameUiUtils.IconAction(ic_back, onClickAction, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
