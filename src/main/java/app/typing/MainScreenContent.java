package app.typing;

import G.q1_2;

import J.U_2;
import J.a0_2;
import J.e0_2;

import android.app.Activity;
import android.content.Context;

import app.common.AppSettings;
import app.common.LanguageUtils;
import app.data.AuthRepository;
import app.data.DataStoreHolder;
import app.data.MappedFlow;
import app.screens.SetFlagAction;
import app.game.GameViewModel;
import com.ralletix.easythumb.R;
import app.screens.CallbackObserver;
import app.ui.ClickResetHandler;
import app.ui.GameUiUtils;

import com.ralletix.easythumb.ui.theme.AppColor;

/**
 * Composable body of the typing screen. It pushes collected flow values into the captured states,
 * then lays out the top bar and the body.
 */
public final class MainScreenContent implements t6.e_2 {
    public final a0_2 $captureState;
    public final AuthRepository $service;
    public final a0_2 $textState;
    public final a0_2 $mappedState;
    public final a0_2 $appSettingsState;
    public final a0_2 $languageId;
    public final TypingViewModel $viewModel;
    public final androidx.lifecycle.s_2 $lifecycleOwner;
    public final GameViewModel $mediaController;
    public final Context $context;
    public final a0_2 $wrongDialogState;
    public final a0_2 $speedDialogState;
    public final a0_2 $playerState;
    public final e0_2 $playerAction;
    public final H1.C_2 $navigator;
    public final a0_2 $progressState;
    public final a0.o_2 $settings;
    public final I6.c_2 $scope;
    public final e0_2 $onBack;
    public final e0_2 $onRefresh;
    public final e0_2 $onSelect;
    public final e0_2 $onRetry;
    public final a0_2 $availableHeightDp;
    public final int $columnCount;
    public final a0_2 $listState;
    public final a0_2 $gridState;
    public final e0_2 $onDismiss;
    public final a0_2 $filterState;
    public final t6.c_2 $onConfirm;
    public final a0_2 $searchState;
    public final a0_2 $toggleState;
    public final T.r $typography;
    public final a0_2 $onSearch;
    public final a0_2 $scrollState;
    public final Activity $activity;
    public final T.r $typographyScheme;
    public final T.r $colorsScheme;
    public final AppColor $appColor;
    public final AppColor $appColorDark;

    public MainScreenContent(a0_2 captureState, AuthRepository service, a0_2 textState, a0_2 mappedState, a0_2 appSettingsState, a0_2 languageId, TypingViewModel viewModel, androidx.lifecycle.s_2 lifecycleOwner, GameViewModel mediaController, Context context, a0_2 wrongDialogState, a0_2 speedDialogState, a0_2 playerState, e0_2 playerAction, H1.C_2 navigator, a0_2 progressState, a0.o_2 settings, I6.c_2 scope, e0_2 onBack, e0_2 onRefresh, e0_2 onSelect, e0_2 onRetry, a0_2 availableHeightDp, int columnCount, a0_2 listState, a0_2 gridState, e0_2 onDismiss, a0_2 filterState, t6.c_2 onConfirm, a0_2 searchState, a0_2 toggleState, T.r typography, a0_2 onSearch, a0_2 scrollState, Activity activity, T.r typographyScheme, T.r colorsScheme, AppColor appColor, AppColor appColorDark) {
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
        J.m_2 composer = (J.m_2) o1;
        J.q_2 skipping;
        // When the low two bits of the mask equal 2 and x() is true, the whole body is skipped and
        // none of the states below are written.
        if ((((Number) o2).intValue() & 3) == 2 && (skipping = (J.q_2) composer).x()) {
            skipping.L();
        } else {
            AuthRepository service = this.$service;
            // The flag is collected with initial value false and written into captureState on
            // every recomposition. The preload check further down reads this written value.
            Object flag = J.d_2.v(service.flagFlow(), Boolean.FALSE, null, composer, 48, 2).getValue();
            a0_2 captureState = $captureState;
            captureState.setValue(flag);
            // Text starts as an empty string until the flow emits.
            Object text = J.d_2.v(service.textFlow(), "", null, composer, 48, 2).getValue();
            $textState.setValue(text);
            // Data store contents are mapped through MappedFlow and also start as an empty string.
            G6.e_2 storeData = ((m1.i_2) ((g1.f_2) DataStoreHolder.getDataStore(AuthRepository.properties, service.context)).a_3).b();
            Object mapped = J.d_2.v(new MappedFlow(storeData, 0), "", null, composer, 48, 2).getValue();
            this.$mappedState.setValue(mapped);
            // Settings and the language id are reread on every recomposition, not only once.
            this.$appSettingsState.setValue(AppSettings.current());
            String id = LanguageUtils.current.getId();
            $languageId.setValue(id);
            TypingViewModel viewModel = $viewModel;
            androidx.lifecycle.A_2 progress = viewModel.progress;
            J.q_2 composerImpl = (J.q_2) composer;
            // Q opens a keyed group and the p(false) below closes it. The two calls must stay
            // paired.
            composerImpl.Q(1020010664);
            boolean viewModelChanged = composerImpl.h(viewModel);
            GameViewModel mediaController = this.$mediaController;
            boolean changed = viewModelChanged | composerImpl.h(mediaController);
            Object observer = composerImpl.G();
            U_2 empty = J.l_2.a;
            // A new observer is built only when the view model or media controller instance
            // changes, or when nothing is stored yet. Otherwise the stored instance is passed to
            // d() again.
            if (changed || observer == empty) {
                ProgressObserver progressObserver = new ProgressObserver(viewModel, mediaController, 1);
                observer = new CallbackObserver(3, progressObserver);
                composerImpl.a0(observer);
            }
            androidx.lifecycle.B_2 lifecycleObserver = (androidx.lifecycle.B_2) observer;
            composerImpl.p(false);
            // This runs on every recomposition with the same owner.
            progress.d($lifecycleOwner, lifecycleObserver);
            // Preload happens only while the collected flag is false.
            if (!(Boolean) captureState.getValue()) {
                mediaController.preload($context);
            }
            // This group is closed after the if block, so its open and close happen whether or not
            // the dialog is shown.
            composerImpl.Q(1020019890);
            a0_2 wrongDialogState = $wrongDialogState;
            if ((Boolean) wrongDialogState.getValue()) {
                int dialog_result_wrong = R.string.dialog_result_wrong;
                int dialog_result_content = R.string.dialog_result_content;
                composerImpl.Q(1020025558);
                Object onResult = composerImpl.G();
                // The callback is stored once without keys. A different state object passed later
                // would not replace it.
                if (onResult == empty) {
                    onResult = new SetFlagAction(wrongDialogState, 3);
                    composerImpl.a0(onResult);
                }
                t6.c_2 onResultAction = (t6.c_2) onResult;
                Object onClose = n5.c_2.d(composerImpl, false, 1020027630);
                if (onClose == empty) {
                    onClose = new ClickResetHandler(wrongDialogState, 11);
                    composerImpl.a0(onClose);
                }
                t6.a_2 onCloseAction = (t6.a_2) onClose;
                composerImpl.p(false);
                GameUiUtils.ResultDialog(dialog_result_wrong, dialog_result_content, onResultAction, 0, 0, false, onCloseAction, composerImpl, 1573248, 56);
            }
            composerImpl.p(false);
            composerImpl.Q(1020030258);
            a0_2 speedDialogState = this.$speedDialogState;
            // This follows the same pattern as the wrong dialog, with its own group keys and
            // variants 4 and 12.
            if ((Boolean) speedDialogState.getValue()) {
                int dialog_result_speed = R.string.dialog_result_speed;
                int dialog_result_content = R.string.dialog_result_content;
                composerImpl.Q(1020035926);
                Object onResult = composerImpl.G();
                if (onResult == empty) {
                    onResult = new SetFlagAction(speedDialogState, 4);
                    composerImpl.a0(onResult);
                }
                t6.c_2 onResultAction = (t6.c_2) onResult;
                Object onClose = n5.c_2.d(composerImpl, false, 1020037998);
                if (onClose == empty) {
                    onClose = new ClickResetHandler(speedDialogState, 12);
                    composerImpl.a0(onClose);
                }
                t6.a_2 onCloseAction = (t6.a_2) onClose;
                composerImpl.p(false);
                GameUiUtils.ResultDialog(dialog_result_speed, dialog_result_content, onResultAction, 0, 0, false, onCloseAction, composerImpl, 1573248, 56);
            }
            composerImpl.p(false);
            Context context = $context;
            a0_2 flagState = $captureState;
            a0_2 playerState = this.$playerState;
            e0_2 playerAction = this.$playerAction;
            H1.C_2 navigator = this.$navigator;
            // The top bar uses the (state, action, ...) constructor of ResultContent, which
            // selects its variant 1.
            R.a_2 topBar = R.b_2.c(1055327582, new ResultContent(playerState, playerAction, navigator, mediaController, context, flagState), composerImpl);
            I6.c_2 scope = this.$scope;
            AppColor appColor = $appColor;
            AppColor appColorDark = $appColorDark;
            a0_2 progressState = this.$progressState;
            a0_2 textState = $textState;
            a0.o_2 settings = this.$settings;
            TypingViewModel typingViewModel = $viewModel;
            a0_2 mappedState = this.$mappedState;
            e0_2 onBack = $onBack;
            e0_2 onRefresh = $onRefresh;
            e0_2 onSelect = $onSelect;
            e0_2 onRetry = $onRetry;
            a0_2 languageId = $languageId;
            a0_2 appSettingsState = this.$appSettingsState;
            a0_2 captureStateForBody = $captureState;
            a0_2 availableHeightDp = $availableHeightDp;
            int columnCount = $columnCount;
            a0_2 playerStateForBody = this.$playerState;
            a0_2 listState = $listState;
            a0_2 gridState = $gridState;
            e0_2 onDismiss = $onDismiss;
            a0_2 filterState = $filterState;
            t6.c_2 onConfirm = $onConfirm;
            a0_2 searchState = $searchState;
            a0_2 toggleState = $toggleState;
            T.r typography = $typography;
            a0_2 onSearch = $onSearch;
            a0_2 scrollState = $scrollState;
            Activity activity = $activity;
            Context bodyContext = $context;
            e0_2 playerActionForBody = this.$playerAction;
            T.r typographyScheme = $typographyScheme;
            T.r colorsScheme = $colorsScheme;
            // Only the top bar and the body slot are filled. The other arguments take their
            // defaults.
            q1_2.a(null, topBar, null, null, null, 0, 0L, 0L, null,
                    R.b_2.c(1407404905,
                    new ScreenBody(progressState, textState, settings, scope, service, typingViewModel, mappedState, onBack, onRefresh, onSelect, onRetry, languageId, appSettingsState, captureStateForBody, availableHeightDp, columnCount, playerStateForBody, listState, gridState, onDismiss, filterState,
                    onConfirm, searchState, toggleState, typography, onSearch, scrollState, activity, bodyContext, playerActionForBody, typographyScheme, colorsScheme, appColor, appColorDark), composerImpl), composerImpl, 805306416, 509);
        }
        return g6.o_2.a;
    }
}
