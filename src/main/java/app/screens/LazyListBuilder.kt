package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.GameUiUtils.cast

class LazyListBuilder(
    val words: SnapshotStateList<Any?>,
    val dispatcher: Int
) : (LazyListScope) -> Unit {

    /**
     * The item count is taken when the scope is built; dispatcher is passed unchanged to both
     * content type and slot.
     */
    override fun invoke(p1: LazyListScope) {

        when (dispatcher) {
            0 -> {
                val size = words.size
                val contentType = ListItemGetter(0, words)
                val slot = ResultSlotLambda(words, 0)
                // The content type is null for every index, so all items share one type.
                p1.items(size, contentType = contentType, itemContent = cast(slot))
            }

            1 -> {
                val size = words.size
                val contentType = ListItemGetter(1, words)
                val slot = ResultSlotLambda(words, 1)
                p1.items(size, contentType = contentType, itemContent = cast(slot))
            }

            else -> {
                val size = words.size
                val contentType = ListItemGetter(2, words)
                val slot = ResultSlotLambda(words, 2)
                p1.items(size, contentType = contentType, itemContent = cast(slot))
            }
        }
    }
}
