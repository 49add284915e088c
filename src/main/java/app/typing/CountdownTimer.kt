package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownTimer(
    private val resultPending: MutableState<Boolean>,
    private val speedDialog: MutableState<Boolean>,
    private val wrongDialog: MutableState<Boolean>,
    private val finishedFlag: MutableState<Boolean>,
    private val secondsLeft: MutableIntState,
    private val correctCount: MutableIntState,
    private val wrongCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 60 means the countdown has not been started by the first keystroke yet
        while (secondsLeft.intValue == 60) {
            delay(100)
        }
        // Exits once the count reaches 0, or if something moves the count outside 1..59.
        while (secondsLeft.intValue in 1..59) {
            delay(1000)
            // Each step follows a one-second delay, so 59 down to 0 takes about 59 seconds after
            // the first keystroke.
            secondsLeft.intValue = secondsLeft.intValue - 1
            if (secondsLeft.intValue == 0) {
                finishedFlag.value = true
                // Checked in order, so correct words win: 12 correct and 15 wrong sets resultPending;
                // with 4 correct, 3 wrong sets speedDialog and 15 wrong sets wrongDialog.
                if (correctCount.intValue >= 10) {
                    resultPending.value = true
                } else if (wrongCount.intValue < 10) {
                    speedDialog.value = true
                } else {
                    wrongDialog.value = true
                }
            }
        }
    }
}
