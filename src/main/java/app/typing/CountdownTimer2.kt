/*
 * Counts secondsLeft down by one each second and calls finishGame when it reaches 0. While the
 * value still reads 60, it polls every 100 ms, so counting starts only after another writer lowers
 * it.
 */
package app.typing

import androidx.compose.runtime.MutableIntState
import app.controller.GameController
import kotlinx.coroutines.delay

class CountdownTimer2(
    private val secondsLeft: MutableIntState,
    private val onCountdownEnd: GameController
) {
    suspend fun run() {
        while (secondsLeft.value == 60) {
            delay(100)
        }
        while (secondsLeft.value in 1..59) {
            delay(1000)
            secondsLeft.value--
            if (secondsLeft.value == 0) onCountdownEnd.finishGame()
        }
    }
}
