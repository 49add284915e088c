/*
 * Composes the typing game's main screen body. On each composition it copies the premium flag,
 * user name and user id from the auth repository's flows into shared states, refreshes the
 * language and game-mode ids from global settings, observes the typing view model's progress
 * LiveData with a remembered observer, and preloads an ad while the premium flag is false. It then
 * shows up to two result dialogs and lays out a scaffold whose two slots share many of the same
 * state objects. Last, it handles a pending result either by prompting for a name or by submitting
 * it.
 */
package app.typing;

import android.app.Activity;
import android.content.Context;

import androidx.compose.material3.ScaffoldFacade;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;

import app.auth.AuthRepository;
import app.common.AppSettings;
import app.common.LanguageUtils;
import app.compose.RememberHelper;
import app.ui.GameUiUtils;
import app.game.GameViewModel;
import com.ralletix.easythumb.R;
import app.screens.SetFlagAction;
import app.screens.CallbackObserver;
import app.ui.ClickResetHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

import com.ralletix.easythumb.ui.theme.AppColor;
import com.ralletix.easythumb.ui.theme.AppColors;

/**
 * Holds forty-four captured references as final fields, none reassigned after construction; the
 * snapshot states among them are shared with the child lambdas built in invoke, so writes made
 * there are seen here on the next composition.
 */
public final class MainScreenContent2 implements Function2 {
    /**
     * Filled from getPremiumFlow in invoke; a false value triggers the ad preload, and the state
     * is also handed to both scaffold slots.
     */
    public final MutableState $permissionGrantedState;
    public final AuthRepository $authRepository;
    public final MutableState $userNameState;
    public final MutableState $userIdState;
    public final MutableState $languageState;
    public final MutableState $modeState;
    public final TypingViewModel $typingViewModel;
    public final LifecycleOwner $lifecycleOwner;
    public final GameViewModel $gameViewModel;
    public final Context $context;
    /**
     * When true, the wrong-result dialog is composed, and its remembered click and dismiss
     * handlers receive this state object.
     */
    public final MutableState $showWrongDialogState;
    /**
     * Same role as $showWrongDialogState for the speed-result dialog.
     */
    public final MutableState $showSpeedDialogState;
    /**
     * When true, invoke either hands it to the name prompt or lowers it itself and submits the
     * result directly.
     */
    public final MutableState $pendingState;
    public final FocusRequester $focusRequester;
    public final CoroutineScope $coroutineScope;
    public final MutableIntState $secondsLeftState;
    public final MutableState $gameOverState;
    public final NavHostController $navController;
    /**
     * The four counters are shared by TypingGameScreen and NameInputHandler, and the direct
     * submitResult call reads their current values.
     */
    public final MutableIntState $correctCountState;
    public final MutableIntState $wrongCountState;
    public final MutableIntState $accuracyState;
    public final MutableIntState $speedState;
    /**
     * The word, cacti and typed lists are passed only to TypingGameScreen and are never read in
     * this class.
     */
    public final SnapshotStateList $words;
    public final SnapshotStateList $cacti;
    public final MutableState $startedState;
    public final MutableState $jumpingState;
    public final MutableState $blockedState;
    public final MutableFloatState $frameStepState;
    public final MutableState $dinoModeState;
    public final MutableState $matchedPrefixState;
    public final MutableState $remainderState;
    public final MutableState $inputColorState;
    /**
     * The gravity, velocity and frame-step float states likewise go only to TypingGameScreen.
     */
    public final MutableFloatState $gravityState;
    public final MutableFloatState $velocityState;
    public final MutableState $typedState;
    public final SnapshotStateList $typedItems;
    public final SnapshotStateList $typedTexts;
    public final SnapshotStateList $originalTexts;
    public final AppColor $textColor;
    public final AppColor $errorColor;
    public final MutableIntState $wordIndexState;
    public final MutableState $targetState;
    public final MutableState $playingState;
    public final Activity $activity;

    /**
     * The first parameter, mutableState, becomes $permissionGrantedState; every other argument is
     * stored under its matching name in the same order.
     */
    public MainScreenContent2(MutableState mutableState, AuthRepository authRepository, MutableState userNameState, MutableState userIdState, MutableState languageState, MutableState modeState, TypingViewModel typingViewModel, LifecycleOwner lifecycleOwner, GameViewModel gameViewModel, Context context, MutableState showWrongDialogState, MutableState showSpeedDialogState, MutableState pendingState, FocusRequester focusRequester, CoroutineScope coroutineScope, MutableIntState secondsLeftState, MutableState gameOverState, NavHostController navController, MutableIntState correctCountState, MutableIntState wrongCountState, MutableIntState accuracyState, MutableIntState speedState, SnapshotStateList words, SnapshotStateList cacti, MutableState startedState, MutableState jumpingState, MutableState blockedState, MutableFloatState frameStepState, MutableState dinoModeState, MutableState matchedPrefixState, MutableState remainderState, MutableState inputColorState, MutableFloatState gravityState, MutableFloatState velocityState, MutableState typedState, SnapshotStateList typedItems, SnapshotStateList typedTexts, SnapshotStateList originalTexts, AppColor textColor, AppColor errorColor, MutableIntState wordIndexState, MutableState targetState, MutableState playingState, Activity activity) {
        this.$permissionGrantedState = mutableState;
        this.$authRepository = authRepository;
        this.$userNameState = userNameState;
        this.$userIdState = userIdState;
        this.$languageState = languageState;
        this.$modeState = modeState;
        this.$typingViewModel = typingViewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$gameViewModel = gameViewModel;
        this.$context = context;
        this.$showWrongDialogState = showWrongDialogState;
        this.$showSpeedDialogState = showSpeedDialogState;
        this.$pendingState = pendingState;
        this.$focusRequester = focusRequester;
        this.$coroutineScope = coroutineScope;
        this.$secondsLeftState = secondsLeftState;
        this.$gameOverState = gameOverState;
        this.$navController = navController;
        this.$correctCountState = correctCountState;
        this.$wrongCountState = wrongCountState;
        this.$accuracyState = accuracyState;
        this.$speedState = speedState;
        this.$words = words;
        this.$cacti = cacti;
        this.$startedState = startedState;
        this.$jumpingState = jumpingState;
        this.$blockedState = blockedState;
        this.$frameStepState = frameStepState;
        this.$dinoModeState = dinoModeState;
        this.$matchedPrefixState = matchedPrefixState;
        this.$remainderState = remainderState;
        this.$inputColorState = inputColorState;
        this.$gravityState = gravityState;
        this.$velocityState = velocityState;
        this.$typedState = typedState;
        this.$typedItems = typedItems;
        this.$typedTexts = typedTexts;
        this.$originalTexts = originalTexts;
        this.$textColor = textColor;
        this.$errorColor = errorColor;
        this.$wordIndexState = wordIndexState;
        this.$targetState = targetState;
        this.$playingState = playingState;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeScope = (Composer) composerArg;
        // Skipping needs both the composer's permission and the low two bits of the changed flags
        // equal to 2. A value of 6 gives 6 & 3 = 2 and may skip, while 3 gives 3 and always runs
        // the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composeScope.getSkipping()) {
            composeScope.skipToGroupEnd();
        } else {
            AuthRepository authRepository = this.$authRepository;
            // The repository supplies three flows here: premium, user name and user id.
            Flow authState = authRepository.getPremiumFlow();
            // The same Boolean.FALSE serves as the premium flag's initial value and later lowers
            // the pending flag.
            Boolean bool = Boolean.FALSE;
            // The premium flag starts as false until the auth state emits. On the first composition
            // the ad preload check below therefore sees false.
            Object value = SnapshotStateKt.collectAsState(authState, bool, null, composeScope, 48, 2).getValue();
            // The collected value is written into the shared state on each composition, so the ad
            // check and both scaffold slots read the same flag.
            MutableState mutableState = this.$permissionGrantedState;
            mutableState.setValue(value);
            // With an empty initial name, a result that is pending before the first emission
            // counts as nameless and is routed to the name prompt.
            Object userName = SnapshotStateKt.collectAsState(authRepository.getUserNameFlow(), "", null, composeScope, 48, 2).getValue();
            MutableState userNameState = this.$userNameState;
            userNameState.setValue(userName);
            // The user id starts as an empty string until the flow emits.
            Object userId = SnapshotStateKt.collectAsState(authRepository.getUserIdFlow(), "", null, composeScope, 48, 2).getValue();
            MutableState userIdState = this.$userIdState;
            userIdState.setValue(userId);
            // Language and mode ids come from global settings, not from the repository, and are
            // rewritten on each composition so that a later submit sees the current ones.
            this.$languageState.setValue(LanguageUtils.current.getId());
            this.$modeState.setValue(AppSettings.selectedGame.getId());
            TypingViewModel typingViewModel = this.$typingViewModel;
            LiveData progress = typingViewModel.progress;
            Composer composer = composeScope;
            // The result observer is remembered and rebuilt only when its view models change.
            composer.startReplaceableGroup(1718225047);
            boolean changed = composer.changed(typingViewModel);
            GameViewModel gameViewModel = this.$gameViewModel;
            boolean changed2 = changed | composer.changed(gameViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new CallbackObserver is built on the first composition, when the slot is empty, or
            // when either view model differs from the one last compared.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new CallbackObserver(1, new ProgressObserver(typingViewModel, gameViewModel, 0));
                composer.updateRememberedValue(rememberedValue);
            }
            Observer observer = (Observer) rememberedValue;
            composer.endReplaceGroup();
            // observe runs on every composition; LiveData ignores re-adding the same observer for
            // the same owner, so the remembered instance is not registered twice.
            progress.observe(this.$lifecycleOwner, observer);
            // The ad preload runs on every composition in which the premium flag is false; prepare
            // loads an ad only while none is held.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                gameViewModel.prepare(this.$context);
            }
            // Each dialog sits in its own replaceable group that is opened and closed whether or
            // not the dialog shows, so the group structure stays the same across compositions.
            composer.startReplaceableGroup(1718234273);
            MutableState showWrongDialogState = this.$showWrongDialogState;
            if (((Boolean) showWrongDialogState.getValue()).booleanValue()) {
                int title = R.string.dialog_result_wrong;
                int message = R.string.dialog_result_content;
                composer.startReplaceableGroup(1718239941);
                Object rememberedValue2 = composer.rememberedValue();
                // These handlers depend only on the state object, so they are created once and
                // never keyed on anything else.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ClickResetHandler(showWrongDialogState, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onClick = (Function1) rememberedValue2;
                Object rememberedValue3 = RememberHelper.nextRememberedValue(composer, false, 1718242013);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new SetFlagAction(showWrongDialogState, 9);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onDismiss = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                // Apart from its string ids, this call is the same as the speed dialog below,
                // including the flag words 1573248 and 56.
                GameUiUtils.ResultDialog(title, message, onClick, 0, 0, false, onDismiss, composer, 1573248, 56);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(1718244641);
            MutableState showSpeedDialogState = this.$showSpeedDialogState;
            // This flag is checked independently of the wrong-result flag, so both dialogs can be
            // composed in the same pass when both flags are true.
            if (((Boolean) showSpeedDialogState.getValue()).booleanValue()) {
                int title = R.string.dialog_result_speed;
                int message = R.string.dialog_result_content;
                composer.startReplaceableGroup(1718250309);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new ClickResetHandler(showSpeedDialogState, 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 onClick = (Function1) rememberedValue4;
                Object rememberedValue5 = RememberHelper.nextRememberedValue(composer, false, 1718252381);
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new SetFlagAction(showSpeedDialogState, 10);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onDismiss = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                GameUiUtils.ResultDialog(title, message, onClick, 0, 0, false, onDismiss, composer, 1573248, 56);
            }
            composer.endReplaceGroup();
            // Both scaffold slots are composable lambdas kept under fixed keys. The inner screens
            // share the permission, seconds-left and game-over states with this body, so writes
            // from either side are seen by both.
            ScaffoldFacade.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2046944435, true, new ResultContent(this.$secondsLeftState, this.$gameOverState, this.$navController, gameViewModel, this.$context, this.$permissionGrantedState), composer, 54), null, null, null, 0, AppColors.color(AppColor.Secondary, composer, 0), 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-982869150, true, new TypingGameScreen(this.$permissionGrantedState, this.$focusRequester, this.$correctCountState, this.$wrongCountState, this.$accuracyState, this.$speedState, this.$context, this.$words, this.$cacti, this.$gameOverState, this.$startedState, this.$jumpingState, this.$blockedState, this.$frameStepState, this.$dinoModeState, this.$matchedPrefixState, this.$remainderState, this.$inputColorState, this.$gravityState, this.$velocityState, this.$typedState, this.$secondsLeftState, this.$typedItems, this.$typedTexts, this.$originalTexts, this.$textColor, this.$errorColor, this.$wordIndexState, this.$targetState, this.$playingState, this.$activity), composer, 54), composer, 805306416, 445);
            MutableState pendingState = this.$pendingState;
            // A raised pending flag means a result is waiting. A blank or whitespace-only user name
            // leads to the name prompt. Otherwise the result is submitted at once.
            if (((Boolean) pendingState.getValue()).booleanValue()) {
                if (StringsKt.isBlank((CharSequence) userNameState.getValue())) {
                    // No user name yet: ask for one before submitting the result.
                    composer.startReplaceableGroup(1718603923);
                    CoroutineScope coroutineScope = this.$coroutineScope;
                    // The prompt handler is keyed only on the coroutine scope, auth repository and
                    // typing view model; it captures the pending, user, mode, language and counter
                    // states as objects rather than their values.
                    boolean changed3 = composer.changed(coroutineScope) | composer.changed(authRepository);
                    boolean changed4 = composer.changed(typingViewModel) | changed3;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new NameInputHandler(this.$pendingState, coroutineScope, authRepository, this.$userIdState, this.$userNameState, this.$typingViewModel, this.$modeState, this.$languageState, this.$correctCountState, this.$wrongCountState, this.$accuracyState, this.$speedState, 0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onSubmitName = (Function1) rememberedValue6;
                    composer.endReplaceGroup();
                    // The prompt receives the pending state itself, so it can lower the flag when it
                    // closes.
                    GameUiUtils.showMainContent(this.$focusRequester, pendingState, onSubmitName, composer, 54);
                } else {
                    // The flag is lowered before submitting, so the recomposition this write
                    // causes reaches the pending check with false and the same result is not
                    // submitted a second time.
                    pendingState.setValue(bool);
                    // The user id, the name and the four counts are read now. The mode and
                    // language are passed as state objects, so their current values are
                    // whatever the callee reads later.
                    typingViewModel.submitResult((String) userIdState.getValue(), (String) userNameState.getValue(), this.$correctCountState.getIntValue(), this.$wrongCountState.getIntValue(), this.$accuracyState.getIntValue(), this.$speedState.getIntValue(), this.$modeState, this.$languageState, authRepository);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
