package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ListReplacer(
    val results: SnapshotStateList<Any?>,
    val loading: MutableState<Boolean>,
    val kind: Int
) : (List<Any?>?) -> Unit {

    /**
     * Every kind replaces the same way. A null list throws only after results is already
     * cleared, leaving it empty.
     */
    override fun invoke(fetched: List<Any?>?) {

        when (kind) {
            0 -> {
                results.clear()
                results.addAll(fetched!!)
                loading.value = false
            }

            1 -> {
                results.clear()
                results.addAll(fetched!!)
                loading.value = false
            }

            else -> {
                results.clear()
                results.addAll(fetched!!)
                loading.value = false
            }
        }
    }
}
