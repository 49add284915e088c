/*
 * Runs CountdownTimer in runTest's virtual time. It waits while seconds stays at 60, then counts
 * down once a second to 0. At the end it sets exactly one outcome flag, chosen by the correct and
 * error counts, plus the finished flag. Each call of outcome builds fresh state, so the three runs
 * share nothing.
 */
package app.typing

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class CountdownTimerTest {
    /**
     * Runs a whole test with the given counts and returns the result-pending, speed-dialog,
     * wrong-dialog and finished flags.
     */
    private fun outcome(correct: Int, errors: Int): List<Boolean> {
        val flags = List(4) { mutableStateOf(false) }
        val seconds = mutableIntStateOf(60)
        runTest {
            launch {
                CountdownTimer(
                    flags[0], flags[1], flags[2], flags[3], seconds,
                    mutableIntStateOf(correct), mutableIntStateOf(errors)
                ).invoke(this)
            }
            advanceTimeBy(5_000)
            // waits on 60 until the first keystroke
            assertEquals(60, seconds.intValue)
            // Dropping to 59 is what the typing processors do on the first keystroke, and it is
            // the signal the timer waits for.
            seconds.intValue = 59
            // The extra 50 ms let the tick that falls on the second boundary run, so 59 becomes
            // 58.
            advanceTimeBy(1_050)
            assertEquals(58, seconds.intValue)
            advanceTimeBy(57_000)
            assertEquals(1, seconds.intValue)
            assertEquals(false, flags[3].value)
            advanceTimeBy(1_000)
            assertEquals(0, seconds.intValue)
        }
        return flags.map { it.value }
    }

    @Test
    fun theClockEndsWithOneOfThreeOutcomes() {
        // 12 correct with 15 errors leaves the result pending, 4 with 3 gives the speed dialog,
        // and 4 with 15 gives the wrong-words dialog.
        assertEquals(listOf(true, false, false, true), outcome(correct = 12, errors = 15))
        assertEquals(listOf(false, true, false, true), outcome(correct = 4, errors = 3))
        assertEquals(listOf(false, false, true, true), outcome(correct = 4, errors = 15))
    }
}
