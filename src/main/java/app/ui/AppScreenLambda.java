/*
 * Supplies the content of a top bar in one of two shapes, fixed by which constructor ran. Kind 0
 * titles the bar with the app name, clips it, and builds its actions from a TopBarActionsLambda
 * over the scope, banner state, flag, context, repository and game view model. Kind 1 titles it
 * with the selected game's label and builds a back icon plus a GameScreenContent for the actions.
 * Both shapes wrap their parts with rememberComposableLambda and end in GameUiUtils.TopBar,
 * returning Unit.
 */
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
 * Kind 0 builds the main top bar and kind 1 the bar of START. Fields hold different types per
 * kind, so the casts in invoke only fit the constructor that set them.
 */
public final class AppScreenLambda implements Function2 {

    public final int kind;
    public final Object scopeOrViewModel;
    public final Object navOrViewModel;
    /**
     * Kind 1 stores its picker-open state here.
     */
    public final MutableState bannerState;
    /**
     * Holds a flag state for kind 0 and the language state for kind 1.
     */
    public final MutableState flagOrLanguage;
    public final Context context;
    /**
     * Holds the AuthRepository for kind 0 and the loading state for kind 1, which invoke casts
     * back to MutableState.
     */
    public final Object repositoryOrLoading;

    public AppScreenLambda(NavHostController navController, MutableState pickerOpen, Context context, TranslationViewModel translationViewModel, MutableState language, MutableState loading) {
        // Here navOrViewModel holds the nav controller and scopeOrViewModel the TranslationViewModel.
        this.kind = 1;
        this.navOrViewModel = navController;
        this.bannerState = pickerOpen;
        this.context = context;
        this.scopeOrViewModel = translationViewModel;
        this.flagOrLanguage = language;
        this.repositoryOrLoading = loading;
    }

    public AppScreenLambda(CoroutineScope scope, MutableState bannerState, MutableState flag, Context context, AuthRepository authRepository, GameViewModel gameViewModel) {
        // Here navOrViewModel holds the GameViewModel, scopeOrViewModel the scope and
        // repositoryOrLoading the AuthRepository.
        this.kind = 0;
        this.bannerState = bannerState;
        this.navOrViewModel = gameViewModel;
        this.context = context;
        this.scopeOrViewModel = scope;
        this.flagOrLanguage = flag;
        this.repositoryOrLoading = authRepository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (Composer) composerArg;
                // When the changed bits report nothing new and the composer may skip, the bar is
                // not built again.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The title is read from the app_name string resource through the composer.
                String appName = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
                float squareCorner = 0;
                // Only the bottom corners are rounded, by 32 dp.
                Modifier modifier = ClipKt.clip(Modifier.Companion, RoundedCornerShapeFacade.roundedCornerShape(squareCorner, squareCorner, 32, 32));
                // rememberComposableLambda keys the actions by 941165081 and keeps one instance
                // across recompositions, refreshing its block with the current field values.
                ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(941165081, true, new TopBarActionsLambda((CoroutineScope) this.scopeOrViewModel, this.bannerState, this.flagOrLanguage, this.context, (AuthRepository) this.repositoryOrLoading, (GameViewModel) this.navOrViewModel), composer, 54);
                // The third slot, which kind 1 fills with its back icon, is null here, so no
                // navigation icon is passed.
                GameUiUtils.TopBar(modifier, appName, null, (Function3) actions, composer, 3072, 4);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The title reads the selected game from AppSettings on every run, so it follows
                // that setting when the bar recomposes.
                String title = StringResources_androidKt.stringResource(AppSettings.INSTANCE.getSelectedGame().getLabelRes(), composer, 0);
                // The back icon is built on the nav controller held in navOrViewModel.
                ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-716224476, true, new BackIcon((NavHostController) this.navOrViewModel, 0), composer, 54);
                // GameScreenContent receives the picker state, the context, the view model, the
                // language state and the loading state cast back from repositoryOrLoading.
                ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-346178981, true, new GameScreenContent(this.bannerState, this.context, (TranslationViewModel) this.scopeOrViewModel, this.flagOrLanguage, (MutableState) this.repositoryOrLoading), composer, 54);
                // Unlike kind 0, this bar passes the back icon in the third slot and a null
                // modifier.
                GameUiUtils.TopBar(null, title, (Function2) navigationIcon, (Function3) actions, composer, 3456, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
