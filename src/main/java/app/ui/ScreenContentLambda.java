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

    public ScreenContentLambda(NavHostController navController, GameViewModel homeViewModel, AuthRepository loginViewModel, Object state, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.gameViewModel = homeViewModel;
        this.authRepository = loginViewModel;
        this.state = state;
        this.changed = changed;
    }

    @Override // t6.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 must be a non-null Integer, as the cast and getClass call throw otherwise;
                // its value is not used.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The flags sent to the screen come from the stored changed value with its lowest
                // bit set, not from p2.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostController mainNavController = this.navController;
                GameViewModel homeViewModel = this.gameViewModel;
                AuthRepository loginViewModel = this.authRepository;
                MutableState loadingState = (MutableState) this.state;
                TypingScreen.Content(mainNavController, homeViewModel, loginViewModel, loadingState, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                // Same p2 check as kind 0; only the screen and the type of state differ.
                Composer translationComposer = (Composer) p1;
                ((Integer) p2).getClass();
                int translationChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostController navController = this.navController;
                GameViewModel gameViewModel = this.gameViewModel;
                AuthRepository authRepository = this.authRepository;
                TranslationViewModel translationViewModel = (TranslationViewModel) this.state;
                MainScreenKt.MainScreen(navController, gameViewModel, authRepository, translationViewModel, translationComposer, translationChanged);
                return Unit.INSTANCE;
        }
    }
}
