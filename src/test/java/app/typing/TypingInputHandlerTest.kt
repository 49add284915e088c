/*
 * Exercises TypingInputHandler for the dino game. Each committed word marks the next cactus as
 * typed, and as correct or not, updates the counters and lists, and switches the dino to Dash. The
 * word list ends in an empty string, and there is one cactus per real word. Once every cactus has
 * been handled, further input is dropped.
 */
package app.typing

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.easythumb.view.main.typing.TextTyped
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypingInputHandlerTest {
    private val words = mutableStateListOf("cat", "dog", "sun", "")
    private val cacti = mutableStateListOf<Cactus>()
    private val seconds = mutableIntStateOf(60)
    private val items = mutableStateListOf<TextTyped>()
    private val history = mutableStateListOf<TextTyped>()
    private val line = mutableStateListOf<TextTyped>()
    private val index = mutableIntStateOf(0)
    private val target = mutableStateOf("cat")
    private val correct = mutableIntStateOf(0)
    private val wrong = mutableIntStateOf(0)
    private val mode = mutableStateOf(DinoMode.Move)
    private val speed = mutableIntStateOf(0)
    private val accuracy = mutableIntStateOf(0)
    private val remaining = mutableStateOf("")
    private val buffer = mutableStateOf("")
    private val colour = mutableStateOf(AppColor.TextTyping)
    private val prefix = mutableStateOf("")
    private val done = mutableStateOf(false)
    private lateinit var handler: TypingInputHandler

    private fun start() {
        // Three cacti, one for each of "cat", "dog" and "sun".
        repeat(3) { cacti.add(Cactus(RuntimeEnvironment.getApplication(), it)) }
        handler = TypingInputHandler(
            seconds, cacti, items, history, line, AppColor.TextTyping, words, AppColor.TextError, index,
            target, correct, wrong, mode, mutableFloatStateOf(0f), mutableFloatStateOf(0f), speed,
            accuracy, remaining, buffer, colour, prefix, done
        )
    }

    @Test
    fun typedWordsMarkTheirCactiAndCount() {
        start()
        handler("ca")
        assertEquals(59, seconds.intValue)
        assertEquals("ca", prefix.value)
        assertEquals("t", remaining.value)
        // The first keystroke already sets the flag passed last, together with taking seconds to
        // 59.
        assertTrue(done.value)

        handler("cat ")
        handler("dig ")
        assertTrue(cacti[0].isTyped && cacti[0].isCorrect)
        assertTrue(cacti[1].isTyped)
        assertFalse(cacti[1].isCorrect)
        // Mode starts at Move, so Dash here comes from the committed words.
        assertEquals(DinoMode.Dash, mode.value)
        assertEquals(1, correct.intValue)
        assertEquals(1, wrong.intValue)
        assertEquals(TextTyped("dig ", false), history[1])
        // As in TypedTextProcessor, items keeps the target "dog " marked wrong, while history
        // keeps the typed "dig ".
        assertEquals(TextTyped("dog ", false), items[1])
        assertEquals("sun", target.value)
        assertEquals("sun", remaining.value)

        // "sunny" runs past the target, so nothing counts as matched and the error colour is
        // shown.
        handler("sunny")
        assertEquals(AppColor.TextError, colour.value)
        assertEquals("", prefix.value)
        handler("sun ")
        // "cat " and "sun ": 8 characters
        assertEquals(1, speed.intValue)
        // 2 correct of 3 words gives 67.
        assertEquals(67, accuracy.intValue)
        // every cactus finished: further input is ignored
        handler("x")
        // The buffer stays empty because the input is dropped rather than stored.
        assertEquals("", buffer.value)
    }

    @Test
    fun blankInputClearsTheBufferWithoutFinishingAWord() {
        start()
        handler("cx")
        assertEquals(AppColor.TextError, colour.value)
        // Unlike TypedTextProcessor, where a lone space commits a wrong word, blank input here
        // only clears the buffer and restores the normal colour, so the index stays 0 and no
        // cactus is marked.
        handler("  ")
        assertEquals("", buffer.value)
        assertEquals(AppColor.TextTyping, colour.value)
        assertEquals(0, index.intValue)
        assertFalse(cacti[0].isTyped)
    }
}
