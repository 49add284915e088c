package app.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.AuthRepository
import app.common.LangSource
import app.common.OptionList
import app.compose.runComposable
import app.ui.CommonViews
import app.ui.GameUiUtils
import com.ralletix.easythumb.R
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import kotlinx.coroutines.CoroutineScope

/**
 * The history screen's Scaffold body (despite its name): the header with the language and mode
 * drop-downs, the user's results (or the empty view), the loading bar and the remove-data dialog.
 */
class LangScreen(
    @JvmField val loading: MutableState<Boolean>,
    @JvmField val showRemoveDialog: MutableState<Boolean>,
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: AuthRepository,
    @JvmField val activity: Activity,
    @JvmField val history: SnapshotStateList<Any?>,
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val viewModel: ThumbnailViewModel,
    @JvmField val selectedLang: MutableState<Any?>,
    @JvmField val userId: MutableState<String>,
    @JvmField val mode: MutableState<Any?>,
    @JvmField val expandedMode: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Worked example: changed = 16 and an unchanged padding give 16 | 2 = 18, which matches
        // under mask 0x13, so the whole body is skipped when the composer is skipping.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            composer.runComposable { Body(padding) }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body(padding: PaddingValues) {
        Column(Modifier.padding(padding)) {
            val primary = AppColor.Primary
            val navTitle = AppColor.NavTitle
            // The first two corner values are 0 and the last two are 32, so only the two bottom
            // corners of the header are rounded.
            val headerShape = RoundedCornerShape(0.dp, 0.dp, 32.dp, 32.dp)
            Row(
                Modifier.fillMaxWidth().clip(headerShape).background(colorOf(primary), RectangleShape).padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed entries go ahead of the languages read for the activity
                val langs = LangSource.getLangs(activity).toMutableList()
                // Each pass, the three fixed entries take indices 0 to 2 and push every entry from
                // getLangs down by three.
                langs.add(0, Lang("all", R.string.all))
                langs.add(1, Lang("number", R.string.number_test, R.drawable.ic_number))
                langs.add(2, Lang("binary", R.string.binary_test, R.drawable.ic_binary))
                val spacing = 8.dp
                Box {
                    val onLangClick = remember { SetFlagAction(expanded, 1) }
                    Row(
                        Modifier.clip(RoundedCornerShape(spacing)).clickable { onLangClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // selectedLang must hold a Lang; any other value throws on the cast.
                        Text(
                            stringResource((selectedLang.value as Lang).labelRes),
                            Modifier.padding(start = spacing).background(colorOf(primary), RectangleShape),
                            color = colorOf(navTitle)
                        )
                        CommonViews.DropdownIcon(
                            Icons.Filled.ArrowDropDown,
                            Modifier.align(Alignment.CenterVertically).padding(top = 3.dp),
                            ColorFilter.tint(colorOf(navTitle))
                        )
                    }
                    val onLangDismiss = remember { SetFlagAction(expanded, 3) }
                    // Only a change in viewModel rebuilds the handler; the other state holders it
                    // captures are not compared.
                    val onLangSelect = remember(viewModel) {
                        AppNavGraph(expanded, selectedLang, loading, viewModel, userId, mode, 0)
                    }
                    val labelOfLang = remember { ResultSelector(0) }
                    GameUiUtils.LanguageSelector(expanded.value, { onLangDismiss() }, langs, onLangSelect, labelOfLang)
                }
                Box {
                    val onModeClick = remember { SetFlagAction(expandedMode, 4) }
                    Row(
                        Modifier.clip(RoundedCornerShape(spacing)).clickable { onModeClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // mode must hold a Pair whose first is a Number: the mode's title string
                        // resource.
                        Text(
                            stringResource(((mode.value as Pair<*, *>).first as Number).toInt()),
                            Modifier.padding(start = spacing).background(colorOf(primary), RectangleShape),
                            color = colorOf(navTitle)
                        )
                        CommonViews.DropdownIcon(
                            Icons.Filled.ArrowDropDown,
                            Modifier.align(Alignment.CenterVertically).padding(top = 3.dp),
                            ColorFilter.tint(colorOf(navTitle))
                        )
                    }
                    val onModeDismiss = remember { SetFlagAction(expandedMode, 5) }
                    val modes = OptionList.items
                    // Same class as the language handler but kind 1, with mode and selectedLang
                    // in swapped positions.
                    val onModeSelect = remember(viewModel) {
                        AppNavGraph(expandedMode, mode, loading, viewModel, userId, selectedLang, 1)
                    }
                    val labelOfMode = remember { ResultSelector(1) }
                    GameUiUtils.LanguageSelector(expandedMode.value, { onModeDismiss() }, modes, onModeSelect, labelOfMode)
                }
            }
            // Each branch opens its own group, so the list and the empty view never share slots.
            if (!history.isEmpty()) {
                val listContent = remember { LazyListBuilder(history, 0) }
                LazyColumn(Modifier.weight(1f), content = listContent)
            } else {
                CommonViews.EmptyView()
            }
        }
        // The progress indicator is emitted after the column closes, so it sits outside the
        // column, with the same padding.
        if (loading.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(padding))
        }
        if (showRemoveDialog.value) {
            val message = R.string.dialog_remove_data_content
            val onConfirm = remember(scope, repository, activity) {
                ClickHandler(showRemoveDialog, scope, repository, activity, 0)
            }
            // Dismissing the dialog clears showRemoveDialog.
            val onDismiss = remember { SetFlagAction(showRemoveDialog, 2) }
            GameUiUtils.ResultDialog(
                message = message,
                onClick = onConfirm,
                showNegative = true,
                onDismissRequest = { onDismiss() }
            )
        }
    }
}
