package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShapeFacade;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.ui.res.StringResources_androidKt;



import androidx.compose.ui.Modifier;

import android.content.Context;

import app.auth.AuthRepository;
import app.common.AppSettings;
import app.ui.GameUiUtils;
import app.game.GameViewModel;
import com.ralletix.easythumb.R;
import app.navigation.BackIcon;
import app.tips.ui.GameScreenContent;
import app.tips.ui.TranslationViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    public AppScreenLambda(NavHostController navController, MutableState bannerState, Context context, TranslationViewModel translationViewModel, MutableState loadingState, MutableState extraState) {
        // Here navOrViewModel holds the nav controller and host the TranslationViewModel.
        this.kind = 1;
        this.navOrViewModel = navController;
        this.bannerState = bannerState;
        this.context = context;
        this.host = translationViewModel;
        this.loadingState = loadingState;
        this.extra = extraState;
    }

    public AppScreenLambda(CoroutineScope hostContent, MutableState bannerState, MutableState loadingState, Context context, AuthRepository authRepository, GameViewModel gameViewModel) {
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
                    Composer composer = (Composer) screen;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String appName = StringResources_androidKt.stringResource(R.string.app_name, screen, 0);
                Modifier.Companion companion = Modifier.Companion;
                float padding = 0;
                // The first two padding values are 0 and the last two 32.
                Modifier modifier = ClipKt.clip(companion, RoundedCornerShapeFacade.roundedCornerShape(padding, padding, 32, 32));
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(941165081, true, new TopBarActionsLambda((CoroutineScope) this.host, this.bannerState, this.loadingState, this.context, (AuthRepository) this.extra, (GameViewModel) this.navOrViewModel), screen, 54);
                GameUiUtils.TopBar(modifier, appName, null, (Function3) content, screen, 3072, 4);
                return Unit.INSTANCE;
            }
            default: {
                screen = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composer = (Composer) screen;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String appName = StringResources_androidKt.stringResource(AppSettings.INSTANCE.getSelectedGame().getLabelRes(), screen, 0);
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-716224476, true, new BackIcon((NavHostController) this.navOrViewModel, 0), screen, 54);
                ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-346178981, true, new GameScreenContent(this.bannerState, this.context, (TranslationViewModel) this.host, this.loadingState, (MutableState) this.extra), screen, 54);
                // Unlike kind 0, this bar passes NavigationIconContent in the third slot and a
                // null modifier.
                GameUiUtils.TopBar(null, appName, (Function2) content, (Function3) composableLambda, screen, 3456, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
