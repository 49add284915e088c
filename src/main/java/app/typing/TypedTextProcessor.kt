package app.typing

import builders.PathBuilder
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.TextTyped
import lists.WordList
import numeric.NavigationHelper
import state.IntStateHolder
import state.MutableState
import stats.SizeFactory
import text.StringUtils

/**
 * Resolves raw text input: tracks progress, handles commit on whitespace,
 * and updates color tint (error vs default).
 */
class TypedTextProcessor(
    private val idleSeconds: IntStateHolder,
    private val targetText: MutableState<String>,
    private val correctCount: IntStateHolder,
    private val typedItems: WordList,
    private val typedHistory: WordList,
    private val wrongCount: IntStateHolder,
    private val recentItems: WordList,
    private val position: IntStateHolder,
    private val matchedIndex: IntStateHolder,
    private val accuracyPercent: IntStateHolder,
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

        if (StringUtils.isEmpty(newText)) {
            typedText.value = ""
            colorState.value = defaultColor
        } else if (StringUtils.contains(newText, " ")) {
            val committed = StringUtils.trim(newText).toString()
            if (committed == targetText.value) {
                correctCount.intValue++
                typedItems.add(TextTyped(targetText.value + " ", true))
                typedHistory.add(TextTyped(targetText.value + " ", true))
            } else {
                wrongCount.intValue++
                typedItems.add(TextTyped(targetText.value + " ", false))
                typedHistory.add(TextTyped(PathBuilder.join(StringUtils.trim(newText).toString(), " "), false))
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
            matchedIndex.intValue = SizeFactory.calculate(recentItems, typedHistory, position.value)
            if (matchedIndex.intValue != 0) {
                // Example: 7 correct and 3 wrong give 70.0. NaN arises only when both counts are
                // zero.
                val v = (correctCount.intValue.toFloat() / (correctCount.intValue + wrongCount.intValue)) * 100.0f
                accuracyPercent.intValue = if (v.isNaN()) 0 else NavigationHelper.round(v)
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
        if (StringUtils.isEmpty(typedText.value)) {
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
