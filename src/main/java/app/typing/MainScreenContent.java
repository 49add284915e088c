/*
 * Composes the main typing screen. It writes the premium flag, user name and user id flows, plus
 * the selected game and language ids, into shared MutableStates. It then registers a progress
 * observer, prepares the game view model while the flag is false, and shows the wrong and speed
 * result dialogs when their states are true. Finally it hands a ResultContent top bar and a
 * ScreenBody content lambda to the scaffold. Every state is captured at construction and also held
 * by those children, so values written here are what they read.
 */
package app.typing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;

import androidx.compose.material3.ScaffoldFacade;


import android.app.Activity;
import android.content.Context;

import app.common.AppSettings;
import app.common.LanguageUtils;
import app.screens.CallbackObserver;
import app.auth.AuthRepository;
import app.screens.SetFlagAction;
import app.game.GameViewModel;
import com.ralletix.easythumb.R;
import app.ui.ClickResetHandler;
import app.ui.GameUiUtils;

import com.ralletix.easythumb.ui.theme.AppColor;

/**
 * Acts as a composable lambda. invoke receives the Composer and the changed mask as Objects and
 * always returns Unit.
 */
public final class MainScreenContent implements Function2 {
    /**
     * Receives the premium flag on each recomposition. The top bar and the body both read this
     * same state.
     */
    public final MutableState $captureState;
    public final AuthRepository $repository;
    public final MutableState $userName;
    public final MutableState $userId;
    public final MutableState $mode;
    public final MutableState $language;
    public final TypingViewModel $typingViewModel;
    public final LifecycleOwner $lifecycleOwner;
    public final GameViewModel $gameViewModel;
    public final Context $context;
    public final MutableState $wrongDialog;
    public final MutableState $speedDialog;
    /**
     * Read by ResultContent to switch the title from the countdown to the result text.
     */
    public final MutableState $finished;
    /**
     * Shown as the top bar title until the game is finished.
     */
    public final MutableIntState $secondsLeft;
    public final NavHostController $navController;
    public final MutableState $pending;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final CoroutineScope $scope;
    public final MutableIntState $correct;
    public final MutableIntState $wrong;
    public final MutableIntState $accuracy;
    public final MutableIntState $speed;
    public final MutableState $target;
    /**
     * Passed to ScreenBody unchanged. This class does not read it.
     */
    public final int $kind;
    public final MutableState $remainder;
    public final MutableState $typed;
    public final MutableIntState $position;
    public final MutableState $color;
    public final Function1 $onChange;
    public final MutableState $matchedPrefix;
    public final MutableState $wordsLoaded;
    public final SnapshotStateList $typedItems;
    public final MutableState $wrongDialogForBody;
    public final MutableState $speedDialogForBody;
    public final Activity $activity;
    public final SnapshotStateList $typedHistory;
    public final SnapshotStateList $recentItems;
    public final AppColor $defaultColor;
    public final AppColor $errorColor;

    /**
     * Each argument is stored in the field of the same name, and no argument is checked.
     */
    public MainScreenContent(MutableState captureState, AuthRepository repository, MutableState userName, MutableState userId, MutableState mode, MutableState language, TypingViewModel typingViewModel, LifecycleOwner lifecycleOwner, GameViewModel gameViewModel, Context context, MutableState wrongDialog, MutableState speedDialog, MutableState finished, MutableIntState secondsLeft, NavHostController navController, MutableState pending, androidx.compose.ui.focus.FocusRequester focusRequester, CoroutineScope scope, MutableIntState correct, MutableIntState wrong, MutableIntState accuracy, MutableIntState speed, MutableState target, int kind, MutableState remainder, MutableState typed, MutableIntState position, MutableState color, Function1 onChange, MutableState matchedPrefix, MutableState wordsLoaded, SnapshotStateList typedItems, MutableState wrongDialogForBody, MutableState speedDialogForBody, Activity activity, SnapshotStateList typedHistory, SnapshotStateList recentItems, AppColor defaultColor, AppColor errorColor) {
        this.$captureState = captureState;
        this.$repository = repository;
        this.$userName = userName;
        this.$userId = userId;
        this.$mode = mode;
        this.$language = language;
        this.$typingViewModel = typingViewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$gameViewModel = gameViewModel;
        this.$context = context;
        this.$wrongDialog = wrongDialog;
        this.$speedDialog = speedDialog;
        this.$finished = finished;
        this.$secondsLeft = secondsLeft;
        this.$navController = navController;
        this.$pending = pending;
        this.$focusRequester = focusRequester;
        this.$scope = scope;
        this.$correct = correct;
        this.$wrong = wrong;
        this.$accuracy = accuracy;
        this.$speed = speed;
        this.$target = target;
        this.$kind = kind;
        this.$remainder = remainder;
        this.$typed = typed;
        this.$position = position;
        this.$color = color;
        this.$onChange = onChange;
        this.$matchedPrefix = matchedPrefix;
        this.$wordsLoaded = wordsLoaded;
        this.$typedItems = typedItems;
        this.$wrongDialogForBody = wrongDialogForBody;
        this.$speedDialogForBody = speedDialogForBody;
        this.$activity = activity;
        this.$typedHistory = typedHistory;
        this.$recentItems = recentItems;
        this.$defaultColor = defaultColor;
        this.$errorColor = errorColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer skipping;
        // When the low two bits of the mask equal 2 and the composer is skipping, the whole body is
        // skipped and none of the states below are written.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            AuthRepository repository = this.$repository;
            // The flow is collected with an initial value of Boolean.FALSE. Until it emits, the
            // screen behaves as if the flag is false, and prepare is called.
            Object flag = SnapshotStateKt.collectAsState(repository.getPremiumFlow(), Boolean.FALSE, null, composer, 48, 2).getValue();
            MutableState captureState = $captureState;
            // The value is written into the shared state instead of being passed as a parameter,
            // so children holding the same state read it directly.
            captureState.setValue(flag);
            // The user name starts as an empty string until the flow emits.
            Object userNameValue = SnapshotStateKt.collectAsState(repository.getUserNameFlow(), "", null, composer, 48, 2).getValue();
            $userName.setValue(userNameValue);
            // The user id also starts as an empty string.
            Object userIdValue = SnapshotStateKt.collectAsState(repository.getUserIdFlow(), "", null, composer, 48, 2).getValue();
            this.$userId.setValue(userIdValue);
            // The selected game's id and the language id are reread on every recomposition, not only once.
            this.$mode.setValue(AppSettings.selectedGame.getId());
            String languageId = LanguageUtils.current.getId();
            $language.setValue(languageId);
            TypingViewModel viewModel = $typingViewModel;
            LiveData progress = viewModel.progress;
            // startReplaceGroup opens a keyed group and the endReplaceGroup below closes it. The two
            // calls must stay paired.
            composer.startReplaceGroup(1020010664);
            // The non-short-circuit | is needed. Each changedInstance call uses its own slot in
            // the composer, so skipping the second call would put later remembered values out of
            // line.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            GameViewModel mediaController = this.$gameViewModel;
            boolean changed = viewModelChanged | composer.changedInstance(mediaController);
            // The stored observer is read from the slot after the two changedInstance records.
            Object observer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new observer is built only when either view model instance changes, or when nothing
            // is stored yet. Otherwise the stored instance is passed to observe() again.
            if (changed || observer == empty) {
                // ProgressObserver variant 1 resets progress to NONE and sets completed when
                // progress reaches SUCCESS. It is handed to CallbackObserver with variant 3, and
                // that result is what observe() receives.
                ProgressObserver progressObserver = new ProgressObserver(viewModel, mediaController, 1);
                observer = new CallbackObserver(3, progressObserver);
                composer.updateRememberedValue(observer);
            }
            Observer lifecycleObserver = (Observer) observer;
            composer.endReplaceGroup();
            // observe() runs on every recomposition. LiveData ignores a second observe() of the
            // same instance with the same owner, so reusing the remembered observer adds no
            // duplicate registration.
            progress.observe($lifecycleOwner, lifecycleObserver);
            // prepare is called on every recomposition while the flag is false, not only on the
            // first one.
            if (!(Boolean) captureState.getValue()) {
                mediaController.prepare($context);
            }
            composer.startReplaceGroup(1020019890);
            MutableState wrongDialog = $wrongDialog;
            // ClickResetHandler variant 11 and SetFlagAction variant 3 are remembered once, when
            // their slots are empty. Both act on this same dialog state, and neither is rebuilt
            // when the state object changes.
            if ((Boolean) wrongDialog.getValue()) {
                int dialog_result_wrong = R.string.dialog_result_wrong;
                int dialog_result_content = R.string.dialog_result_content;
                composer.startReplaceGroup(1020025558);
                Object onResult = composer.rememberedValue();
                if (onResult == empty) {
                    onResult = new ClickResetHandler(wrongDialog, 11);
                    composer.updateRememberedValue(onResult);
                }
                Function1 onResultAction = (Function1) onResult;
                // The result is compared with the empty marker, just as the rememberedValue result
                // above is, before a handler is built and stored.
                Object onClose = app.compose.RememberHelper.nextRememberedValue(composer, false, 1020027630);
                if (onClose == empty) {
                    onClose = new SetFlagAction(wrongDialog, 3);
                    composer.updateRememberedValue(onClose);
                }
                Function0 onCloseAction = (Function0) onClose;
                composer.endReplaceGroup();
                GameUiUtils.ResultDialog(dialog_result_wrong, dialog_result_content, onResultAction, 0, 0, false, onCloseAction, composer, 1573248, 56);
            }
            // This group closes whether or not the dialog was shown, so the group structure after
            // it stays the same when the state flips.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1020030258);
            MutableState speedDialog = this.$speedDialog;
            // This follows the same pattern as the wrong dialog, with its own group keys and
            // variants 5 and 12.
            if ((Boolean) speedDialog.getValue()) {
                int dialog_result_speed = R.string.dialog_result_speed;
                int dialog_result_content = R.string.dialog_result_content;
                composer.startReplaceGroup(1020035926);
                Object onResult = composer.rememberedValue();
                if (onResult == empty) {
                    onResult = new ClickResetHandler(speedDialog, 12);
                    composer.updateRememberedValue(onResult);
                }
                Function1 onResultAction = (Function1) onResult;
                Object onClose = app.compose.RememberHelper.nextRememberedValue(composer, false, 1020037998);
                if (onClose == empty) {
                    onClose = new SetFlagAction(speedDialog, 5);
                    // SetFlagAction variant 5 acts on the speed dialog state, and
                    // ClickResetHandler variant 12 does the same above.
                    composer.updateRememberedValue(onClose);
                }
                Function0 onCloseAction = (Function0) onClose;
                composer.endReplaceGroup();
                GameUiUtils.ResultDialog(dialog_result_speed, dialog_result_content, onResultAction, 0, 0, false, onCloseAction, composer, 1573248, 56);
            }
            composer.endReplaceGroup();
            Context context = $context;
            MutableState flagState = $captureState;
            MutableState finished = this.$finished;
            MutableIntState secondsLeft = this.$secondsLeft;
            NavHostController navController = this.$navController;
            // This is the ResultContent constructor with finished first, so the top bar is variant
            // 1. Its navigation icon is a BackIcon, and its actions are TopBarContent2 variant 1.
            // rememberComposableLambda keeps one lambda instance under the key and updates what it
            // captured on each pass.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1055327582, true, new ResultContent(finished, secondsLeft, navController, mediaController, context, flagState), composer, 54);
            CoroutineScope scope = this.$scope;
            AppColor defaultColor = $defaultColor;
            AppColor errorColor = $errorColor;
            MutableState pending = this.$pending;
            MutableState userName = $userName;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.$focusRequester;
            TypingViewModel typingViewModel = $typingViewModel;
            MutableState userId = this.$userId;
            MutableIntState correct = $correct;
            MutableIntState wrong = $wrong;
            MutableIntState accuracy = $accuracy;
            MutableIntState speed = $speed;
            MutableState language = $language;
            MutableState mode = this.$mode;
            // Several locals repeat fields already read above, such as the flag, finished, context
            // and seconds-left states. Each child receives a reference to the same state object,
            // not a copy of its value.
            MutableState captureStateForBody = $captureState;
            MutableState target = $target;
            int kind = $kind;
            MutableState finishedForBody = this.$finished;
            MutableState remainder = $remainder;
            MutableState typed = $typed;
            MutableIntState position = $position;
            MutableState color = $color;
            Function1 onChange = $onChange;
            MutableState matchedPrefix = $matchedPrefix;
            MutableState wordsLoaded = $wordsLoaded;
            SnapshotStateList typedItems = $typedItems;
            MutableState wrongDialogForBody = $wrongDialogForBody;
            MutableState speedDialogForBody = $speedDialogForBody;
            Activity activity = $activity;
            Context bodyContext = $context;
            MutableIntState secondsLeftForBody = this.$secondsLeft;
            SnapshotStateList typedHistory = $typedHistory;
            SnapshotStateList recentItems = $recentItems;
            // Only the top bar slot and the content slot are supplied. The content slot is a
            // ScreenBody remembered under a fixed key, and it also receives the separate dialog
            // states held in wrongDialogForBody and speedDialogForBody.
            ScaffoldFacade.scaffold(null, (Function2) topBar, null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1407404905, true, new ScreenBody(pending, userName, focusRequester, scope, repository, typingViewModel, userId, correct, wrong, accuracy, speed, language, mode, captureStateForBody, target, kind, finishedForBody, remainder, typed, position, color,
                    onChange, matchedPrefix, wordsLoaded, typedItems, wrongDialogForBody, speedDialogForBody, activity, bodyContext, secondsLeftForBody, typedHistory, recentItems, defaultColor, errorColor), composer, 54), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
