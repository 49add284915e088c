/*
 * Recomposes one of two composables with the same captured arguments. invoke takes the composer,
 * rebuilds the changed flags from the stored ones, and calls Toaster.show when $routeEmitter is 0
 * or ParcelWriter.write otherwise. Both receive the navigation controller, game view model, auth
 * repository and activity in that order.
 */
package app.typing;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.auth.AuthRepository;
import app.game.GameViewModel;
import app.main.Toaster;
import app.parcel.ParcelWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingContent implements Function2 {
    /**
     * Only 0 selects Toaster.show; any other value, such as 1 or -1, goes to ParcelWriter.write.
     */
    public final int $routeEmitter;
    public final NavController $viewModel;
    public final GameViewModel $launcher;
    public final AuthRepository $activityLauncher;
    public final Activity $activity;
    public final int $updateFlags;

    public DispatchingContent(NavController navController, GameViewModel gameViewModel, AuthRepository authRepository, Activity activity, int i7, int i8) {
        this.$routeEmitter = i8;
        this.$viewModel = navController;
        this.$launcher = gameViewModel;
        this.$activityLauncher = authRepository;
        this.$activity = activity;
        this.$updateFlags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags normalizes them, so a
        // stored 4 becomes 5 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$updateFlags | 1);
        switch (this.$routeEmitter) {
            case 0:
                Toaster.show(this.$viewModel, this.$launcher, this.$activityLauncher, this.$activity, composeScope, updateChangedFlags);
                break;
            default:
                ParcelWriter.write(this.$viewModel, this.$launcher, this.$activityLauncher, this.$activity, composeScope, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
