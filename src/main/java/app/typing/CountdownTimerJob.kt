package app.typing

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * 等待计时开始后每秒递减剩余秒数；归零时标记超时，并按计数设置对应的结果标志。
 */
class CountdownTimerJob(
    private val timeUp: MutableState<Boolean>,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
    private val thirdFlag: MutableState<Boolean>,
    private val secondsLeft: MutableIntState,
    private val firstCounter: MutableIntState,
    private val secondCounter: MutableIntState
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
                // firstCounter is checked first, so when both counters reach 10 only firstFlag is
                // set.
                when {
                    firstCounter.intValue >= 10 -> firstFlag.value = true
                    secondCounter.intValue >= 10 -> thirdFlag.value = true
                    else -> secondFlag.value = true
                }
            }
            if (secondsLeft.intValue !in 1..59) return
            delay(1_000)
        }
    }
}
