package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

import G.O1_2
import G.h1_2


import app.ui.CommonViews
import app.ui.GameUiUtils

import Z3.C_2

import android.app.Activity
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement

import c0.K_2

import com.ralletix.easythumb.model.Lang
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

import h6.B_2

import com.ralletix.easythumb.R

import app.common.LangSource
import app.common.OptionList

import s0.F_2

import androidx.compose.foundation.layout.PaddingValues
import t.S_2
import t.T_2
import t.u_2
import t.v_2

import u2.AuthRepository

class LangScreen(
    @JvmField val loading: MutableState,
    @JvmField val showRemoveDialog: MutableState,
    @JvmField val store: CoroutineScope,
    @JvmField val dataManager: AuthRepository,
    @JvmField val activity: Activity,
    @JvmField val history: T.r,
    @JvmField val expanded: MutableState,
    @JvmField val callbacks: ThumbnailViewModel,
    @JvmField val selectedLang: MutableState,
    @JvmField val pendingLang: MutableState,
    @JvmField val titleRes: MutableState,
    @JvmField val expandedLang: MutableState,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val it = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Worked example: changed = 16 and f(it) false give 16 | 2 = 18, which matches under mask
        // 0x13, so the whole body is skipped when x() is true.
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(it)) 4 else 2) else changed) and 0x13) == 18
            && (composer as Composer).skipping
        ) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val fillModifier: Modifier = Modifier
            val modifier = androidx.compose.foundation.layout.b_2.f(fillModifier, it)
            val rowLayout: u_2 = t.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            // Every layout node below: start it, create or reuse it, then set policy, locals, hash and modifier
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // When O is true the node is built with nodeFactory; otherwise d0 keeps the existing
            // node, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            J.d_2.V(composer, rowLayout, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            J.d_2.V(composer, columnLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written on insert, or when the stored value no longer equals P.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                X5.f_2.r(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            J.d_2.V(composer, columnModifier, setModifier)

            val fill: FillElement = androidx.compose.foundation.layout.c_2.a
            val flatCorner = 0f
            val roundCorner = 32f
            // The first two corner values are 0 and the last two are 32, so only two corners of
            // the header are rounded.
            val headerShape = fill.clip(y.e_2.b(flatCorner, flatCorner, roundCorner, roundCorner))
            val primary = AppColor.Primary
            val primaryColor = composer.runComposable { colorOf(primary) }
            val rectangle: C_2 = K_2.a_3
            val headerModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.a_2.a(headerShape, primaryColor, rectangle), 16f
            )
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            val headerRow: T_2 = S_2.a(spaceBetween, centerVertically, composer, 6)
            val headerHash = composerImpl.compoundKeyHash
            val headerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val headerNodeModifier = composer.materializeModifier(headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            J.d_2.V(composer, headerRow, setMeasurePolicy)
            J.d_2.V(composer, headerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                X5.f_2.r(headerHash, composerImpl, headerHash, setHash)
            }
            J.d_2.V(composer, headerNodeModifier, setModifier)

            // Fixed entries go ahead of the languages read for the activity
            val langs = LangSource.getLangs(activity).toMutableList()
            // Each pass, the three fixed entries take indices 0 to 2 and push every entry from
            // getLangs down by three.
            langs.add(0, Lang("all", R.string.all))
            langs.add(1, Lang("number", R.string.number_test, R.drawable.ic_number))
            langs.add(2, Lang("binary", R.string.binary_test, R.drawable.ic_binary))

            val topStart = Alignment.TopStart
            val langBox: F_2 = t.o_2.e(topStart, false)
            val langBoxHash = composerImpl.compoundKeyHash
            val langBoxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val langBoxModifier = composer.materializeModifier(fillModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            J.d_2.V(composer, langBox, setMeasurePolicy)
            J.d_2.V(composer, langBoxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != langBoxHash) {
                X5.f_2.r(langBoxHash, composerImpl, langBoxHash, setHash)
            }
            J.d_2.V(composer, langBoxModifier, setModifier)
            val spacing = 8f
            val langShape = fillModifier.clip(y.e_2.a(spacing))
            composerImpl.startReplaceGroup(614776676)
            // G returns Composer.Empty for an empty slot; the lambda is then built once and stored with
            // a0, and later passes reuse the stored one.
            var openLang = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (openLang === empty) {
                openLang = SetFlagAction(expanded, 1)
                composerImpl.updateRememberedValue(openLang)
            }
            val onLangClick = openLang as Function0<*>
            composerImpl.endReplaceGroup()
            val langClickable = androidx.compose.foundation.a_2.d(langShape, false, null, onLangClick, 7)
            val start = Arrangement.Start
            val langRow: T_2 = S_2.a(start, centerVertically, composer, 0)
            val langRowHash = composerImpl.compoundKeyHash
            val langRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val langRowModifier = composer.materializeModifier(langClickable)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            J.d_2.V(composer, langRow, setMeasurePolicy)
            J.d_2.V(composer, langRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != langRowHash) {
                X5.f_2.r(langRowHash, composerImpl, langRowHash, setHash)
            }
            J.d_2.V(composer, langRowModifier, setModifier)
            // selectedLang must hold a Lang; any other value throws on the cast.
            val langTitle = composer.runComposable { stringResource((selectedLang.value as Lang).result) }
            val navTitle = AppColor.NavTitle
            val langTitleColor = composer.runComposable { colorOf(navTitle) }
            O1_2.b(
                langTitle,
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.b_2.j(fillModifier, spacing, 0.0f, 0.0f, 0.0f, 14),
                    composer.runComposable { colorOf(primary) },
                    rectangle
                ),
                langTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131064
            )
            val langIcon = Icons.Filled.ArrowDropDown
            val element = VerticalAlignElement()
            val iconTop = 3f
            val langIconModifier = androidx.compose.foundation.layout.b_2.j(element, 0.0f, iconTop, 0.0f, 0.0f, 13)
            val langTint = composer.runComposable { colorOf(navTitle) }
            val sdk = Build.VERSION.SDK_INT
            val blendFilters = c0.m_2.a
            val langFilter: ColorFilter
            // On SDK 29 and later the blend-mode filter is used; older versions build a
            // PorterDuffColorFilter from the same tint and mode 5.
            if (sdk >= 29) {
                langFilter = blendFilters.a(langTint, 5)
            } else {
                val argb = K_2.D(langTint)
                val mode: PorterDuff.Mode = K_2.G(5)
                langFilter = PorterDuffColorFilter(argb, mode)
            }
            CommonViews.DropdownIcon(langIcon, langIconModifier, c0.l_2(langTint, 5, langFilter), composer)
            // Each p(true) ends one node begun by U(). Six U() calls here are matched by six
            // p(true) calls, so add or remove them in pairs.
            composerImpl.endNode()
            val langExpanded = expanded.value as Boolean
            composerImpl.startReplaceGroup(614812981)
            var closeLang = composerImpl.rememberedValue()
            if (closeLang === empty) {
                closeLang = SetFlagAction(expanded, 3)
                composerImpl.updateRememberedValue(closeLang)
            }
            val onLangDismiss = closeLang as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(614817249)
            val callbacksChanged = composerImpl.changedInstance(callbacks)
            var selectLang = composerImpl.rememberedValue()
            // Only a change in callbacks, as reported by h, rebuilds the handler; the other state
            // holders it captures are not compared.
            if (callbacksChanged || selectLang === empty) {
                selectLang = AppNavGraph(expanded, selectedLang, loading, callbacks, pendingLang, titleRes, 0)
                composerImpl.updateRememberedValue(selectLang)
            }
            val onLangSelect = selectLang as Function1<*, *>
            var langLabel = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 614826614)
            if (langLabel === empty) {
                langLabel = ResultSelector(0)
                composerImpl.updateRememberedValue(langLabel)
            }
            val labelOfLang = langLabel as Function1<*, *>
            composerImpl.endReplaceGroup()
            GameUiUtils.LanguageSelector(langExpanded, onLangDismiss, langs, onLangSelect, labelOfLang, composer, 24624)
            composerImpl.endNode()

            val modeBox: F_2 = t.o_2.e(topStart, false)
            val modeBoxHash = composerImpl.compoundKeyHash
            val modeBoxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modeBoxModifier = composer.materializeModifier(fillModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            J.d_2.V(composer, modeBox, setMeasurePolicy)
            J.d_2.V(composer, modeBoxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != modeBoxHash) {
                X5.f_2.r(modeBoxHash, composerImpl, modeBoxHash, setHash)
            }
            J.d_2.V(composer, modeBoxModifier, setModifier)
            val modeShape = fillModifier.clip(y.e_2.a(spacing))
            composerImpl.startReplaceGroup(614834944)
            var openMode = composerImpl.rememberedValue()
            if (openMode === empty) {
                openMode = SetFlagAction(expandedLang, 4)
                composerImpl.updateRememberedValue(openMode)
            }
            val onModeClick = openMode as Function0<*>
            composerImpl.endReplaceGroup()
            val modeClickable = androidx.compose.foundation.a_2.d(modeShape, false, null, onModeClick, 7)
            val modeRow: T_2 = S_2.a(start, centerVertically, composer, 0)
            val modeRowHash = composerImpl.compoundKeyHash
            val modeRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modeRowModifier = composer.materializeModifier(modeClickable)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            J.d_2.V(composer, modeRow, setMeasurePolicy)
            J.d_2.V(composer, modeRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != modeRowHash) {
                X5.f_2.r(modeRowHash, composerImpl, modeRowHash, setHash)
            }
            J.d_2.V(composer, modeRowModifier, setModifier)
            // titleRes must hold a Pair whose first is a Number, and its int value is passed to a0.
            val modeTitle = composer.runComposable { stringResource(((titleRes.value as Pair<*, *>).first as Number).toInt()) }
            val modeTitleColor = composer.runComposable { colorOf(navTitle) }
            O1_2.b(
                modeTitle,
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.b_2.j(fillModifier, spacing, 0.0f, 0.0f, 0.0f, 14),
                    composer.runComposable { colorOf(primary) },
                    rectangle
                ),
                modeTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131064
            )
            val modeIcon = Icons.Filled.ArrowDropDown
            val modeIconModifier = androidx.compose.foundation.layout.b_2.j(VerticalAlignElement(), 0.0f, iconTop, 0.0f, 0.0f, 13)
            val modeTint = composer.runComposable { colorOf(navTitle) }
            val modeFilter: ColorFilter
            if (sdk >= 29) {
                modeFilter = blendFilters.a(modeTint, 5)
            } else {
                val argb = K_2.D(modeTint)
                val mode: PorterDuff.Mode = K_2.G(5)
                modeFilter = PorterDuffColorFilter(argb, mode)
            }
            CommonViews.DropdownIcon(modeIcon, modeIconModifier, c0.l_2(modeTint, 5, modeFilter), composer)
            composerImpl.endNode()
            val modeExpanded = expandedLang.value as Boolean
            composerImpl.startReplaceGroup(614870833)
            var closeMode = composerImpl.rememberedValue()
            if (closeMode === empty) {
                closeMode = SetFlagAction(expandedLang, 5)
                composerImpl.updateRememberedValue(closeMode)
            }
            val onModeDismiss = closeMode as Function0<*>
            composerImpl.endReplaceGroup()
            val modes = OptionList.items
            composerImpl.startReplaceGroup(614874905)
            val callbacksChangedForMode = composerImpl.changedInstance(callbacks)
            var selectMode = composerImpl.rememberedValue()
            if (callbacksChangedForMode || selectMode === empty) {
                // Same class as the language handler but kind 1, with titleRes and selectedLang in
                // swapped positions.
                selectMode = AppNavGraph(expandedLang, titleRes, loading, callbacks, pendingLang, selectedLang, 1)
                composerImpl.updateRememberedValue(selectMode)
            }
            val onModeSelect = selectMode as Function1<*, *>
            var modeLabel = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 614884021)
            if (modeLabel === empty) {
                modeLabel = ResultSelector(1)
                composerImpl.updateRememberedValue(modeLabel)
            }
            val labelOfMode = modeLabel as Function1<*, *>
            composerImpl.endReplaceGroup()
            GameUiUtils.LanguageSelector(modeExpanded, onModeDismiss, modes, onModeSelect, labelOfMode, composer, 24624)
            composerImpl.endNode()
            // This p(true) closes the header row, and the one after the history branch closes the
            // outer column.
            composerImpl.endNode()

            // Each branch opens its own group with a different key, so the list and the empty view
            // never share slots.
            if (!history.isEmpty()) {
                composerImpl.startReplaceGroup(-2120253426)
                val listModifier = v_2.b(fillModifier)
                composerImpl.startReplaceGroup(-206939181)
                var listContent = composerImpl.rememberedValue()
                if (listContent === empty) {
                    listContent = LazyListBuilder(history, 0)
                    composerImpl.updateRememberedValue(listContent)
                }
                val content = listContent as Function1<*, *>
                composerImpl.endReplaceGroup()
                B_2.c(listModifier, null, null, false, null, null, null, false, content, composer, 100663296)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-2118136498)
                CommonViews.EmptyView(composer, 6)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.startReplaceGroup(1321854100)
            // The progress indicator is emitted after the column closes, so it sits outside the
            // column and uses the same fill and padding it.
            if (loading.value as Boolean) {
                h1_2.a(androidx.compose.foundation.layout.b_2.f(fill, it), 0L, 0L, 0, 0.0f, composer, 0)
            }
            composerImpl.endReplaceGroup()
            if (showRemoveDialog.value as Boolean) {
                val message = R.string.dialog_remove_data_content
                composerImpl.startReplaceGroup(1321867912)
                val storeChanged = composerImpl.changedInstance(store)
                // `or` runs all three h calls on every pass, unlike ||, which would stop after the
                // first true one.
                val removeChanged = storeChanged or composerImpl.changedInstance(dataManager) or composerImpl.changedInstance(activity)
                var removeData = composerImpl.rememberedValue()
                if (removeChanged || removeData === empty) {
                    removeData = ClickHandler(showRemoveDialog, store, dataManager, activity, 0)
                    composerImpl.updateRememberedValue(removeData)
                }
                val onConfirm = removeData as Function1<*, *>
                var closeDialog = app.compose.RememberHelper.nextRememberedValue(composerImpl, false, 1321892650)
                if (closeDialog === empty) {
                    // Dismissing the dialog runs SetFlagAction kind 2 on showRemoveDialog.
                    closeDialog = SetFlagAction(showRemoveDialog, 2)
                    composerImpl.updateRememberedValue(closeDialog)
                }
                val onDismiss = closeDialog as Function0<*>
                composerImpl.endReplaceGroup()
                GameUiUtils.ResultDialog(0, message, onConfirm, 0, 0, true, onDismiss, composer, 1769472, 25)
            }
        }
        return Unit
    }
}
