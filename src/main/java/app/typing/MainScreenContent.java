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
 * Composable body of the typing screen. It pushes collected flow values into the captured states,
 * then lays out the top bar and the body.
 */
public final class MainScreenContent implements Function2 {
    public final MutableState $captureState;
    public final AuthRepository $service;
    public final MutableState $textState;
    public final MutableState $mappedState;
    public final MutableState $appSettingsState;
    public final MutableState $languageId;
    public final TypingViewModel $viewModel;
    public final LifecycleOwner $lifecycleOwner;
    public final GameViewModel $mediaController;
    public final Context $context;
    public final MutableState $wrongDialogState;
    public final MutableState $speedDialogState;
    public final MutableState $playerState;
    public final MutableIntState $playerAction;
    public final NavHostController $navigator;
    public final MutableState $progressState;
    public final androidx.compose.ui.focus.FocusRequester $settings;
    public final CoroutineScope $scope;
    public final MutableIntState $onBack;
    public final MutableIntState $onRefresh;
    public final MutableIntState $onSelect;
    public final MutableIntState $onRetry;
    public final MutableState $availableHeightDp;
    public final int $columnCount;
    public final MutableState $listState;
    public final MutableState $gridState;
    public final MutableIntState $onDismiss;
    public final MutableState $filterState;
    public final Function1 $onConfirm;
    public final MutableState $searchState;
    public final MutableState $toggleState;
    public final SnapshotStateList $typography;
    public final MutableState $onSearch;
    public final MutableState $scrollState;
    public final Activity $activity;
    public final SnapshotStateList $typographyScheme;
    public final SnapshotStateList $colorsScheme;
    public final AppColor $appColor;
    public final AppColor $appColorDark;

    public MainScreenContent(MutableState captureState, AuthRepository service, MutableState textState, MutableState mappedState, MutableState appSettingsState, MutableState languageId, TypingViewModel viewModel, LifecycleOwner lifecycleOwner, GameViewModel mediaController, Context context, MutableState wrongDialogState, MutableState speedDialogState, MutableState playerState, MutableIntState playerAction, NavHostController navigator, MutableState progressState, androidx.compose.ui.focus.FocusRequester settings, CoroutineScope scope, MutableIntState onBack, MutableIntState onRefresh, MutableIntState onSelect, MutableIntState onRetry, MutableState availableHeightDp, int columnCount, MutableState listState, MutableState gridState, MutableIntState onDismiss, MutableState filterState, Function1 onConfirm, MutableState searchState, MutableState toggleState, SnapshotStateList typography, MutableState onSearch, MutableState scrollState, Activity activity, SnapshotStateList typographyScheme, SnapshotStateList colorsScheme, AppColor appColor, AppColor appColorDark) {
        this.$captureState = captureState;
        this.$service = service;
        this.$textState = textState;
        this.$mappedState = mappedState;
        this.$appSettingsState = appSettingsState;
        this.$languageId = languageId;
        this.$viewModel = viewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$mediaController = mediaController;
        this.$context = context;
        this.$wrongDialogState = wrongDialogState;
        this.$speedDialogState = speedDialogState;
        this.$playerState = playerState;
        this.$playerAction = playerAction;
        this.$navigator = navigator;
        this.$progressState = progressState;
        this.$settings = settings;
        this.$scope = scope;
        this.$onBack = onBack;
        this.$onRefresh = onRefresh;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$availableHeightDp = availableHeightDp;
        this.$columnCount = columnCount;
        this.$listState = listState;
        this.$gridState = gridState;
        this.$onDismiss = onDismiss;
        this.$filterState = filterState;
        this.$onConfirm = onConfirm;
        this.$searchState = searchState;
        this.$toggleState = toggleState;
        this.$typography = typography;
        this.$onSearch = onSearch;
        this.$scrollState = scrollState;
        this.$activity = activity;
        this.$typographyScheme = typographyScheme;
        this.$colorsScheme = colorsScheme;
        this.$appColor = appColor;
        this.$appColorDark = appColorDark;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Composer skipping;
        // When the low two bits of the mask equal 2 and x() is true, the whole body is skipped and
        // none of the states below are written.
        if ((((Number) o2).intValue() & 3) == 2 && (skipping = (Composer) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            AuthRepository service = this.$service;
            // The flag is collected with initial value false and written into captureState on
            // every recomposition. The preload check further down reads this written value.
            Object flag = SnapshotStateKt.collectAsState(service.getPremiumFlow(), Boolean.FALSE, null, composer, 48, 2).getValue();
            MutableState captureState = $captureState;
            captureState.setValue(flag);
            // Text starts as an empty string until the flow emits.
            Object text = SnapshotStateKt.collectAsState(service.getUserNameFlow(), "", null, composer, 48, 2).getValue();
            $textState.setValue(text);
            // Data store contents are mapped through MappedFlow and also start as an empty string.
            Object mapped = SnapshotStateKt.collectAsState(service.getUserIdFlow(), "", null, composer, 48, 2).getValue();
            this.$mappedState.setValue(mapped);
            // Settings and the language id are reread on every recomposition, not only once.
            this.$appSettingsState.setValue(AppSettings.selectedGame.getId());
            String id = LanguageUtils.current.getId();
            $languageId.setValue(id);
            TypingViewModel viewModel = $viewModel;
            LiveData progress = viewModel.progress;
            Composer composerImpl = (Composer) composer;
            // Q opens a keyed group and the p(false) below closes it. The two calls must stay
            // paired.
            composerImpl.startReplaceGroup(1020010664);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            GameViewModel mediaController = this.$mediaController;
            boolean changed = viewModelChanged | composerImpl.changedInstance(mediaController);
            Object observer = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new observer is built only when the view model or media controller instance
            // changes, or when nothing is stored yet. Otherwise the stored instance is passed to
            // d() again.
            if (changed || observer == empty) {
                ProgressObserver progressObserver = new ProgressObserver(viewModel, mediaController, 1);
                observer = new CallbackObserver(3, progressObserver);
                composerImpl.updateRememberedValue(observer);
            }
            Observer lifecycleObserver = (Observer) observer;
            composerImpl.endReplaceGroup();
            // This runs on every recomposition with the same owner.
            progress.observe($lifecycleOwner, lifecycleObserver);
            // Preload happens only while the collected flag is false.
            if (!(Boolean) captureState.getValue()) {
                mediaController.prepare($context);
            }
            // This group is closed after the if block, so its open and close happen whether or not
            // the dialog is shown.
            composerImpl.startReplaceGroup(1020019890);
            MutableState wrongDialogState = $wrongDialogState;
            if ((Boolean) wrongDialogState.getValue()) {
                int dialog_result_wrong = R.string.dialog_result_wrong;
                int dialog_result_content = R.string.dialog_result_content;
                composerImpl.startReplaceGroup(1020025558);
                Object onResult = composerImpl.rememberedValue();
                // The callback is stored once without keys. A different state object passed later
                // would not replace it.
                if (onResult == empty) {
                    onResult = new ClickResetHandler(wrongDialogState, 11);
                    composerImpl.updateRememberedValue(onResult);
                }
                Function1 onResultAction = (Function1) onResult;
                Object onClose = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 1020027630);
                if (onClose == empty) {
                    onClose = new SetFlagAction(wrongDialogState, 3);
                    composerImpl.updateRememberedValue(onClose);
                }
                Function0 onCloseAction = (Function0) onClose;
                composerImpl.endReplaceGroup();
                GameUiUtils.ResultDialog(dialog_result_wrong, dialog_result_content, onResultAction, 0, 0, false, onCloseAction, composerImpl, 1573248, 56);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1020030258);
            MutableState speedDialogState = this.$speedDialogState;
            // This follows the same pattern as the wrong dialog, with its own group keys and
            // variants 5 and 12.
            if ((Boolean) speedDialogState.getValue()) {
                int dialog_result_speed = R.string.dialog_result_speed;
                int dialog_result_content = R.string.dialog_result_content;
                composerImpl.startReplaceGroup(1020035926);
                Object onResult = composerImpl.rememberedValue();
                if (onResult == empty) {
                    onResult = new ClickResetHandler(speedDialogState, 12);
                    composerImpl.updateRememberedValue(onResult);
                }
                Function1 onResultAction = (Function1) onResult;
                Object onClose = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 1020037998);
                if (onClose == empty) {
                    onClose = new SetFlagAction(speedDialogState, 5);
                    composerImpl.updateRememberedValue(onClose);
                }
                Function0 onCloseAction = (Function0) onClose;
                composerImpl.endReplaceGroup();
                GameUiUtils.ResultDialog(dialog_result_speed, dialog_result_content, onResultAction, 0, 0, false, onCloseAction, composerImpl, 1573248, 56);
            }
            composerImpl.endReplaceGroup();
            Context context = $context;
            MutableState flagState = $captureState;
            MutableState playerState = this.$playerState;
            MutableIntState playerAction = this.$playerAction;
            NavHostController navigator = this.$navigator;
            // The top bar uses the (state, action, ...) constructor of ResultContent, which
            // selects its variant 1.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1055327582, true, new ResultContent(playerState, playerAction, navigator, mediaController, context, flagState), composerImpl, 54);
            CoroutineScope scope = this.$scope;
            AppColor appColor = $appColor;
            AppColor appColorDark = $appColorDark;
            MutableState progressState = this.$progressState;
            MutableState textState = $textState;
            androidx.compose.ui.focus.FocusRequester settings = this.$settings;
            TypingViewModel typingViewModel = $viewModel;
            MutableState mappedState = this.$mappedState;
            MutableIntState onBack = $onBack;
            MutableIntState onRefresh = $onRefresh;
            MutableIntState onSelect = $onSelect;
            MutableIntState onRetry = $onRetry;
            MutableState languageId = $languageId;
            MutableState appSettingsState = this.$appSettingsState;
            MutableState captureStateForBody = $captureState;
            MutableState availableHeightDp = $availableHeightDp;
            int columnCount = $columnCount;
            MutableState playerStateForBody = this.$playerState;
            MutableState listState = $listState;
            MutableState gridState = $gridState;
            MutableIntState onDismiss = $onDismiss;
            MutableState filterState = $filterState;
            Function1 onConfirm = $onConfirm;
            MutableState searchState = $searchState;
            MutableState toggleState = $toggleState;
            SnapshotStateList typography = $typography;
            MutableState onSearch = $onSearch;
            MutableState scrollState = $scrollState;
            Activity activity = $activity;
            Context bodyContext = $context;
            MutableIntState playerActionForBody = this.$playerAction;
            SnapshotStateList typographyScheme = $typographyScheme;
            SnapshotStateList colorsScheme = $colorsScheme;
            // Only the top bar and the body slot are filled. The other arguments take their
            // defaults.
            ScaffoldFacade.scaffold(null, (Function2) topBar, null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1407404905, true, new ScreenBody(progressState, textState, settings, scope, service, typingViewModel, mappedState, onBack, onRefresh, onSelect, onRetry, languageId, appSettingsState, captureStateForBody, availableHeightDp, columnCount, playerStateForBody, listState, gridState, onDismiss, filterState,
                    onConfirm, searchState, toggleState, typography, onSearch, scrollState, activity, bodyContext, playerActionForBody, typographyScheme, colorsScheme, appColor, appColorDark), composerImpl, 54), composerImpl, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
