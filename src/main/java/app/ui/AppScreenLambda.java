package app.ui;

import H1.C_2;

import J.Composer;
import J.ComposerImpl;
import J.MutableState;

import V.Modifier;

import android.content.Context;

import app.auth.AuthRepository;
import app.common.AppSettings;
import app.components.GameUiUtils;
import app.game.GameViewModel;
import com.ralletix.easythumb.R;
import app.tips.ui.NavigationIconContent;
import app.tips.ui.TranslationContent;
import app.tips.ui.TranslationViewModel;
import app.util.Toaster;

import g6.Unit;

import t6.Function2;

/**
 * Kind 0 builds the main top bar and kind 1 the translation bar. Fields hold different types per
 * kind, so the casts in invoke only fit the constructor that set them.
 */
public final class AppScreenLambda implements Function2 {

    public final int kind;
    public final Object host;
    public final Object navOrViewModel;
    public final MutableState bannerState;
    public final MutableState loadingState;
    public final Context context;
    public final Object extra;

    public AppScreenLambda(C_2 navController, MutableState bannerState, Context context, TranslationViewModel translationViewModel, MutableState loadingState, MutableState extraState) {
        // Here navOrViewModel holds the nav controller and host the TranslationViewModel.
        this.kind = 1;
        this.navOrViewModel = navController;
        this.bannerState = bannerState;
        this.context = context;
        this.host = translationViewModel;
        this.loadingState = loadingState;
        this.extra = extraState;
    }

    public AppScreenLambda(I6.c_2 hostContent, MutableState bannerState, MutableState loadingState, Context context, AuthRepository authRepository, GameViewModel gameViewModel) {
        // Here navOrViewModel holds the GameViewModel, host the hostContent and extra the
        // AuthRepository.
        this.kind = 0;
        this.bannerState = bannerState;
        this.navOrViewModel = gameViewModel;
        this.context = context;
        this.host = hostContent;
        this.loadingState = loadingState;
        this.extra = authRepository;
    }

    @Override // t6.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer screen;
        switch (this.kind) {
            case 0: {
                screen = (Composer) p1;
                // When p2's low two bits equal 2, the bar is built only if x() returns false;
                // otherwise L() runs and nothing else.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composer = (ComposerImpl) screen;
                    if (composer.x()) {
                        composer.L();
                        return Unit.INSTANCE;
                    }
                }
                String appName = Toaster.stringResource(R.string.app_name, screen);
                V.n_2 companion = V.n_2.a;
                float padding = 0;
                // The first two padding values are 0 and the last two 32.
                Modifier modifier = Toaster.padding(companion, y.e_2.b(padding, padding, 32, 32));
                R.a_2 content = R.b_2.c(941165081, new TopBarActionsLambda((I6.c_2) this.host, this.bannerState, this.loadingState, this.context, (AuthRepository) this.extra, (GameViewModel) this.navOrViewModel), screen);
                GameUiUtils.topBar(modifier, appName, null, content, screen, 3072, 4);
                return Unit.INSTANCE;
            }
            default: {
                screen = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composer = (ComposerImpl) screen;
                    if (composer.x()) {
                        composer.L();
                        return Unit.INSTANCE;
                    }
                }
                String appName = Toaster.stringResource(AppSettings.TRANSLATION.getTitle(), screen);
                R.a_2 content = R.b_2.c(-716224476, new NavigationIconContent((C_2) this.navOrViewModel, 0), screen);
                R.a_2 composableLambda = R.b_2.c(-346178981, new TranslationContent(this.bannerState, this.context, (TranslationViewModel) this.host, this.loadingState, (MutableState) this.extra), screen);
                // Unlike kind 0, this bar passes NavigationIconContent in the third slot and a
                // null modifier.
                GameUiUtils.topBar(null, appName, content, composableLambda, screen, 3456, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
