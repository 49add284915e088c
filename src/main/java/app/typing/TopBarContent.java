package app.typing;

import J.a0_2;

import android.content.Context;

import app.game.GameViewModel;
import app.navigation.BackAction;
import com.ralletix.easythumb.R;
import app.ui.GameUiUtils;

/**
 * The constructor stores its first state in $viewModel and its second in $visible. Callers must
 * pass them in that order.
 */
public final class TopBarContent implements t6.e_2 {
    public final H1.C_2 $gamePlayType;
    public final GameViewModel $mediaController;
    public final Context $context;
    public final a0_2 $viewModel;
    public final a0_2 $visible;

    public TopBarContent(H1.C_2 navController, a0_2 mutableState, a0_2 mutableState2, Context context, GameViewModel gameViewModel) {
        this.$gamePlayType = navController;
        this.$mediaController = gameViewModel;
        this.$context = context;
        this.$viewModel = mutableState;
        this.$visible = mutableState2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        J.m_2 composer = (J.m_2) o1;
        J.q_2 skipping;
        if ((((Number) o2).intValue() & 3) == 2 && (skipping = (J.q_2) composer).x()) {
            skipping.L();
        } else {
            int ic_back = R.drawable.ic_back;
            J.q_2 composerImpl = (J.q_2) composer;
            // The group opened here is closed by p(false) after the callback is resolved.
            composerImpl.Q(157480673);
            boolean navigatorChanged = composerImpl.h(this.$gamePlayType);
            GameViewModel mediaController = this.$mediaController;
            // The click action is rebuilt only when the navigator, media controller or context
            // changes. The two states are not keys, so swapping a state object keeps the old
            // action.
            boolean changed = navigatorChanged | composerImpl.h(mediaController) | composerImpl.h(this.$context);
            Object onClick = composerImpl.G();
            if (changed || onClick == J.l_2.a) {
                a0_2 viewModelState = this.$viewModel;
                H1.C_2 navigator = this.$gamePlayType;
                Context context = this.$context;
                a0_2 visible = this.$visible;
                // BackAction receives navigator, $viewModel, $visible, context and media
                // controller in exactly this order.
                composerImpl.a0(onClick = new BackAction(navigator, viewModelState, visible, context, mediaController));
            }
            t6.a_2 onClickAction = (t6.a_2) onClick;
            composerImpl.p(false);
            GameUiUtils.IconAction(ic_back, onClickAction, composerImpl, 0);
        }
        return g6.o_2.a;
    }
}
