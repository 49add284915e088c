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
    private val idleSeconds: MutableIntState,
    private val targetText: MutableState<String>,
    private val correctCount: MutableIntState,
    private val typedItems: SnapshotStateList<TextTyped>,
    private val typedHistory: SnapshotStateList<TextTyped>,
    private val wrongCount: MutableIntState,
    private val recentItems: SnapshotStateList<TextTyped>,
    private val position: MutableIntState,
    private val matchedIndex: MutableIntState,
    private val accuracyPercent: MutableIntState,
    private val remainder: MutableState<String>,
    private val typedText: MutableState<String>,
    private val colorState: MutableState<AppColor>,
    private val defaultColor: AppColor,
    private val onChange: (String) -> Unit,
    private val matchedPrefix: MutableState<String>,
    private val errorColor: AppColor
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // The first input moves the value off 60, which is the value the countdown waits on before
        // ticking.
        if (idleSeconds.intValue == 60) idleSeconds.intValue = 59

        if (newText.isEmpty()) {
            typedText.value = ""
            colorState.value = defaultColor
        } else if (newText.contains(" ")) {
            val committed = newText.trim()
            if (committed == targetText.value) {
                correctCount.intValue++
                typedItems.add(TextTyped(targetText.value + " ", true))
                typedHistory.add(TextTyped(targetText.value + " ", true))
            } else {
                wrongCount.intValue++
                typedItems.add(TextTyped(targetText.value + " ", false))
                typedHistory.add(TextTyped(newText.trim() + " ", false))
            }
            // Each commit adds one item, so the size hits exactly 10 and drops to 2 after removing
            // the oldest 8.
            if (typedItems.size == 10) {
                repeat(8) { typedItems.removeAt(0) }
            }
            // recentItems always records the target as correct, whatever was typed.
            val newTyped = TextTyped(targetText.value + " ", true)
            recentItems.add(newTyped)
            position.value++
            matchedIndex.intValue = calculateCombo(recentItems, typedHistory, position.value)
            if (matchedIndex.intValue != 0) {
                // Example: 7 correct and 3 wrong give 70.0. NaN arises only when both counts are
                // zero.
                val v = (correctCount.intValue.toFloat() / (correctCount.intValue + wrongCount.intValue)) * 100.0f
                accuracyPercent.intValue = if (v.isNaN()) 0 else v.roundToInt()
            }
            remainder.value = targetText.value
            typedText.value = ""
            colorState.value = defaultColor
        } else {
            typedText.value = newText
        }

        // onChange receives the raw input, including the space that triggered a commit.
        onChange(newText)

        // After a commit typedText is empty, so the whole target is shown as remaining.
        if (typedText.value.isEmpty()) {
            matchedPrefix.value = ""
            remainder.value = targetText.value
        } else {
            try {
                // substring throws when the typed text is longer than the target; that and a
                // mismatch both reach the error branch.
                val matched = targetText.value.substring(0, typedText.value.length)
                if (matched != typedText.value) throw Exception()
                // Example: target "apple" with "app" typed leaves "le".
                val rest = targetText.value.substring(typedText.value.length, targetText.value.length)
                remainder.value = rest
                matchedPrefix.value = typedText.value
                colorState.value = defaultColor
            } catch (e: Exception) {
                matchedPrefix.value = ""
                remainder.value = targetText.value
                colorState.value = errorColor
            }
        }
    }
}
