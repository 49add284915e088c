/*
 * Feeds TypedTextProcessor one text-field value at a time, as each edit of the field would. It
 * checks the counters, both word lists, speed, accuracy and the split of the target into a matched
 * prefix and a remainder. The lambda passed in stands for the next-word step: when the input holds
 * a space, the target becomes words[position mod 4].
 */
package app.typing

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.TextTyped
import org.junit.Assert.assertEquals
import org.junit.Test

class TypedTextProcessorTest {
    private val words = listOf("apple", "pear", "melon", "grape")
    private val seconds = mutableIntStateOf(60)
    private val target = mutableStateOf(words[0])
    private val correct = mutableIntStateOf(0)
    private val wrong = mutableIntStateOf(0)
    private val items = mutableStateListOf<TextTyped>()
    private val history = mutableStateListOf<TextTyped>()
    private val recent = mutableStateListOf<TextTyped>()
    private val position = mutableIntStateOf(0)
    private val speed = mutableIntStateOf(0)
    private val accuracy = mutableIntStateOf(0)
    private val remainder = mutableStateOf("")
    private val typed = mutableStateOf("")
    private val colour = mutableStateOf(AppColor.TextTyping)
    private val prefix = mutableStateOf("")
    /**
     * After three committed words, position is 3, so the lambda picks words[3], "grape".
     */
    private val processor = TypedTextProcessor(
        seconds, target, correct, items, history, wrong, recent, position, speed, accuracy,
        remainder, typed, colour, AppColor.TextTyping,
        { if (it.contains(" ")) target.value = words[position.intValue % words.size] }, prefix, AppColor.TextError
    )

    @Test
    fun keystrokesGiveCountsAccuracySpeedAndColours() {
        // The first keystroke takes seconds from 60 to 59, which starts CountdownTimer.
        processor("ap")
        assertEquals(59, seconds.intValue)
        assertEquals("ap", prefix.value)
        assertEquals("ple", remainder.value)
        assertEquals(AppColor.TextTyping, colour.value)

        processor("apple ")
        processor("pearl ")
        processor("melon ")
        assertEquals(2, correct.intValue)
        assertEquals(1, wrong.intValue)
        assertEquals(listOf(TextTyped("apple ", true), TextTyped("pearl ", false), TextTyped("melon ", true)), history)
        // Items keeps the target word with a trailing space, marked wrong, while history keeps
        // what was actually typed.
        assertEquals(TextTyped("pear ", false), items[1])
        // "apple " and "melon ": 12 characters, two words of five
        assertEquals(2, speed.intValue)
        // 2 correct of 3 words is 66.7 %, shown as 67.
        assertEquals(67, accuracy.intValue)
        assertEquals("grape", target.value)
        assertEquals("grape", remainder.value)
        assertEquals("", typed.value)
    }

    @Test
    fun wrongPrefixAndOverlongInputShowTheWholeTargetInTheErrorColour() {
        // "ax" is not a prefix of "apple", so nothing counts as matched and the whole target is
        // shown in the error colour.
        processor("ax")
        assertEquals("", prefix.value)
        assertEquals("apple", remainder.value)
        assertEquals(AppColor.TextError, colour.value)

        // Input longer than the target is also shown as an error, even though it starts with the
        // whole target.
        processor("apples")
        assertEquals("apple", remainder.value)
        assertEquals(AppColor.TextError, colour.value)

        // Emptying the field restores the normal colour and the full target.
        processor("")
        assertEquals(AppColor.TextTyping, colour.value)
        assertEquals("apple", remainder.value)
    }

    @Test
    fun aBlankWordCountsAsWrongAndTheListOfShownWordsIsCutAtTen() {
        // A lone space commits a blank word, which is counted as wrong.
        processor(" ")
        assertEquals(1, wrong.intValue)
        assertEquals(TextTyped(" ", false), history[0])
        repeat(9) { processor(target.value + " ") }
        // ten committed words: the oldest eight shown are dropped
        assertEquals(2, items.size)
        // History keeps all ten words, and 9 correct of 10 gives 90.
        assertEquals(10, history.size)
        assertEquals(9, correct.intValue)
        assertEquals(90, accuracy.intValue)
    }
}
