/*
 * Calls one of two composables again with the arguments stored at construction. Variant 0 casts
 * the five stored objects to a nav controller, game view model, repository, activity and typing
 * view model, and calls GameUiUtils.MainScreen. Any other variant casts them to a state, list,
 * repository, state and Function2, and calls ParcelWriter.ItemList. Field names describe only the
 * variant 0 arguments.
 */
package app.typing;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;


import android.app.Activity;

import app.data.AuthRepository;
import app.game.GameViewModel;
import app.ui.GameUiUtils;
import app.widgets.ParcelWriter;

import java.util.List;

public final class ScreenWrapper implements Function2 {
    public final int variant;
    /**
     * This holds a NavHostController in variant 0 and a MutableState in any other variant.
     */
    public final Object $captureState;
    /**
     * This holds a GameViewModel in variant 0 and a List in any other variant.
     */
    public final Object $mediaController;
    public final AuthRepository $service;
    public final Object $gamePlayType;
    public final Object $lifecycleOwner;
    /**
     * This mask comes from the original call. It is reused for every invocation and is never
     * updated.
     */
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
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Bit 0 is set on the stored mask before it passes through updateChangedFlags. Both branches
                // do this.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // If the stored objects do not have the types this variant expects, these casts
                // throw ClassCastException.
                GameViewModel mediaController = (GameViewModel) this.$mediaController;
                AuthRepository service = this.$service;
                Activity activity = (Activity) this.$gamePlayType;
                TypingViewModel viewModel = (TypingViewModel) this.$lifecycleOwner;
                GameUiUtils.MainScreen((NavHostController) this.$captureState, mediaController, service, activity, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The arguments are the stored objects in the order they were stored, cast for
                // ItemList, with the updated mask last.
                ParcelWriter.ItemList((MutableState) this.$captureState, (List) this.$mediaController, this.$service, (MutableState) this.$gamePlayType, (Function2) this.$lifecycleOwner, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
