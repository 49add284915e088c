package app.screens

import G.O1_2
import G.h1_2

import J.a0_2
import J.l0_2

import Q3.CommonViews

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
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

import h6.B_2

import com.ralletix.easythumb.R

import app.common.LangSource
import app.common.OptionList

import s0.F_2

import t.M_2
import t.S_2
import t.T_2
import t.u_2
import t.v_2

import u2.AuthRepository

class LangScreen(
    @JvmField val loading: a0_2,
    @JvmField val showRemoveDialog: a0_2,
    @JvmField val store: I6.c_2,
    @JvmField val dataManager: AuthRepository,
    @JvmField val activity: Activity,
    @JvmField val history: T.r,
    @JvmField val expanded: a0_2,
    @JvmField val callbacks: ThumbnailViewModel,
    @JvmField val selectedLang: a0_2,
    @JvmField val pendingLang: a0_2,
    @JvmField val titleRes: a0_2,
    @JvmField val expandedLang: a0_2,
) : t6.f_2 {

    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val it = p1 as M_2
        val composer = p2 as J.m_2
        val changed = (p3 as Number).toInt()
        // Worked example: changed = 16 and f(it) false give 16 | 2 = 18, which matches under mask
        // 0x13, so the whole body is skipped when x() is true.
        if (((if ((changed and 6) == 0) changed or (if ((composer as J.q_2).f(it)) 4 else 2) else changed) and 0x13) == 18
            && (composer as J.q_2).x()
        ) {
            (composer as J.q_2).L()
        } else {
            val fillModifier: V.q_2 = V.n_2.a
            val modifier = androidx.compose.foundation.layout.b_2.f(fillModifier, it)
            val rowLayout: u_2 = t.s_2.a(t.k_2.c, V.b_2.u, composer, 0)
            val composerImpl = composer as J.q_2
            // Every layout node below: start it, create or reuse it, then set policy, locals, hash and modifier
            val columnHash = composerImpl.P
            val columnLocals: l0_2 = composerImpl.m()
            val columnModifier = V.a_2.d(composer, modifier)
            val nodeFactory = u0.j_2.b
            composerImpl.U()
            // When O is true the node is built with nodeFactory; otherwise d0 keeps the existing
            // node, and the setters below update it.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            val setMeasurePolicy = u0.j_2.f
            J.d_2.V(composer, rowLayout, setMeasurePolicy)
            val setLocals = u0.j_2.e
            J.d_2.V(composer, columnLocals, setLocals)
            val setHash = u0.j_2.g
            // The hash is written on insert, or when the stored value no longer equals P.
            if (composerImpl.O || composerImpl.G() != columnHash) {
                X5.f_2.r(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = u0.j_2.d
            J.d_2.V(composer, columnModifier, setModifier)

            val fill: FillElement = androidx.compose.foundation.layout.c_2.a
            val flatCorner = 0f
            val roundCorner = 32f
            // The first two corner values are 0 and the last two are 32, so only two corners of
            // the header are rounded.
            val headerShape = a.a_2.j(fill, y.e_2.b(flatCorner, flatCorner, roundCorner, roundCorner))
            val primary = AppColor.Primary
            val primaryColor = composer.runComposable { colorOf(primary) }
            val rectangle: C_2 = K_2.a_3
            val headerModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.a_2.a(headerShape, primaryColor, rectangle), 16f
            )
            val spaceBetween = t.k_2.f
            val centerVertically = V.b_2.r
            val headerRow: T_2 = S_2.a(spaceBetween, centerVertically, composer, 6)
            val headerHash = composerImpl.P
            val headerLocals: l0_2 = composerImpl.m()
            val headerNodeModifier = V.a_2.d(composer, headerModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            J.d_2.V(composer, headerRow, setMeasurePolicy)
            J.d_2.V(composer, headerLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != headerHash) {
                X5.f_2.r(headerHash, composerImpl, headerHash, setHash)
            }
            J.d_2.V(composer, headerNodeModifier, setModifier)

            // Fixed entries go ahead of the languages read for the activity
            val langs = h6.l_2.e1(LangSource.getLangs(activity))
            // Each pass, the three fixed entries take indices 0 to 2 and push every entry from
            // getLangs down by three.
            langs.add(0, Lang("all", R.string.all))
            langs.add(1, Lang("number", R.string.number_test, R.drawable.ic_number))
            langs.add(2, Lang("binary", R.string.binary_test, R.drawable.ic_binary))

            val topStart = V.b_2.a
            val langBox: F_2 = t.o_2.e(topStart, false)
            val langBoxHash = composerImpl.P
            val langBoxLocals: l0_2 = composerImpl.m()
            val langBoxModifier = V.a_2.d(composer, fillModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            J.d_2.V(composer, langBox, setMeasurePolicy)
            J.d_2.V(composer, langBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != langBoxHash) {
                X5.f_2.r(langBoxHash, composerImpl, langBoxHash, setHash)
            }
            J.d_2.V(composer, langBoxModifier, setModifier)
            val spacing = 8f
            val langShape = a.a_2.j(fillModifier, y.e_2.a(spacing))
            composerImpl.Q(614776676)
            // G returns J.l_2.a for an empty slot; the lambda is then built once and stored with
            // a0, and later passes reuse the stored one.
            var openLang = composerImpl.G()
            val empty = J.l_2.a
            if (openLang === empty) {
                openLang = StateUpdateAction(expanded, 1)
                composerImpl.a0(openLang)
            }
            val onLangClick = openLang as t6.a_2
            composerImpl.p(false)
            val langClickable = androidx.compose.foundation.a_2.d(langShape, false, null, onLangClick, 7)
            val start = t.k_2.a
            val langRow: T_2 = S_2.a(start, centerVertically, composer, 0)
            val langRowHash = composerImpl.P
            val langRowLocals: l0_2 = composerImpl.m()
            val langRowModifier = V.a_2.d(composer, langClickable)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            J.d_2.V(composer, langRow, setMeasurePolicy)
            J.d_2.V(composer, langRowLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != langRowHash) {
                X5.f_2.r(langRowHash, composerImpl, langRowHash, setHash)
            }
            J.d_2.V(composer, langRowModifier, setModifier)
            // selectedLang must hold a Lang; any other value throws on the cast.
            val langTitle = a.a_2.a0((selectedLang.value as Lang).result, composer)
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
            val langIcon = B_2.z()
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
            composerImpl.p(true)
            val langExpanded = expanded.value as Boolean
            composerImpl.Q(614812981)
            var closeLang = composerImpl.G()
            if (closeLang === empty) {
                closeLang = StateUpdateAction(expanded, 3)
                composerImpl.a0(closeLang)
            }
            val onLangDismiss = closeLang as t6.a_2
            composerImpl.p(false)
            composerImpl.Q(614817249)
            val callbacksChanged = composerImpl.h(callbacks)
            var selectLang = composerImpl.G()
            // Only a change in callbacks, as reported by h, rebuilds the handler; the other state
            // holders it captures are not compared.
            if (callbacksChanged || selectLang === empty) {
                selectLang = SelectionAction(expanded, selectedLang, loading, callbacks, pendingLang, titleRes, 0)
                composerImpl.a0(selectLang)
            }
            val onLangSelect = selectLang as t6.c_2
            var langLabel = n5.c_2.d(composerImpl, false, 614826614)
            if (langLabel === empty) {
                langLabel = ItemLabelMapper(0)
                composerImpl.a0(langLabel)
            }
            val labelOfLang = langLabel as t6.c_2
            composerImpl.p(false)
            CommonViews.SelectorMenu(langExpanded, onLangDismiss, langs, onLangSelect, labelOfLang, composer, 24624)
            composerImpl.p(true)

            val modeBox: F_2 = t.o_2.e(topStart, false)
            val modeBoxHash = composerImpl.P
            val modeBoxLocals: l0_2 = composerImpl.m()
            val modeBoxModifier = V.a_2.d(composer, fillModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            J.d_2.V(composer, modeBox, setMeasurePolicy)
            J.d_2.V(composer, modeBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != modeBoxHash) {
                X5.f_2.r(modeBoxHash, composerImpl, modeBoxHash, setHash)
            }
            J.d_2.V(composer, modeBoxModifier, setModifier)
            val modeShape = a.a_2.j(fillModifier, y.e_2.a(spacing))
            composerImpl.Q(614834944)
            var openMode = composerImpl.G()
            if (openMode === empty) {
                openMode = StateUpdateAction(expandedLang, 4)
                composerImpl.a0(openMode)
            }
            val onModeClick = openMode as t6.a_2
            composerImpl.p(false)
            val modeClickable = androidx.compose.foundation.a_2.d(modeShape, false, null, onModeClick, 7)
            val modeRow: T_2 = S_2.a(start, centerVertically, composer, 0)
            val modeRowHash = composerImpl.P
            val modeRowLocals: l0_2 = composerImpl.m()
            val modeRowModifier = V.a_2.d(composer, modeClickable)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            J.d_2.V(composer, modeRow, setMeasurePolicy)
            J.d_2.V(composer, modeRowLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != modeRowHash) {
                X5.f_2.r(modeRowHash, composerImpl, modeRowHash, setHash)
            }
            J.d_2.V(composer, modeRowModifier, setModifier)
            // titleRes must hold a g6.h_2 whose a is a Number, and its int value is passed to a0.
            val modeTitle = a.a_2.a0(((titleRes.value as g6.h_2).a as Number).toInt(), composer)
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
            val modeIcon = B_2.z()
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
            composerImpl.p(true)
            val modeExpanded = expandedLang.value as Boolean
            composerImpl.Q(614870833)
            var closeMode = composerImpl.G()
            if (closeMode === empty) {
                closeMode = StateUpdateAction(expandedLang, 5)
                composerImpl.a0(closeMode)
            }
            val onModeDismiss = closeMode as t6.a_2
            composerImpl.p(false)
            val modes = OptionList.items
            composerImpl.Q(614874905)
            val callbacksChangedForMode = composerImpl.h(callbacks)
            var selectMode = composerImpl.G()
            if (callbacksChangedForMode || selectMode === empty) {
                // Same class as the language handler but kind 1, with titleRes and selectedLang in
                // swapped positions.
                selectMode = SelectionAction(expandedLang, titleRes, loading, callbacks, pendingLang, selectedLang, 1)
                composerImpl.a0(selectMode)
            }
            val onModeSelect = selectMode as t6.c_2
            var modeLabel = n5.c_2.d(composerImpl, false, 614884021)
            if (modeLabel === empty) {
                modeLabel = ItemLabelMapper(1)
                composerImpl.a0(modeLabel)
            }
            val labelOfMode = modeLabel as t6.c_2
            composerImpl.p(false)
            CommonViews.SelectorMenu(modeExpanded, onModeDismiss, modes, onModeSelect, labelOfMode, composer, 24624)
            composerImpl.p(true)
            // This p(true) closes the header row, and the one after the history branch closes the
            // outer column.
            composerImpl.p(true)

            // Each branch opens its own group with a different key, so the list and the empty view
            // never share slots.
            if (!history.isEmpty()) {
                composerImpl.Q(-2120253426)
                val listModifier = v_2.b(fillModifier)
                composerImpl.Q(-206939181)
                var listContent = composerImpl.G()
                if (listContent === empty) {
                    listContent = HistoryListContent(history, 0)
                    composerImpl.a0(listContent)
                }
                val content = listContent as t6.c_2
                composerImpl.p(false)
                B_2.c(listModifier, null, null, false, null, null, null, false, content, composer, 100663296)
                composerImpl.p(false)
            } else {
                composerImpl.Q(-2118136498)
                CommonViews.EmptyView(6, composer)
                composerImpl.p(false)
            }
            composerImpl.p(true)
            composerImpl.Q(1321854100)
            // The progress indicator is emitted after the column closes, so it sits outside the
            // column and uses the same fill and padding it.
            if (loading.value as Boolean) {
                h1_2.a(androidx.compose.foundation.layout.b_2.f(fill, it), 0L, 0L, 0, 0.0f, composer, 0)
            }
            composerImpl.p(false)
            if (showRemoveDialog.value as Boolean) {
                val message = R.string.dialog_remove_data_content
                composerImpl.Q(1321867912)
                val storeChanged = composerImpl.h(store)
                // `or` runs all three h calls on every pass, unlike ||, which would stop after the
                // first true one.
                val removeChanged = storeChanged or composerImpl.h(dataManager) or composerImpl.h(activity)
                var removeData = composerImpl.G()
                if (removeChanged || removeData === empty) {
                    removeData = RemoveDataAction(showRemoveDialog, store, dataManager, activity, 0)
                    composerImpl.a0(removeData)
                }
                val onConfirm = removeData as t6.c_2
                var closeDialog = n5.c_2.d(composerImpl, false, 1321892650)
                if (closeDialog === empty) {
                    // Dismissing the dialog runs StateUpdateAction kind 2 on showRemoveDialog.
                    closeDialog = StateUpdateAction(showRemoveDialog, 2)
                    composerImpl.a0(closeDialog)
                }
                val onDismiss = closeDialog as t6.a_2
                composerImpl.p(false)
                CommonViews.ConfirmDialog(0, message, onConfirm, 0, 0, true, onDismiss, composer, 1769472, 25)
            }
        }
        return g6.o_2.a
    }
}
