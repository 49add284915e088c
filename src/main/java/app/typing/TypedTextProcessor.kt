/*
 * Handles each text change from a typing field: the first change starts the countdown, and input
 * containing a space commits a word that is scored against the target. After every change the
 * typed text is compared with the start of the target. Scoring updates the correct and wrong
 * counts, the item lists, position, speed and accuracy. matchedPrefix, remainder and color then
 * drive how the target word is shown.
 */
package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.utils.calculateCombo
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.TextTyped
import kotlin.math.roundToInt

/**
 * Resolves raw text input: tracks progress, handles commit on whitespace,
 * and updates color tint (error vs default).
 */
class TypedTextProcessor(
    private val secondsLeft: MutableIntState,
    private val target: MutableState<String>,
    private val correct: MutableIntState,
    private val typedItems: SnapshotStateList<TextTyped>,
    private val typedHistory: SnapshotStateList<TextTyped>,
    private val wrong: MutableIntState,
    private val recentItems: SnapshotStateList<TextTyped>,
    private val position: MutableIntState,
    private val speed: MutableIntState,
    private val accuracy: MutableIntState,
    private val remainder: MutableState<String>,
    private val typed: MutableState<String>,
    private val color: MutableState<AppColor>,
    private val defaultColor: AppColor,
    private val onChange: (String) -> Unit,
    private val matchedPrefix: MutableState<String>,
    private val errorColor: AppColor
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // Moving 60 to 59 releases the wait loop in CountdownTimerJob, so the clock starts on the
        // first keystroke.
        if (secondsLeft.intValue == 60) secondsLeft.intValue = 59

        if (newText.isEmpty()) {
            typed.value = ""
            color.value = defaultColor
        } else if (newText.contains(" ")) {
            // A space anywhere commits the word, and trim drops it, so "cat " is compared as
            // "cat".
            val committed = newText.trim()
            if (committed == target.value) {
                correct.intValue++
                typedItems.add(TextTyped(target.value + " ", true))
                typedHistory.add(TextTyped(target.value + " ", true))
            } else {
                wrong.intValue++
                typedItems.add(TextTyped(target.value + " ", false))
                // On a mistake the history keeps what the user actually typed, while typedItems
                // keeps the target.
                typedHistory.add(TextTyped(newText.trim() + " ", false))
            }
            // At 10 entries the first 8 are removed, leaving the last 2.
            if (typedItems.size == 10) {
                repeat(8) { typedItems.removeAt(0) }
            }
            val newTyped = TextTyped(target.value + " ", true)
            recentItems.add(newTyped)
            position.value++
            speed.intValue = calculateCombo(recentItems, typedHistory, position.value)
            if (speed.intValue != 0) {
                // Example: 3 correct and 1 wrong give 75.0, which is stored as 75.
                val percent = (correct.intValue.toFloat() / (correct.intValue + wrong.intValue)) * 100.0f
                accuracy.intValue = if (percent.isNaN()) 0 else percent.roundToInt()
            }
            remainder.value = target.value
            typed.value = ""
            color.value = defaultColor
        } else {
            typed.value = newText
        }

        onChange(newText)

        // After a commit typed is empty, so the whole target is shown as remaining.
        if (typed.value.isEmpty()) {
            matchedPrefix.value = ""
            remainder.value = target.value
        } else {
            try {
                val matched = target.value.substring(0, typed.value.length)
                // A mismatch ends in the catch, and so does typed text longer than the target,
                // because substring throws; either way the word is tinted with errorColor. For a
                // match, target "cat" with "ca" typed leaves remainder "t".
                if (matched != typed.value) throw Exception()
                val rest = target.value.substring(typed.value.length, target.value.length)
                remainder.value = rest
                matchedPrefix.value = typed.value
                color.value = defaultColor
            } catch (e: Exception) {
                matchedPrefix.value = ""
                remainder.value = target.value
                color.value = errorColor
            }
        }
    }
}
