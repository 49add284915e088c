/*
 * Handles each change of the typing field. The first call starts the countdown; a value ending in
 * a space grades the current word and moves on to the next one; any other text only updates the
 * highlighted prefix. secondsLeft and the correct and wrong counts are shared with CountdownTimer,
 * which reads the counts when the time runs out.
 */
package app.typing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.utils.calculateCombo
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.easythumb.view.main.typing.TextTyped
import kotlin.math.roundToInt

class TypingInputHandler(
    private val secondsLeft: MutableIntState,
    private val cactusList: SnapshotStateList<Cactus>,
    private val typedItems: SnapshotStateList<TextTyped>,
    private val typedHistory: SnapshotStateList<TextTyped>,
    private val originalTexts: SnapshotStateList<TextTyped>,
    private val correctColor: AppColor,
    private val wordList: SnapshotStateList<String>,
    private val wrongColor: AppColor,
    private val wordIndex: MutableIntState,
    private val targetWord: MutableState<String>,
    private val correctCount: MutableIntState,
    private val wrongCount: MutableIntState,
    private val dinoMode: MutableState<DinoMode>,
    private val frameStep: MutableFloatState,
    private val gravity: MutableFloatState,
    private val speed: MutableIntState,
    private val accuracyPercent: MutableIntState,
    private val remainingText: MutableState<String>,
    private val inputBuffer: MutableState<String>,
    private val inputColor: MutableState<AppColor>,
    private val matchedPrefix: MutableState<String>,
    private val isStarted: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The first keystroke starts the countdown
        if (secondsLeft.intValue == 60) {
            // CountdownTimer waits while the value is 60 and ticks while it is in 1..59, so
            // setting 59 starts its loop.
            secondsLeft.intValue = 59
        }
        // Once every cactus word has been finished, further input is ignored and isStarted is not
        // set.
        if (wordIndex.intValue < cactusList.size) {
            // A value that is empty or only spaces clears the buffer and resets the color without
            // grading, so a lone space never counts as a word.
            if (!value.isBlank()) {
                // A trailing space finishes the current word
                if (value.endsWith(" ")) {
                    // trim drops leading and trailing whitespace, so " cat " matches the target
                    // "cat"; the comparison is still case-sensitive.
                    val isCorrect = value.trim() == targetWord.value

                    // typedItems always stores the target word, while typedHistory stores what was
                    // typed when it was wrong. Example: target "cat" and input "cst " add "cat "
                    // false to typedItems and "cst " false to typedHistory.
                    if (isCorrect) {
                        correctCount.intValue = correctCount.intValue + 1
                        typedItems.add(TextTyped(targetWord.value + " ", true))
                        typedHistory.add(TextTyped(targetWord.value + " ", true))
                        cactusList[wordIndex.intValue].isCorrect = true
                    } else {
                        wrongCount.intValue = wrongCount.intValue + 1
                        typedItems.add(TextTyped(targetWord.value + " ", false))
                        typedHistory.add(TextTyped(value.trim() + " ", false))
                        cactusList[wordIndex.intValue].isCorrect = false
                    }

                    // originalTexts always records the target as correct. It is passed to
                    // calculateCombo together with typedHistory.
                    originalTexts.add(TextTyped(targetWord.value + " ", true))
                    // The cactus is marked as typed whether the word was right or wrong.
                    cactusList[wordIndex.intValue].isTyped = true
                    dinoMode.value = DinoMode.Dash
                    frameStep.floatValue = 0.02f
                    gravity.floatValue = 20000f
                    wordIndex.intValue = wordIndex.intValue + 1
                    // The speed is computed with the index already advanced past the finished
                    // word.
                    speed.intValue = calculateCombo(originalTexts, typedHistory, wordIndex.intValue)
                    // Accuracy is only refreshed when the speed is non-zero. Example: 7 correct
                    // and 3 wrong gives 70.
                    if (speed.intValue != 0) {
                        // Float division keeps the fraction before rounding: 2 correct and 1 wrong
                        // gives 66.67, stored as 67.
                        val acc = correctCount.intValue.toFloat() /
                            (correctCount.intValue + wrongCount.intValue) * 100f
                        accuracyPercent.intValue = if (acc.isNaN()) 0 else acc.roundToInt()
                    }
                    remainingText.value = targetWord.value
                    inputBuffer.value = ""
                    inputColor.value = correctColor
                } else {
                    // A partial word is kept in the buffer without grading; the prefix check below
                    // sets its color.
                    inputBuffer.value = value
                }
            } else {
                inputBuffer.value = ""
                inputColor.value = correctColor
            }
            if (!value.isBlank() && value.endsWith(" ")) {
                // wordList must have an entry at the new index, even after the last cactus word is
                // finished; otherwise the lookup throws IndexOutOfBoundsException.
                targetWord.value = wordList[wordIndex.intValue]
            }
            // Compares the buffer with the start of the target of the same length. Example: with
            // target "house", the buffer "ho" leaves "use" as the remaining text in the correct
            // color. Both "hx" and a buffer longer than the target end in the catch: there
            // substring throws for the longer buffer, the match is cleared and the whole target is
            // shown in the wrong color.
            if (!inputBuffer.value.isBlank()) {
                try {
                    val slice = targetWord.value.substring(0, inputBuffer.value.length)
                    if (slice == inputBuffer.value) {
                        remainingText.value =
                            targetWord.value.substring(inputBuffer.value.length, targetWord.value.length)
                        matchedPrefix.value = inputBuffer.value
                        inputColor.value = correctColor
                    } else {
                        throw Exception()
                    }
                } catch (_: Exception) {
                    matchedPrefix.value = ""
                    remainingText.value = targetWord.value
                    inputColor.value = wrongColor
                }
            } else {
                // Right after a word is finished the buffer is empty, so nothing is matched and
                // the whole new target is shown.
                matchedPrefix.value = ""
                remainingText.value = targetWord.value
            }
            // Set on every call made while words remain, blank input included.
            isStarted.value = true
        }
    }
}
