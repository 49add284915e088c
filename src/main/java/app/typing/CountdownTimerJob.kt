package app.typing

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Once the countdown has started, takes one off the seconds left each second; at zero it marks time up
 * and sets the result flag that the counts call for.
 */
class CountdownTimerJob(
    private val timeUp: MutableState<Boolean>,
    private val resultPending: MutableState<Boolean>,
    private val speedDialog: MutableState<Boolean>,
    private val wrongDialog: MutableState<Boolean>,
    private val secondsLeft: MutableIntState,
    private val correctCount: MutableIntState,
    private val wrongCount: MutableIntState
) {
    suspend fun run() {
        // 60 means the countdown has not started; this polls every 100 ms until the value is
        // lowered.
        while (secondsLeft.intValue == 60) delay(100)
        // Any value outside 1..59 ends the job without marking time up.
        if (secondsLeft.intValue !in 1..59) return
        delay(1_000)
        while (true) {
            secondsLeft.intValue -= 1
            if (secondsLeft.intValue == 0) {
                timeUp.value = true
                // correctCount is checked first, so when both counts reach 10 only resultPending is set.
                when {
                    correctCount.intValue >= 10 -> resultPending.value = true
                    wrongCount.intValue >= 10 -> wrongDialog.value = true
                    else -> speedDialog.value = true
                }
            }
            if (secondsLeft.intValue !in 1..59) return
            delay(1_000)
        }
    }
}
