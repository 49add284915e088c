/*
 * Builds a scaffold screen in one of two shapes chosen by kind. Kind 0 collects the premium and
 * user-name flows of an AuthRepository into readyState and valueState, and prepares the
 * GameViewModel while the user is not premium. It then passes an AppScreenLambda top bar and a
 * ScaffoldBodyLambda body to ScaffoldFacade.scaffold. Kind 1 loads a language when readyState is
 * false, keeps one remembered observer on the view model's results, and uses
 * LanguageScreenParts.topBar with its own ScaffoldBodyLambda. The Object fields change meaning per
 * kind, so the casts in invoke only fit the constructor that set kind.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.material3.ScaffoldFacade;



import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.auth.AuthRepository;
import app.game.GameViewModel;
import app.lang.LanguageScreenParts;
import app.lang.LanguageViewModel;
import app.screens.CallbackObserver;
import app.screens.ListReplacer;
import app.util.Toaster;

import com.ralletix.easythumb.model.Lang;
import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainScreenLambda implements Function2 {

    public final int kind;
    /**
     * Holds an AuthRepository for kind 0 and a LanguageViewModel for kind 1.
     */
    public final Object viewModel;
    /**
     * Kind 0 writes the collected user name here on each run. Kind 1 reads a Pair from it and
     * passes the Pair's second value to loadLanguage.
     */
    public final MutableState valueState;
    public final Object pageModel;
    public final Context context;
    /**
     * Holds a CoroutineScope for kind 0.
     */
    public final Object scopeOrResults;
    public final MutableState flagOrLanguage;
    public final MutableState loadingState;
    /**
     * Holds a FocusRequester for kind 0 and the language menu state for kind 1.
     */
    public final Object focusOrLanguageMenu;
    /**
     * Holds a NavHostController for kind 0 and the window menu state for kind 1.
     */
    public final Object navOrWindowMenu;
    /**
     * Kind 0 overwrites this with the premium flag on each run. Kind 1 uses it as a guard so the
     * language loads only while it is false.
     */
    public final MutableState readyState;

    /**
     * userNameState goes to valueState and screenState to loadingState, and the repository is kept
     * in viewModel.
     */
    public MainScreenLambda(MutableState readyState, AuthRepository repository, MutableState userNameState, GameViewModel gameViewModel, Context context, CoroutineScope scope, MutableState flag, MutableState screenState, androidx.compose.ui.focus.FocusRequester focusRequester, NavHostController navController) {
        this.kind = 0;
        this.readyState = readyState;
        this.viewModel = repository;
        this.valueState = userNameState;
        this.pageModel = gameViewModel;
        this.context = context;
        this.scopeOrResults = scope;
        this.flagOrLanguage = flag;
        this.loadingState = screenState;
        this.focusOrLanguageMenu = focusRequester;
        this.navOrWindowMenu = navController;
    }

    /**
     * Here pageModel is the LifecycleOwner handed to results.observe and scopeOrResults the results list.
     */
    public MainScreenLambda(MutableState readyState, LanguageViewModel viewModel, MutableState windowState, MutableState languageState, MutableState loadingState, LifecycleOwner lifecycleOwner, SnapshotStateList results, Context context, MutableState languageMenu, MutableState windowMenu) {
        this.kind = 1;
        this.readyState = readyState;
        this.viewModel = viewModel;
        this.valueState = windowState;
        this.flagOrLanguage = languageState;
        this.loadingState = loadingState;
        this.pageModel = lifecycleOwner;
        this.scopeOrResults = results;
        this.context = context;
        this.focusOrLanguageMenu = languageMenu;
        this.navOrWindowMenu = windowMenu;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the changed bits report nothing new and the composer may skip, the body is
                // skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AuthRepository viewModel = (AuthRepository) this.viewModel;
                    // collectAsState starts at false until the premium flow emits. The value is
                    // copied into readyState on every composition, so readyState follows the flow
                    // while this screen runs.
                    Object ready = SnapshotStateKt.collectAsState(viewModel.getPremiumFlow(), Boolean.FALSE, null, composer, 48, 2).getValue();
                    this.readyState.setValue(ready);
                    // The user-name flow is collected the same way, with an empty initial value.
                    Object value = SnapshotStateKt.collectAsState(viewModel.getUserNameFlow(), "", null, composer, 48, 2).getValue();
                    this.valueState.setValue(value);

                    boolean isReady = (Boolean) this.readyState.getValue();
                    GameViewModel pageModel = (GameViewModel) this.pageModel;
                    // prepare runs on every composition while the flag is false, not just once.
                    if (!isReady) {
                        pageModel.prepare(this.context);
                    }

                    CoroutineScope scope = (CoroutineScope) this.scopeOrResults;
                    // The bar receives readyState as its banner state and flagOrLanguage as its
                    // flag, matching AppScreenLambda's parameter order.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1927194730, true, new AppScreenLambda(scope, this.readyState, this.flagOrLanguage, this.context, viewModel, pageModel), composer, 54);
                    // The scaffold's container uses the theme's Secondary colour.
                    long containerColor = AppColors.color(AppColor.Secondary, composer, 0);
                    NavHostController navController = (NavHostController) this.navOrWindowMenu;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.focusOrLanguageMenu;

                    // The body receives the flag, loading and user-name states together with the
                    // focus requester, scope, repository, view model and nav controller.
                    ScaffoldFacade.scaffold(null, (Function2) topBar, null, null, null, 0, containerColor, 0L, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1392131777, true, new ScaffoldBodyLambda(this.flagOrLanguage, this.loadingState, this.valueState, focusRequester, scope, viewModel, pageModel, navController), composer, 54),
                            composer, 805306416, 445);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // When readyState is already true, no language is loaded and only the observer
                    // and scaffold are set up.
                    boolean isReady = (Boolean) this.readyState.getValue();
                    LanguageViewModel languageViewModel = (LanguageViewModel) this.viewModel;
                    if (!isReady) {
                        // valueState must hold a Pair whose second is a Number, and flagOrLanguage a
                        // Lang; anything else throws ClassCastException.
                        long since = ((Number) ((kotlin.Pair) this.valueState.getValue()).getSecond()).longValue();
                        languageViewModel.loadLanguage(((Lang) this.flagOrLanguage.getValue()).getId(), since);
                        Boolean done = Boolean.TRUE;
                        // Both states are set to true right after loadLanguage is called, so later
                        // compositions skip this branch.
                        this.readyState.setValue(done);
                        this.loadingState.setValue(done);
                    }

                    LiveData resultsLiveData = languageViewModel.results;
                    // The replace group keyed 845351731 scopes the remembered observer and must be
                    // closed by endReplaceGroup before the scaffold is emitted.
                    composer.startReplaceGroup(845351731);
                    Object remembered = composer.rememberedValue();
                    // Create the observer only once and keep it across recompositions.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The CallbackObserver is given a ListReplacer built on the results list
                        // and the loading state.
                        CallbackObserver callbackObserver = new CallbackObserver(5, new ListReplacer((SnapshotStateList) this.scopeOrResults, this.loadingState, 2));
                        composer.updateRememberedValue(callbackObserver);
                        remembered = callbackObserver;
                    }
                    // Every run passes this same remembered observer to results.observe, not a new
                    // instance.
                    Observer resultsObserver = (Observer) remembered;
                    composer.endReplaceGroup();
                    // observe runs on every composition. LiveData ignores a repeat registration of
                    // the same observer with the same owner, so no duplicate is added.
                    resultsLiveData.observe((LifecycleOwner) this.pageModel, resultsObserver);

                    // The top bar here is the shared LanguageScreenParts.topBar rather than a
                    // fresh lambda.
                    ComposableLambda topBar = LanguageScreenParts.topBar;
                    long containerColor = AppColors.color(AppColor.Secondary, composer, 0);
                    // The body receives the loading state, the results list, the context, the
                    // language menu state, the view model, the language and window states, and the
                    // window menu state.
                    ScaffoldFacade.scaffold(null, (Function2) topBar, null, null, null, 0, containerColor, 0L, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-701259394, true, new ScaffoldBodyLambda(this.loadingState, (SnapshotStateList) this.scopeOrResults, this.context, (MutableState) this.focusOrLanguageMenu, languageViewModel, this.flagOrLanguage, this.valueState, (MutableState) this.navOrWindowMenu), composer, 54),
                            composer, 805306416, 445);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
