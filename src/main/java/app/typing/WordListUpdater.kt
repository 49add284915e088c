package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class WordListUpdater(
    private val kind: Int,
    private val wordsLoaded: MutableState<Boolean>,
    private val words: SnapshotStateList<Any?>,
    private val target: MutableState<String>,
    private val position: MutableIntState,
    private val remainder: MutableState<String>
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        when (kind) {
            0 -> {
                // wordsLoaded lets only the first delivered list load. Later deliveries are ignored
                // until something else resets the flag to false.
                if (!wordsLoaded.value) {
                    words.clear()
                    words.addAll(list)
                    // position must point inside the new list. An empty list, or an index past
                    // its end, throws here.
                    target.value = words[position.intValue] as String
                    remainder.value = target.value
                    wordsLoaded.value = true
                }
            }

            else -> {
                if (!wordsLoaded.value) {
                    words.clear()
                    words.addAll(list)
                    target.value = words[position.intValue] as String
                    remainder.value = target.value
                    wordsLoaded.value = true
                }
            }
        }
    }
}
