/*
 * Runs an exit from the game screen as a no-argument callback. It pops the navigation back stack,
 * may call showAd on the game view model depending on the Boolean state, and then sets completed
 * to true. Variant 0 first releases all audio and shows the ad only on a random roll. Any other
 * variant shows the ad whenever the state is false.
 */
package app.typing;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;


import android.content.Context;

import app.game.GameViewModel;

import com.ralletix.library.gampose.media.audio.AudioManager;

public final class ExitAction implements Function0<Unit> {
    public final int variant;
    public final NavHostController navigator;
    public final MutableState state;
    public final GameViewModel mediaController;
    public final Context context;

    public ExitAction(int variant, NavHostController navigator, MutableState state, Context context, GameViewModel mediaController) {
        this.variant = variant;
        this.navigator = navigator;
        this.state = state;
        this.mediaController = mediaController;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0: {
                AudioManager.INSTANCE.releaseAll();
                this.navigator.popBackStack();
                // nextInt(100) gives 0 to 99, and 34 of those values are divisible by 3, so the
                // chance is 34 in 100.
                int roll = kotlin.random.Random.Default.nextInt(100);
                // The state must hold a non-null Boolean, or the unboxing throws.
                boolean flag = (Boolean) this.state.getValue();
                GameViewModel mediaController = this.mediaController;
                // Unless the flag is set, about one exit in three calls present().
                if (!flag && roll % 3 == 0) {
                    mediaController.showAd(this.context);
                }
                // completed is set on every path, after the ad decision, whether or not showAd
                // ran.
                mediaController.completed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                this.navigator.popBackStack();
                boolean flag2 = (Boolean) this.state.getValue();
                GameViewModel mediaController2 = this.mediaController;
                if (!flag2) {
                    mediaController2.showAd(this.context);
                }
                mediaController2.completed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
