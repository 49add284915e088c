/*
 * Draws a word test's Scaffold body: a row of four figures, the target text coloured by how it has
 * been typed, the typing field while the test runs, and the save step once it ends. The countdown,
 * the text processor and the name handler are helper objects built once with remember and given
 * the shared states, so they change the same counters and flags this body reads. When pending goes
 * up, a known name is saved at once, while a blank one first shows the name prompt.
 */
package app.typing

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthRepository
import app.compose.runComposable
import app.ui.GameUiUtils
import com.ralletix.easythumb.R
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.view.main.typing.TextTyped
import kotlinx.coroutines.CoroutineScope

/**
 * The word screens' Scaffold content: the figures, the words (one word, or the line typed so far
 * then the word for the multi-word kind 1), the typing field, the 60-second clock, and the save of
 * a finished test (the name prompt first when no name is known).
 */
class ScreenBody(
    val pending: MutableState<Boolean>,
    val userName: MutableState<String>,
    val focusRequester: FocusRequester,
    val scope: CoroutineScope,
    val repository: AuthRepository,
    val typingViewModel: TypingViewModel,
    val userId: MutableState<String>,
    val correct: MutableIntState,
    val wrong: MutableIntState,
    val accuracy: MutableIntState,
    val speed: MutableIntState,
    val language: MutableState<String>,
    val mode: MutableState<String>,
    val premium: MutableState<Boolean>,
    val target: MutableState<String>,
    val kind: Int,
    val finished: MutableState<Boolean>,
    val remainder: MutableState<String>,
    val typed: MutableState<String>,
    val position: MutableIntState,
    val color: MutableState<AppColor>,
    val onChange: (String) -> Unit,
    val matchedPrefix: MutableState<String>,
    val wordsLoaded: MutableState<Boolean>,
    val typedItems: SnapshotStateList<TextTyped>,
    val wrongDialog: MutableState<Boolean>,
    val speedDialog: MutableState<Boolean>,
    val activity: Activity,
    val context: Context,
    val secondsLeft: MutableIntState,
    val typedHistory: SnapshotStateList<TextTyped>,
    val recentItems: SnapshotStateList<TextTyped>,
    val defaultColor: AppColor,
    val errorColor: AppColor
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * This ignores changed and runs Content on the given composer, so the Scaffold can call this
     * object as its content.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composer.runComposable { Content(padding) }
    }

    @Composable
    fun Content(padding: PaddingValues) {
        // Keyed on Unit, the countdown starts once per entry into composition, and remember keeps
        // the same CountdownTimer across recompositions.
        LaunchedEffect(Unit, block = remember { CountdownTimer(pending, speedDialog, wrongDialog, finished, secondsLeft, correct, wrong) })
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                GameUiUtils.ResultStat(R.string.correct, correct.intValue.toString())
                GameUiUtils.ResultStat(R.string.wrong, wrong.intValue.toString())
                GameUiUtils.ResultStat(R.string.accuracy, "${accuracy.intValue}%")
                GameUiUtils.ResultStat(R.string.speed, speed.intValue.toString())
            }
            // The colours are resolved here in composition, because the string builder below is
            // not composable.
            val typedColor = colorOf(AppColor.TextTyped)
            val wrongColor = colorOf(errorColor)
            val words = buildAnnotatedString {
                // Only kind 1 shows the earlier items, each in the typed colour if it was correct
                // and in the error colour otherwise. Other kinds start with the current word.
                if (kind == 1) for (item in typedItems) withStyle(SpanStyle(if (item.correct) typedColor else wrongColor)) { append(item.text) }
                // The matched part of the current word is drawn in the typed colour, and the rest
                // in whatever colour color currently holds.
                withStyle(SpanStyle(typedColor)) { append(matchedPrefix.value) }
                withStyle(SpanStyle(colorOf(color.value))) { append(remainder.value) }
            }
            Text(words, Modifier.padding(24.dp), fontSize = 28.sp)
            // Once finished goes up, the field and its focus effect leave composition, which ends
            // typing.
            if (!finished.value) {
                val processor = remember {
                    TypedTextProcessor(secondsLeft, target, correct, typedItems, typedHistory, wrong, recentItems, position,
                        speed, accuracy, remainder, typed, color, defaultColor, onChange, matchedPrefix, errorColor)
                }
                GameUiUtils.TypingInput(typed.value, focusRequester, processor, 0, 0)
                // Runs InitLoadEffect once while the field is shown, passing the field's focus
                // requester.
                LaunchedEffect(Unit, block = remember { InitLoadEffect(focusRequester, null).asBlock() })
            }
        }
        if (pending.value) {
            if (userName.value.isBlank()) {
                val onName = remember {
                    NameInputHandler(pending, scope, repository, userId, userName, typingViewModel, mode, language, correct, wrong, accuracy, speed, 1)
                }
                // Dismissing the prompt lowers pending, and NameInputHandler kind 1 receives the
                // trimmed name.
                GameUiUtils.showMainContent(focusRequester, pending, onName)
            } else {
                // Pending is lowered before submitResult so that the next recomposition does not
                // submit the same result again.
                pending.value = false
                typingViewModel.submitResult(userId.value, userName.value, correct.intValue, wrong.intValue, accuracy.intValue, speed.intValue, mode, language, repository)
            }
        }
    }
}

/** A compiled coroutine lambda (such as [InitLoadEffect]) as the block LaunchedEffect takes. */
@Suppress("UNCHECKED_CAST")
fun Any.asBlock(): suspend CoroutineScope.() -> Unit = this as suspend CoroutineScope.() -> Unit
