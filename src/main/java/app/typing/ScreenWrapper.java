package app.typing;

import J.a0_2;

import android.app.Activity;

import app.data.AuthRepository;
import app.game.GameViewModel;
import app.ui.GameUiUtils;
import app.widgets.ParcelWriter;

import java.util.List;

/**
 * What each field holds depends on the variant. In variant 0, $captureState is the navigator,
 * $gamePlayType the activity and $lifecycleOwner the view model. Otherwise they are a state, a
 * list, a state and a lambda.
 */
public final class ScreenWrapper implements t6.e_2 {
    public final int variant;
    public final Object $captureState;
    public final Object $mediaController;
    public final AuthRepository $service;
    public final Object $gamePlayType;
    public final Object $lifecycleOwner;
    public final int $$changed;

    public ScreenWrapper(Object obj, Object obj2, AuthRepository authRepository, Object obj3, Object obj4, int changed, int variant) {
        this.variant = variant;
        this.$captureState = obj;
        this.$mediaController = obj2;
        this.$service = authRepository;
        this.$gamePlayType = obj3;
        this.$lifecycleOwner = obj4;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                J.m_2 composer = (J.m_2) object;
                ((Integer) object2).getClass();
                // Bit 0 is set on the stored mask before it passes through J.d_2.Y. Both branches
                // do this.
                int changed = J.d_2.Y(this.$$changed | 1);
                GameViewModel mediaController = (GameViewModel) this.$mediaController;
                AuthRepository service = this.$service;
                Activity activity = (Activity) this.$gamePlayType;
                TypingViewModel viewModel = (TypingViewModel) this.$lifecycleOwner;
                GameUiUtils.MainScreen((H1.C_2) this.$captureState, mediaController, service, activity, viewModel, composer, changed);
                return g6.o_2.a;
            }
            default: {
                J.m_2 composer2 = (J.m_2) object;
                ((Integer) object2).intValue();
                int changed2 = J.d_2.Y(this.$$changed | 1);
                ParcelWriter.ItemList((a0_2) this.$captureState, (List) this.$mediaController, this.$service, (a0_2) this.$gamePlayType, (t6.e_2) this.$lifecycleOwner, composer2, changed2);
                return g6.o_2.a;
            }
        }
    }
}
