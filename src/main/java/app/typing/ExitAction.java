package app.typing;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;


import android.content.Context;

import app.game.GameViewModel;

import com.ralletix.library.gampose.media.audio.AudioManager;

/**
 * Variant 0 releases all audio before navigating. The other variant leaves audio alone.
 */
public final class ExitAction implements Function0 {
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
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AudioManager.INSTANCE.releaseAll();
                this.navigator.l();
                w6.d_2.a.getClass();
                int roll = w6.d_2.b.c(100);
                boolean flag = (Boolean) this.state.getValue();
                GameViewModel mediaController = this.mediaController;
                // Unless the flag is set, about one exit in three calls present().
                if (!flag && roll % 3 == 0) {
                    mediaController.present(this.context);
                }
                // Completed is set to true whether or not present() ran.
                mediaController.completed.i(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                this.navigator.l();
                boolean flag2 = (Boolean) this.state.getValue();
                GameViewModel mediaController2 = this.mediaController;
                // Here present() runs on every exit while the flag is false, with no roll.
                if (!flag2) {
                    mediaController2.present(this.context);
                }
                mediaController2.completed.i(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
