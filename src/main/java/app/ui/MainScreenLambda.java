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

/**
 * Kind 0 drives the main screen from AuthRepository and GameViewModel; kind 1 drives the language
 * screen from LanguageViewModel. Fields change type with the kind, so each branch casts to what
 * its constructor stored.
 */
public final class MainScreenLambda implements Function2 {

    public final int kind;
    public final Object viewModel;
    public final MutableState valueState;
    public final Object pageModel;
    public final Context context;
    public final Object contentHost;
    public final MutableState languageState;
    public final MutableState loadingState;
    public final Object extraState;
    public final Object navOrState;
    public final MutableState readyState;

    public MainScreenLambda(MutableState readyState, AuthRepository viewModel, MutableState valueState, GameViewModel pageModel, Context context, CoroutineScope contentHost, MutableState languageState, MutableState loadingState, androidx.compose.ui.focus.FocusRequester extraState, NavHostController navOrState) {
        this.kind = 0;
        this.readyState = readyState;
        this.viewModel = viewModel;
        this.valueState = valueState;
        this.pageModel = pageModel;
        this.context = context;
        this.contentHost = contentHost;
        this.languageState = languageState;
        this.loadingState = loadingState;
        this.extraState = extraState;
        this.navOrState = navOrState;
    }

    /**
     * Here pageModel is the LifecycleOwner handed to results.observe and contentHost the word list.
     */
    public MainScreenLambda(MutableState readyState, LanguageViewModel viewModel, MutableState valueState, MutableState languageState, MutableState loadingState, LifecycleOwner pageModel, SnapshotStateList wordList, Context context, MutableState extraState, MutableState navOrState) {
        this.kind = 1;
        this.readyState = readyState;
        this.viewModel = viewModel;
        this.valueState = valueState;
        this.languageState = languageState;
        this.loadingState = loadingState;
        this.pageModel = pageModel;
        this.contentHost = wordList;
        this.context = context;
        this.extraState = extraState;
        this.navOrState = navOrState;
    }

    @Override // t6.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                // With p2's low two bits equal to 2 and x() true, L() runs and the body is
                // skipped.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AuthRepository viewModel = (AuthRepository) this.viewModel;
                    // Values read from the ready and value flows, with FALSE and "" passed
                    // alongside, are copied into readyState and valueState on every run.
                    Object ready = SnapshotStateKt.collectAsState(viewModel.getPremiumFlow(), Boolean.FALSE, null, composer, 48, 2).getValue();
                    this.readyState.setValue(ready);
                    Object value = SnapshotStateKt.collectAsState(viewModel.getUserNameFlow(), "", null, composer, 48, 2).getValue();
                    this.valueState.setValue(value);

                    // isReady is the value just stored, so while it stays false prepare runs again
                    // on each run.
                    boolean isReady = (Boolean) this.readyState.getValue();
                    GameViewModel pageModel = (GameViewModel) this.pageModel;
                    if (!isReady) {
                        pageModel.prepare(this.context);
                    }

                    CoroutineScope contentHost = (CoroutineScope) this.contentHost;
                    // The bar receives readyState as its banner state and languageState as its
                    // loading state, matching AppScreenLambda's parameter order.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1927194730, true, new AppScreenLambda(contentHost, this.readyState, this.languageState, this.context, viewModel, pageModel), composer, 54);
                    long color = AppColors.color(AppColor.Secondary, composer, 0);
                    NavHostController navController = (NavHostController) this.navOrState;
                    androidx.compose.ui.focus.FocusRequester extraState = (androidx.compose.ui.focus.FocusRequester) this.extraState;

                    ScaffoldFacade.scaffold(null, (Function2) composableLambda, null, null, null, 0, color, 0L, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1392131777, true, new ScaffoldBodyLambda(this.languageState, this.loadingState, this.valueState, extraState, contentHost, viewModel, pageModel, navController), composer, 54),
                            composer, 805306416, 445);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean isReady = (Boolean) this.readyState.getValue();
                    LanguageViewModel languageViewModel = (LanguageViewModel) this.viewModel;
                    if (!isReady) {
                        // valueState must hold a Pair whose second is a Number, and languageState a
                        // Lang; anything else throws ClassCastException.
                        long longValue = ((Number) ((kotlin.Pair) this.valueState.getValue()).getSecond()).longValue();
                        languageViewModel.loadLanguage(((Lang) this.languageState.getValue()).getId(), longValue);
                        // Setting both states to TRUE makes this load happen once; later runs skip
                        // it while readyState stays TRUE.
                        Boolean done = Boolean.TRUE;
                        this.readyState.setValue(done);
                        this.loadingState.setValue(done);
                    }

                    LiveData resultsLiveData = languageViewModel.results;
                    Composer rememberComposer = (Composer) composer;
                    rememberComposer.startReplaceGroup(845351731);
                    Object remembered = rememberComposer.rememberedValue();
                    // Create the observer only once and keep it across recompositions.
                    if (remembered == Composer.Companion.getEmpty()) {
                        ListReplacer replacer = new ListReplacer((SnapshotStateList) this.contentHost, this.loadingState, 2);
                        CallbackObserver callbackObserver = new CallbackObserver(5, replacer);
                        rememberComposer.updateRememberedValue(callbackObserver);
                        remembered = callbackObserver;
                    }
                    // Every run passes this same remembered observer to results.observe, not a new
                    // instance.
                    Observer resultsObserver = (Observer) remembered;
                    rememberComposer.endReplaceGroup();
                    resultsLiveData.observe((LifecycleOwner) this.pageModel, resultsObserver);

                    ComposableLambda topBar = LanguageScreenParts.topBar;
                    long color = AppColors.color(AppColor.Secondary, rememberComposer, 0);
                    // This branch reuses the fixed LanguageScreenParts.topBar instead of building
                    // one per run.
                    ScaffoldFacade.scaffold(null, (Function2) topBar, null, null, null, 0, color, 0L, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-701259394, true, new ScaffoldBodyLambda(this.loadingState, (SnapshotStateList) this.contentHost, this.context, (MutableState) this.extraState, (LanguageViewModel) this.viewModel, this.languageState, this.valueState, (MutableState) this.navOrState), rememberComposer, 54),
                            rememberComposer, 805306416, 445);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
