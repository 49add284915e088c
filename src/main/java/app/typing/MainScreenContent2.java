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
 * Composable body of the main screen. It copies the repository and settings values into the screen
 * states, registers the result observer, shows the result dialogs and the scaffold, and handles a
 * pending result submission.
 */
public final class MainScreenContent2 implements Function2 {
    public final MutableState $permissionGrantedState;
    public final AuthRepository $viewModel;
    public final MutableState $textState;
    public final MutableState $listState;
    public final MutableState $themeState;
    public final MutableState $folderIdState;
    public final TypingViewModel $lifecycleHolder;
    public final LifecycleOwner $lifecycleOwner;
    public final GameViewModel $activityLauncher;
    public final Context $context;
    public final MutableState $showWrongDialogState;
    public final MutableState $showSpeedDialogState;
    public final MutableState $showEmptyHintState;
    public final FocusRequester $coroutineScope;
    public final CoroutineScope $sessionStore;
    public final MutableIntState $widthState;
    public final MutableState $statusState;
    public final NavHostController $navigationHost;
    public final MutableIntState $leftState;
    public final MutableIntState $topState;
    public final MutableIntState $rightState;
    public final MutableIntState $bottomState;
    public final SnapshotStateList $primaryShape;
    public final SnapshotStateList $secondaryShape;
    public final MutableState $dialogState;
    public final MutableState $searchState;
    public final MutableState $filterState;
    public final MutableFloatState $counterState;
    public final MutableState $pickedUriState;
    public final MutableState $pickedNameState;
    public final MutableState $confirmState;
    public final MutableState $cancelState;
    public final MutableFloatState $indexState;
    public final MutableFloatState $countState;
    public final MutableState $progressState;
    public final SnapshotStateList $cornerShape;
    public final SnapshotStateList $tintShape;
    public final SnapshotStateList $borderShape;
    public final AppColor $backgroundColor;
    public final AppColor $accentColor;
    public final MutableIntState $elevationState;
    public final MutableState $draftState;
    public final MutableState $pendingState;
    public final Activity $activity;

    public MainScreenContent2(MutableState mutableState, AuthRepository authRepository, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, TypingViewModel typingViewModel, LifecycleOwner lifecycleOwner, GameViewModel gameViewModel, Context context, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, FocusRequester cacheHolder, CoroutineScope sessionStore, MutableIntState mutableIntState, MutableState mutableState9, NavHostController navController, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableIntState mutableIntState5, SnapshotStateList wordList, SnapshotStateList wordList2, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableFloatState floatStateHolder, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableFloatState floatStateHolder2, MutableFloatState floatStateHolder3, MutableState mutableState17, SnapshotStateList wordList3, SnapshotStateList wordList4, SnapshotStateList wordList5, AppColor appColor, AppColor appColor2, MutableIntState mutableIntState6, MutableState mutableState18, MutableState mutableState19, Activity activity) {
        this.$permissionGrantedState = mutableState;
        this.$viewModel = authRepository;
        this.$textState = mutableState2;
        this.$listState = mutableState3;
        this.$themeState = mutableState4;
        this.$folderIdState = mutableState5;
        this.$lifecycleHolder = typingViewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$activityLauncher = gameViewModel;
        this.$context = context;
        this.$showWrongDialogState = mutableState6;
        this.$showSpeedDialogState = mutableState7;
        this.$showEmptyHintState = mutableState8;
        this.$coroutineScope = cacheHolder;
        this.$sessionStore = sessionStore;
        this.$widthState = mutableIntState;
        this.$statusState = mutableState9;
        this.$navigationHost = navController;
        this.$leftState = mutableIntState2;
        this.$topState = mutableIntState3;
        this.$rightState = mutableIntState4;
        this.$bottomState = mutableIntState5;
        this.$primaryShape = wordList;
        this.$secondaryShape = wordList2;
        this.$dialogState = mutableState10;
        this.$searchState = mutableState11;
        this.$filterState = mutableState12;
        this.$counterState = floatStateHolder;
        this.$pickedUriState = mutableState13;
        this.$pickedNameState = mutableState14;
        this.$confirmState = mutableState15;
        this.$cancelState = mutableState16;
        this.$indexState = floatStateHolder2;
        this.$countState = floatStateHolder3;
        this.$progressState = mutableState17;
        this.$cornerShape = wordList3;
        this.$tintShape = wordList4;
        this.$borderShape = wordList5;
        this.$backgroundColor = appColor;
        this.$accentColor = appColor2;
        this.$elevationState = mutableIntState6;
        this.$draftState = mutableState18;
        this.$pendingState = mutableState19;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        Composer skippingComposer;
        // When the low two bits of the flags equal 2 and the composer is skipping, the whole body
        // is skipped. None of the state writes below run in that case.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Composer) composeScope).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            AuthRepository authRepository = this.$viewModel;
            Flow authState = authRepository.getPremiumFlow();
            Boolean bool = Boolean.FALSE;
            // The premium flag starts as false until the auth state emits. On the first composition
            // the ad preload check below therefore sees false.
            Object value = SnapshotStateKt.collectAsState(authState, bool, null, composeScope, 48, 2).getValue();
            MutableState mutableState = this.$permissionGrantedState;
            mutableState.setValue(value);
            Object value2 = SnapshotStateKt.collectAsState(authRepository.getUserNameFlow(), "", null, composeScope, 48, 2).getValue();
            MutableState mutableState2 = this.$textState;
            mutableState2.setValue(value2);
            // The user id starts as an empty string until the flow emits.
            Object value3 = SnapshotStateKt.collectAsState(authRepository.getUserIdFlow(), "", null, composeScope, 48, 2).getValue();
            MutableState mutableState3 = this.$listState;
            mutableState3.setValue(value3);
            this.$themeState.setValue(LanguageUtils.current.getId());
            String id = AppSettings.selectedGame.getId();
            this.$folderIdState.setValue(id);
            TypingViewModel typingViewModel = this.$lifecycleHolder;
            LiveData resultHolder = typingViewModel.progress;
            Composer composer = (Composer) composeScope;
            // The result observer is remembered and rebuilt only when its view models change.
            composer.startReplaceableGroup(1718225047);
            boolean changed = composer.changed(typingViewModel);
            GameViewModel gameViewModel = this.$activityLauncher;
            // This uses a non-short-circuit | so that both changed() calls run on every
            // composition. Skipping one would misalign the values the composer records.
            boolean changed2 = changed | composer.changed(gameViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new CallbackObserver(1, new ProgressObserver(typingViewModel, gameViewModel, 0));
                composer.updateRememberedValue(rememberedValue);
            }
            Observer observer = (Observer) rememberedValue;
            composer.endReplaceGroup();
            // observe runs on every composition. Only the remembered observer instance keeps this
            // to a single registration, because a new instance each time would add another
            // observer to the LiveData.
            resultHolder.observe(this.$lifecycleOwner, observer);
            // The ad preload runs on every composition in which the premium flag is false; prepare
            // loads an ad only while none is held.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                gameViewModel.prepare(this.$context);
            }
            // The group is always opened and closed, even when the dialog is hidden, so the group
            // structure stays the same either way.
            composer.startReplaceableGroup(1718234273);
            MutableState showWrongDialogState = this.$showWrongDialogState;
            if (((Boolean) showWrongDialogState.getValue()).booleanValue()) {
                int i7 = R.string.dialog_result_wrong;
                int i8 = R.string.dialog_result_content;
                composer.startReplaceableGroup(1718239941);
                Object rememberedValue2 = composer.rememberedValue();
                // These handlers have no change check. They are created once and keep the state
                // object from the first composition.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ClickResetHandler(showWrongDialogState, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                Object rememberedValue3 = RememberHelper.nextRememberedValue(composer, false, 1718242013);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new SetFlagAction(showWrongDialogState, 9);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function0 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                // The wrong-answer dialog and the speed dialog share the same content text and
                // differ only in their title.
                GameUiUtils.ResultDialog(i7, i8, function1, 0, 0, false, function0, composer, 1573248, 56);
            }
            composer.endReplaceGroup();
            // This uses the same always-present group as the wrong-answer dialog, for the same
            // reason.
            composer.startReplaceableGroup(1718244641);
            MutableState showSpeedDialogState = this.$showSpeedDialogState;
            if (((Boolean) showSpeedDialogState.getValue()).booleanValue()) {
                int i9 = R.string.dialog_result_speed;
                int i10 = R.string.dialog_result_content;
                composer.startReplaceableGroup(1718250309);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new ClickResetHandler(showSpeedDialogState, 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 function12 = (Function1) rememberedValue4;
                Object rememberedValue5 = RememberHelper.nextRememberedValue(composer, false, 1718252381);
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new SetFlagAction(showSpeedDialogState, 10);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 function02 = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                GameUiUtils.ResultDialog(i9, i10, function12, 0, 0, false, function02, composer, 1573248, 56);
            }
            composer.endReplaceGroup();
            // Both scaffold slots are composable lambdas kept under fixed keys. The inner screens
            // share the permission, width and status states with this body, so writes from either
            // side are seen by both.
            ScaffoldFacade.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2046944435, true, new ResultContent(this.$widthState, this.$statusState, this.$navigationHost, gameViewModel, this.$context, this.$permissionGrantedState), composer, 54), null, null, null, 0, AppColors.color(AppColor.Secondary, composer, 0), 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-982869150, true, new TypingGameScreen(this.$permissionGrantedState, this.$coroutineScope, this.$leftState, this.$topState, this.$rightState, this.$bottomState, this.$context, this.$primaryShape, this.$secondaryShape, this.$statusState, this.$dialogState, this.$searchState, this.$filterState, this.$counterState, this.$pickedUriState, this.$pickedNameState, this.$confirmState, this.$cancelState, this.$indexState, this.$countState, this.$progressState, this.$widthState, this.$cornerShape, this.$tintShape, this.$borderShape, this.$backgroundColor, this.$accentColor, this.$elevationState, this.$draftState, this.$pendingState, this.$activity), composer, 54), composer, 805306416, 445);
            MutableState showEmptyHintState = this.$showEmptyHintState;
            // A raised hint flag means a result is waiting. A blank or whitespace-only user name
            // leads to the name prompt. Otherwise the result is submitted at once.
            if (((Boolean) showEmptyHintState.getValue()).booleanValue()) {
                if (StringsKt.isBlank((CharSequence) mutableState2.getValue())) {
                    // No user name yet: ask for one before submitting the result.
                    composer.startReplaceableGroup(1718603923);
                    CoroutineScope sessionStore = this.$sessionStore;
                    // This is again a non-short-circuit | so every changed() call runs. Only these
                    // three objects decide whether the handler is rebuilt. The captured states are
                    // not checked.
                    boolean changed3 = composer.changed(sessionStore) | composer.changed(authRepository);
                    boolean changed4 = composer.changed(typingViewModel) | changed3;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new NameInputHandler(this.$showEmptyHintState, sessionStore, authRepository, this.$listState, this.$textState, this.$lifecycleHolder, this.$folderIdState, this.$themeState, this.$leftState, this.$topState, this.$rightState, this.$bottomState, 0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function13 = (Function1) rememberedValue6;
                    composer.endReplaceGroup();
                    // The prompt receives the hint state itself, so it can lower the flag when it
                    // closes.
                    GameUiUtils.showMainContent(this.$coroutineScope, showEmptyHintState, function13, composer, 54);
                } else {
                    // The flag is lowered before submitting. The recomposition this triggers then
                    // finds it false, so each raise of the flag submits only once.
                    showEmptyHintState.setValue(bool);
                    // The name, the list value and the four edge values are read now. The folder
                    // id and theme are passed as state objects, so their current values are
                    // whatever the callee reads later.
                    typingViewModel.submitResult((String) mutableState3.getValue(), (String) mutableState2.getValue(), this.$leftState.getIntValue(), this.$topState.getIntValue(), this.$rightState.getIntValue(), this.$bottomState.getIntValue(), this.$folderIdState, this.$themeState, authRepository);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
