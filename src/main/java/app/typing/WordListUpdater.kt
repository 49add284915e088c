package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class WordListUpdater(
    private val mode: Int,
    private val doneFlag: MutableState<Boolean>,
    private val wordList: SnapshotStateList<Any?>,
    private val targetState: MutableState<String>,
    private val indexState: MutableIntState,
    private val outputState: MutableState<String>
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        when (mode) {
            0 -> {
                // doneFlag lets only the first delivered list load. Later deliveries are ignored
                // until something else resets the flag to false.
                if (!doneFlag.value) {
                    wordList.clear()
                    wordList.addAll(list)
                    // indexState must point inside the new list. An empty list, or an index past
                    // its end, throws here.
                    targetState.value = wordList[indexState.intValue] as String
                    outputState.value = targetState.value
                    doneFlag.value = true
                }
            }

            else -> {
                if (!doneFlag.value) {
                    wordList.clear()
                    wordList.addAll(list)
                    targetState.value = wordList[indexState.intValue] as String
                    outputState.value = targetState.value
                    doneFlag.value = true
                }
            }
        }
    }
}
