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

/**
 * The two constructors differ only in the order of the first two parameters. The (state, action)
 * order selects variant 1 and the (action, state) order selects variant 0, so swapping arguments
 * changes behaviour.
 */
public final class ResultContent implements Function2 {
    public final int variant;
    public final MutableState $viewModel;
    public final MutableIntState $gamePlayType;
    public final NavHostController $navigator;
    public final GameViewModel $preferencesManager;
    public final Context $context;
    public final MutableState $result;

    public ResultContent(MutableState mutableState, MutableIntState stringProvider, NavHostController navController, GameViewModel preferencesManager, Context context, MutableState mutableState2) {
        this.variant = 1;
        this.$viewModel = mutableState;
        this.$gamePlayType = stringProvider;
        this.$navigator = navController;
        this.$preferencesManager = preferencesManager;
        this.$context = context;
        this.$result = mutableState2;
    }

    public ResultContent(MutableIntState stringProvider, MutableState mutableState, NavHostController navController, GameViewModel preferencesManager, Context context, MutableState mutableState2) {
        this.variant = 0;
        this.$gamePlayType = stringProvider;
        this.$viewModel = mutableState;
        this.$navigator = navController;
        this.$preferencesManager = preferencesManager;
        this.$context = context;
        this.$result = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (Composer) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(508752143);
                    // The formatted value is shown until the result state is set.
                    String title = !((Boolean) this.$viewModel.getValue()) ? String.valueOf(this.$gamePlayType.getIntValue()) : StringResources_androidKt.stringResource(R.string.result, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    GameViewModel preferencesManager = this.$preferencesManager;
                    MutableState playerState = this.$result;
                    MutableState visible = this.$viewModel;
                    NavHostController navController = this.$navigator;
                    Context context = this.$context;
                    // TopBarContent receives $result as its first state and $viewModel as its
                    // second.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(606028563, true, new TopBarContent(navController, playerState, visible, context, preferencesManager), composerImpl, 54);
                    Context actionsContext = this.$context;
                    MutableState actionsState = this.$result;
                    NavHostController actionsNavigator = this.$navigator;
                    // Action variant 0 pairs with this content variant.
                    GameUiUtils.TopBar(null, title, (Function2) navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(771251900, true, new TopBarContent2(0, actionsNavigator, actionsState, actionsContext, preferencesManager), composerImpl, 54), composerImpl, 3456, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                Composer skipping2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping2 = (Composer) composer2).getSkipping()) {
                    skipping2.skipToGroupEnd();
                } else {
                    Composer composerImpl2 = (Composer) composer2;
                    composerImpl2.startReplaceGroup(1731889094);
                    // In this variant $viewModel must hold a Boolean. Once it is true, the title
                    // switches from the formatted value to the result string.
                    String title2 = !((Boolean) this.$viewModel.getValue()).booleanValue() ? String.valueOf(this.$gamePlayType.getIntValue())
                            : StringResources_androidKt.stringResource(R.string.result, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                    NavHostController navController2 = this.$navigator;
                    // This variant uses BackIcon for navigation instead of TopBarContent, so the
                    // back press does not touch either state.
                    ComposableLambda navigationIcon2 = ComposableLambdaKt.rememberComposableLambda(-907806888, true, new BackIcon(navController2, 1), composerImpl2, 54);
                    GameViewModel preferencesManager2 = this.$preferencesManager;
                    Context context2 = this.$context;
                    MutableState playerState2 = this.$result;
                    // Action variant 1 pairs with this content variant.
                    GameUiUtils.TopBar(null, title2, (Function2) navigationIcon2, (Function3) ComposableLambdaKt.rememberComposableLambda(1093927503, true, new TopBarContent2(1, navController2, playerState2, context2, preferencesManager2), composerImpl2, 54), composerImpl2, 3456, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
