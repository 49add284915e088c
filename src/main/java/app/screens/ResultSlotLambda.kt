/*
 * Draws one row of a lazy results list. Each call casts its four arguments to the item scope, the
 * index, the Composer and the changed flags. It skips when the caller reports the scope and index
 * unchanged and the composer is skipping. Otherwise it looks up the Result at the index and emits
 * a ListItem followed by a divider. kind picks the group key and which ResultContent and
 * LabelContent kinds fill each slot, and any other kind emits nothing.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import app.ui.GameUiUtils.cast

import com.ralletix.easythumb.model.Result
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/**
 * kind picks the body: 0 (history), 1 and 2 (leaderboard) read results as a List of Result and index
 * into it. (Its other kinds were ui-text's typeface loading, library code: out, see README.)
 */
class ResultSlotLambda(
    @JvmField val results: Any,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each branch returns on its own, so control reaches the final return only when kind is none
     * of 0, 1 or 2.
     */
    override fun invoke(itemScopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val itemScope = itemScopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Zero in the 6 bits means the caller left the item scope's state open, so it is
                // filled with 4 when the scope changed and 2 when not.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when neither the item scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    // Worked example: changed = 128 with scope and index both unchanged gives 128
                    // | 2 | 16 = 146, and 146 and 0x93 = 146, so it skips. changed = 0 gives 18,
                    // and 18 and 0x93 = 18, which is not 146, so the row is emitted again. Without
                    // composer.skipping it falls through and recomposes even on a match.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // index must be within results' bounds or this throws, and an element that is not a
                // Result fails the cast.
                val result = (results as List<*>)[index] as Result
                // The group opened here is closed by endReplaceGroup below; the early return above
                // happens before it opens, so it needs no close.
                composer.startReplaceGroup(-1907691900)
                // The container colour is the theme's Secondary in all three kinds, so every row
                // shares one background.
                val colors: ListItemColors = composer.runComposable { ListItemDefaults.colors(containerColor = colorOf(AppColor.Secondary)) }
                composer.runComposable {
                    // Each slot is a ResultContent or LabelContent instance wrapped by
                    // rememberComposableLambda under a fixed key, and cast adapts it to the slot's
                    // type. This kind uses ResultContent kinds 0 to 3 and LabelContent kind 0, and
                    // the label gets the index rather than the Result.
                    ListItem(
                        headlineContent = cast(rememberComposableLambda(-1699782318, true, ResultContent(result, 0))),
                        overlineContent = cast(rememberComposableLambda(-1984342000, true, LabelContent(index, 0))),
                        supportingContent = cast(rememberComposableLambda(-2126621841, true, ResultContent(result, 1))),
                        leadingContent = cast(rememberComposableLambda(2026065614, true, ResultContent(result, 2))),
                        trailingContent = cast(rememberComposableLambda(1883785773, true, ResultContent(result, 3))),
                        colors = colors
                    )
                    // The divider is emitted inside the same replace group as its ListItem, so
                    // each row carries its own separator below it.
                    HorizontalDivider()
                }
                composer.endReplaceGroup()
                return Unit
            }
            // Same flag and skip logic as kind 0, but with its own group key, ResultContent kinds
            // 4 to 6 and LabelContent kind 1.
            1 -> {
                val itemScope = itemScopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same precondition as kind 0: the index must be in range and the element must be
                // a Result.
                val result = (results as List<*>)[index] as Result
                composer.startReplaceGroup(-979209173)
                val colors: ListItemColors = composer.runComposable { ListItemDefaults.colors(containerColor = colorOf(AppColor.Secondary)) }
                // Unlike kinds 0 and 2, there is no leading content here.
                composer.runComposable {
                    ListItem(
                        headlineContent = cast(rememberComposableLambda(-533786323, true, ResultContent(result, 4))),
                        overlineContent = cast(rememberComposableLambda(608731499, true, LabelContent(index, 1))),
                        supportingContent = cast(rememberComposableLambda(-967493238, true, ResultContent(result, 5))),
                        trailingContent = cast(rememberComposableLambda(175024584, true, ResultContent(result, 6))),
                        colors = colors
                    )
                    HorizontalDivider()
                }
                // This closes the group that startReplaceGroup opened for this kind. The skip path
                // returns before that group opens.
                composer.endReplaceGroup()
                return Unit
            }
            // Same slot layout as kind 0, including leading content, but with ResultContent kinds
            // 7 to 10 and LabelContent kind 5.
            2 -> {
                val itemScope = itemScopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((6 and changed) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // An index out of range or an element that is not a Result throws here, before any
                // group is opened.
                val result = (results as List<*>)[index] as Result
                composer.startReplaceGroup(-1392771672)
                val colors: ListItemColors = composer.runComposable { ListItemDefaults.colors(containerColor = colorOf(AppColor.Secondary)) }
                composer.runComposable {
                    ListItem(
                        headlineContent = cast(rememberComposableLambda(945678774, true, ResultContent(result, 7))),
                        overlineContent = cast(rememberComposableLambda(1332838004, true, LabelContent(index, 5))),
                        supportingContent = cast(rememberComposableLambda(-621066029, true, ResultContent(result, 8))),
                        leadingContent = cast(rememberComposableLambda(1719997234, true, ResultContent(result, 9))),
                        trailingContent = cast(rememberComposableLambda(-233906799, true, ResultContent(result, 10))),
                        colors = colors
                    )
                    HorizontalDivider()
                }
                // This closes the group opened with key -1392771672, keeping it paired just as in
                // kinds 0 and 1.
                composer.endReplaceGroup()
                return Unit
            }
        }
        // An unmatched kind reaches this line having opened no group and emitted nothing.
        return Unit
    }
}
