package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownTimer(
    private val highScoreFlag: MutableState<Boolean>,
    private val lowScoreFlag: MutableState<Boolean>,
    private val midScoreFlag: MutableState<Boolean>,
    private val finishedFlag: MutableState<Boolean>,
    private val secondsLeft: MutableIntState,
    private val correctCount: MutableIntState,
    private val errorCount: MutableIntState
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
                // Checked in order, so correct words win. For example, 12 correct and 15 errors
                // sets the high flag. With 4 correct, 3 errors sets low and 15 errors sets mid.
                if (correctCount.intValue >= 10) {
                    highScoreFlag.value = true
                } else if (errorCount.intValue < 10) {
                    lowScoreFlag.value = true
                } else {
                    midScoreFlag.value = true
                }
            }
        }
    }
}
