/*
 * Fills a lazy list from a shared snapshot list. When the scope is built, it adds one item per
 * result and pairs a ListItemGetter, which gives no content type, with a ResultSlotLambda that
 * renders the item at each index. The branches differ only in the kind number passed to both
 * helpers.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.GameUiUtils.cast

class LazyListBuilder(
    val results: SnapshotStateList<Any?>,
    val kind: Int
) : (LazyListScope) -> Unit {

    /**
     * The item count is taken when the scope is built; kind is passed unchanged to both
     * content type and slot.
     */
    override fun invoke(scope: LazyListScope) {

        when (kind) {
            0 -> {
                val size = results.size
                val contentType = ListItemGetter(0, results)
                val slot = ResultSlotLambda(results, 0)
                // cast adapts the slot to the composable item-content type that items expects.
                scope.items(size, contentType = contentType, itemContent = cast(slot))
            }

            1 -> {
                val size = results.size
                val contentType = ListItemGetter(1, results)
                val slot = ResultSlotLambda(results, 1)
                scope.items(size, contentType = contentType, itemContent = cast(slot))
            }

            else -> {
                val size = results.size
                val contentType = ListItemGetter(2, results)
                val slot = ResultSlotLambda(results, 2)
                scope.items(size, contentType = contentType, itemContent = cast(slot))
            }
        }
    }
}
