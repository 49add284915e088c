package app.ui;

import H1.C_2;

import J.Composer;
import J.MutableState;

import app.auth.AuthRepository;
import app.game.GameViewModel;
import app.tips.ui.TranslationViewModel;
import app.translation.TranslationScreen;
import app.typing.TypingScreen;

import g6.Unit;

import t6.Function2;

/**
 * Kind 0 renders TypingScreen with state as a MutableState; any other kind renders
 * TranslationScreen with state as a TranslationViewModel.
 */
public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final C_2 navController;
    public final GameViewModel gameViewModel;
    public final AuthRepository authRepository;
    public final Object state;
    public final int changed;

    public ScreenContentLambda(C_2 navController, GameViewModel homeViewModel, AuthRepository loginViewModel, Object state, int changed, int kind) {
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
                int updatedChanged = J.d_2.Y(this.changed | 1);
                C_2 mainNavController = this.navController;
                GameViewModel homeViewModel = this.gameViewModel;
                AuthRepository loginViewModel = this.authRepository;
                MutableState loadingState = (MutableState) this.state;
                TypingScreen.render(mainNavController, homeViewModel, loginViewModel, loadingState, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                // Same p2 check as kind 0; only the screen and the type of state differ.
                Composer translationComposer = (Composer) p1;
                ((Integer) p2).getClass();
                int translationChanged = J.d_2.Y(this.changed | 1);
                C_2 navController = this.navController;
                GameViewModel gameViewModel = this.gameViewModel;
                AuthRepository authRepository = this.authRepository;
                TranslationViewModel translationViewModel = (TranslationViewModel) this.state;
                TranslationScreen.render(navController, gameViewModel, authRepository, translationViewModel, translationComposer, translationChanged);
                return Unit.INSTANCE;
        }
    }
}
