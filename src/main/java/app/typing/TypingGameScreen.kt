/*
 * Lays out the typing game. A rounded top panel shows four live counters, the dino scene, and
 * either the text input or a share button. A scrolling area below lists the original and typed
 * text. Every holder comes in through the constructor, so the scene, TypingInputHandler and
 * ShareResultAction read and write the same state as the caller. isGameOver picks which control
 * shows, and finished together with showTyping decides whether the loading overlay is drawn.
 */
package app.typing

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.ui.GameUiUtils.button
import app.ui.GameUiUtils.LoadingOverlay
import app.ui.GameUiUtils.ResultStat
import app.ui.GameUiUtils.ResultText
import app.ui.GameUiUtils.TypingInput
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.easythumb.R
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.easythumb.view.main.typing.Dino
import com.ralletix.easythumb.view.main.typing.TextTyped
import com.ralletix.library.gampose.compose.GameSpace
import kotlin.random.Random

/**
 * A scaffold's content in its compiled form (padding, composer, changed). All game and result state comes in from
 * the caller, so the caller and the handlers below read and write the same holders.
 */
class TypingGameScreen(
    val finished: MutableState<Boolean>,
    val focusRequester: FocusRequester,
    val correctCount: MutableIntState,
    val wrongCount: MutableIntState,
    val accuracy: MutableIntState,
    val speed: MutableIntState,
    val context: Context,
    val words: SnapshotStateList<String>,
    val cacti: SnapshotStateList<Cactus>,
    val isGameOver: MutableState<Boolean>,
    val isStarted: MutableState<Boolean>,
    val isJumping: MutableState<Boolean>,
    val isBlocked: MutableState<Boolean>,
    val frameStep: MutableFloatState,
    val dinoMode: MutableState<DinoMode>,
    val matchedPrefix: MutableState<String>,
    val remainder: MutableState<String>,
    val inputColor: MutableState<AppColor>,
    val gravity: MutableFloatState,
    val verticalVelocity: MutableFloatState,
    val inputText: MutableState<String>,
    val secondsLeft: MutableIntState,
    val typedItems: SnapshotStateList<TextTyped>,
    val typedTexts: SnapshotStateList<TextTyped>,
    val originalTexts: SnapshotStateList<TextTyped>,
    val textColor: AppColor,
    val errorColor: AppColor,
    val wordIndex: MutableIntState,
    val targetWord: MutableState<String>,
    val showTyping: MutableState<Boolean>,
    val activity: Activity,
    ) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Runs Content through the given composer. The padding is passed on, and the changed flags are
     * not used.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) = composer.runComposable { Content(paddingValues) }

    @Composable
    fun Content(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorOf(AppColor.Secondary))
                .padding(paddingValues)
        ) {
            // The top panel has only its bottom corners rounded, by 32dp each.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(0.dp, 0.dp, 32.dp, 32.dp))
                    .background(colorOf(AppColor.Primary)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each stat reads a state value, so it recomposes when a handler changes a
                    // counter. For example, accuracy 95 and speed 40 display as "95%" and "40
                    // wpm".
                    ResultStat(R.string.correct, correctCount.intValue.toString())
                    ResultStat(R.string.wrong, wrongCount.intValue.toString())
                    ResultStat(R.string.accuracy, "${accuracy.intValue}%")
                    ResultStat(R.string.speed, "${speed.intValue} wpm")
                }
                // These holders exist only inside this composition. They keep their values across
                // recompositions and start again at false, 0 or 0f if Content leaves and re-enters
                // composition.
                val pointReached = remember { mutableStateOf(false) }
                val nextFrameTime = remember { mutableFloatStateOf(0f) }
                val idleFrame = remember { mutableIntStateOf(0) }
                val runFrame = remember { mutableIntStateOf(0) }
                val hurtFrame = remember { mutableIntStateOf(0) }
                // Random.nextInt(20) gives a value from 0 to 19. It is drawn once, because the
                // Dino is created inside remember.
                val dino = remember { mutableStateOf(Dino(context, Random.nextInt(20))) }
                // Starts as the first idle sprite.
                val dinoSprite = remember { mutableStateOf(dino.value.idleSprites.first()) }
                // The scene is built once and captures the holder objects themselves. Later
                // recompositions reuse that same instance and see new values through those shared
                // holders.
                val scene = remember {
                    DinoGameScene(
                        words, cacti, context, isGameOver, isStarted, isJumping, isBlocked, dino, dinoSprite,
                        nextFrameTime, hurtFrame, idleFrame, frameStep, dinoMode, runFrame, matchedPrefix,
                        remainder, inputColor, gravity, verticalVelocity, correctCount, pointReached
                    )
                }
                // The game area is 150dp tall. Its content calls the remembered scene with the
                // GameSpace receiver on every composition.
                GameSpace(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    content = { scene(this) }
                )
                Image(painter = painterResource(R.drawable.ic_divider), contentDescription = "")
                // The input shows only while isGameOver is false. Once it turns true, the share
                // button takes its place.
                if (!isGameOver.value) {
                    // A LaunchedEffect keyed on Unit starts again each time this branch enters
                    // composition. The effect block is remembered so that one instance is kept
                    // while the branch stays shown.
                    LaunchedEffect(Unit, remember { InitLoadEffect(focusRequester, null).asBlock() })
                    TypingInput(
                        inputText.value,
                        focusRequester,
                        remember {
                            // The handler is created once and holds the shared holders. Its writes
                            // to counters, texts and dino state drive the stats, the scene and the
                            // result texts on this screen.
                            TypingInputHandler(
                                secondsLeft, cacti, typedItems, typedTexts, originalTexts, textColor, words,
                                errorColor, wordIndex, targetWord, correctCount, wrongCount, dinoMode,
                                frameStep, gravity, speed, accuracy, remainder, inputText, inputColor,
                                matchedPrefix, isStarted
                            )
                        },
                        0L,
                        0
                    )
                } else {
                    // Clearing showTyping here is what removes the LoadingOverlay at the bottom of
                    // the screen, because that overlay needs showTyping to be true.
                    showTyping.value = false
                    Spacer(Modifier.padding(vertical = 6.dp))
                    Box(Modifier.padding(horizontal = 24.dp)) {
                        button(
                            R.string.share,
                            onClick = remember(activity, context) {
                                // The action is rebuilt only when activity or context changes.
                                // speed and accuracy are holders, so sharing reads their values at
                                // the moment of the click.
                                ShareResultAction(activity, context, speed, accuracy, 0)
                            }
                        )
                    }
                    Spacer(Modifier.padding(vertical = 12.dp))
                }
            }
            // imePadding keeps this area above the on-screen keyboard. verticalScroll lets long
            // texts scroll instead of being clipped.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 24.dp)
            ) {
                ResultText(
                    R.string.original,
                    buildAnnotatedString {
                        // The chunks are joined with no separator and no styling. "the" followed
                        // by "cat" shows as "thecat".
                        for (textTyped in originalTexts) {
                            append(textTyped.text)
                        }
                    }
                )
                Spacer(Modifier.padding(vertical = 12.dp))
                // For example, a correct "the" followed by a wrong "cat" shows "thecat", with
                // "cat" drawn in the TextError colour.
                ResultText(
                    R.string.typed,
                    buildAnnotatedString {
                        // Each typed chunk is coloured by whether it was typed correctly
                        for (textTyped in typedTexts) {
                            val color = colorOf(if (textTyped.correct) AppColor.Text else AppColor.TextError)
                            withStyle(SpanStyle(color = color)) {
                                append(textTyped.text)
                            }
                        }
                    }
                )
            }
            // The overlay shows only while finished is false and showTyping is true. Once the
            // game-over branch clears showTyping, the overlay goes away even if finished is still
            // false.
            if (!finished.value && showTyping.value) {
                LoadingOverlay()
            }
        }
    }
}
