package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ListReplacer(
    val words: SnapshotStateList<Any?>,
    val position: MutableState<Boolean>,
    val dispatcher: Int
) : (List<Any?>?) -> Unit {

    /**
     * Every dispatcher value replaces the same way. A null list throws only after words is already
     * cleared, leaving it empty.
     */
    override fun invoke(p1: List<Any?>?) {

        when (dispatcher) {
            0 -> {
                words.clear()
                words.addAll(p1!!)
                position.value = false
            }

            1 -> {
                words.clear()
                words.addAll(p1!!)
                position.value = false
            }

            else -> {
                words.clear()
                words.addAll(p1!!)
                position.value = false
            }
        }
    }
}
