package app.typing;

import J.a0_2;
import J.e0_2;

import android.content.Context;

import app.format.SizeFactory;
import app.game.GameViewModel;
import app.navigation.BackIcon;
import com.ralletix.easythumb.R;
import app.ui.GameUiUtils;

/**
 * The two constructors differ only in the order of the first two parameters. The (state, action)
 * order selects variant 1 and the (action, state) order selects variant 0, so swapping arguments
 * changes behaviour.
 */
public final class ResultContent implements t6.e_2 {
    public final int variant;
    public final a0_2 $viewModel;
    public final e0_2 $gamePlayType;
    public final H1.C_2 $navigator;
    public final GameViewModel $preferencesManager;
    public final Context $context;
    public final a0_2 $result;

    public ResultContent(a0_2 mutableState, e0_2 stringProvider, H1.C_2 navController, GameViewModel preferencesManager, Context context, a0_2 mutableState2) {
        this.variant = 1;
        this.$viewModel = mutableState;
        this.$gamePlayType = stringProvider;
        this.$navigator = navController;
        this.$preferencesManager = preferencesManager;
        this.$context = context;
        this.$result = mutableState2;
    }

    public ResultContent(e0_2 stringProvider, a0_2 mutableState, H1.C_2 navController, GameViewModel preferencesManager, Context context, a0_2 mutableState2) {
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
                J.m_2 composer = (J.m_2) obj;
                J.q_2 skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (J.q_2) composer).x()) {
                    skipping.L();
                } else {
                    J.q_2 composerImpl = (J.q_2) composer;
                    composerImpl.Q(508752143);
                    // The formatted value is shown until the result state is set.
                    String title = !GameUiUtils.isFinished(this.$viewModel) ? SizeFactory.format(this.$gamePlayType.f()) : a.a_2.a0(R.string.result, composerImpl);
                    composerImpl.p(false);
                    GameViewModel preferencesManager = this.$preferencesManager;
                    a0_2 playerState = this.$result;
                    a0_2 visible = this.$viewModel;
                    H1.C_2 navController = this.$navigator;
                    Context context = this.$context;
                    // TopBarContent receives $result as its first state and $viewModel as its
                    // second.
                    R.a_2 navigationIcon = R.b_2.c(606028563, new TopBarContent(navController, playerState, visible, context, preferencesManager), composerImpl);
                    Context actionsContext = this.$context;
                    a0_2 actionsState = this.$result;
                    H1.C_2 actionsNavigator = this.$navigator;
                    // Action variant 0 pairs with this content variant.
                    GameUiUtils.TopBar(null, title, navigationIcon, R.b_2.c(771251900, new TopBarActions(0, actionsNavigator, actionsState, actionsContext, preferencesManager), composerImpl), composerImpl, 3456, 1);
                }
                return g6.o_2.a;
            }
            default: {
                J.m_2 composer2 = (J.m_2) obj;
                J.q_2 skipping2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping2 = (J.q_2) composer2).x()) {
                    skipping2.L();
                } else {
                    J.q_2 composerImpl2 = (J.q_2) composer2;
                    composerImpl2.Q(1731889094);
                    // In this variant $viewModel must hold a Boolean. Once it is true, the title
                    // switches from the formatted value to the result string.
                    String title2 = !((Boolean) this.$viewModel.getValue()).booleanValue() ? SizeFactory.format(this.$gamePlayType.f())
                            : a.a_2.a0(R.string.result, composerImpl2);
                    composerImpl2.p(false);
                    H1.C_2 navController2 = this.$navigator;
                    // This variant uses BackIcon for navigation instead of TopBarContent, so the
                    // back press does not touch either state.
                    R.a_2 navigationIcon2 = R.b_2.c(-907806888, new BackIcon(navController2, 1), composerImpl2);
                    GameViewModel preferencesManager2 = this.$preferencesManager;
                    Context context2 = this.$context;
                    a0_2 playerState2 = this.$result;
                    // Action variant 1 pairs with this content variant.
                    GameUiUtils.TopBar(null, title2, navigationIcon2, R.b_2.c(1093927503, new TopBarActions(1, navController2, playerState2, context2, preferencesManager2), composerImpl2), composerImpl2, 3456, 1);
                }
                return g6.o_2.a;
            }
        }
    }
}
