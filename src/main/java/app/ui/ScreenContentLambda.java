package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;



import app.auth.AuthRepository;
import app.game.GameViewModel;
import app.tips.ui.TranslationViewModel;
import screen.MainScreenKt;
import app.typing.TypingScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders TypingScreen with state as a MutableState; any other kind renders
 * MainScreen (START) with state as a TranslationViewModel.
 */
public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final NavHostController navController;
    public final GameViewModel gameViewModel;
    public final AuthRepository authRepository;
    public final Object state;
    public final int changed;

    public ScreenContentLambda(NavHostController navController, GameViewModel gameViewModel, AuthRepository authRepository, Object state, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.gameViewModel = gameViewModel;
        this.authRepository = authRepository;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // changedArg must be a non-null Integer, as the cast and getClass call throw
                // otherwise; its value is not used.
                Composer homeComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags sent to the screen come from the stored changed value with its lowest
                // bit set, not from changedArg.
                int homeChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TypingScreen.Content(this.navController, this.gameViewModel, this.authRepository, (MutableState) this.state, homeComposer, homeChanged);
                return Unit.INSTANCE;
            default:
                // Same changedArg check as kind 0; only the screen and the type of state differ.
                Composer startComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int startChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainScreenKt.MainScreen(this.navController, this.gameViewModel, this.authRepository, (TranslationViewModel) this.state, startComposer, startChanged);
                return Unit.INSTANCE;
        }
    }
}
