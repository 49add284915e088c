/*
 * Implements a composable lambda taking a receiver, a Composer and a change bitmask, and runs one
 * of three bodies picked by the kind that its secondary constructor fixes. The six private fields
 * are generic slots that each constructor fills in its own order, so every branch casts them back
 * to the types that constructor received. Kind 0 keeps its click handlers in remembered slots
 * inside separate replace groups so they survive recomposition, then draws an icon button and a
 * language selector. Kind 1 draws the current sprite frames and replaces them once the scene time
 * passes a stored deadline. Content() lets composable code call the object with a null receiver
 * and no change bits.
 */
package app.tips.ui

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.ImageBitmap
import androidx.navigation.NavHostController
import app.common.AppSettings
import app.common.LanguageUtils
import app.auth.AuthRepository
import app.compose.runComposable
import app.game.GameViewModel
import app.game.scene.ContentScope
import app.screens.ActionBarContent
import app.screens.ClickHandler
import app.screens.ResultSelector
import app.screens.SetFlagAction
import app.typing.TypingScreen
import app.ui.GameUiUtils
import com.ralletix.library.gampose.compose.GameAnimSprite
import com.ralletix.library.gampose.media.image.ImageManager
import kotlin.jvm.internal.Ref
import kotlin.random.Random

// kind 0: top bar actions with the language picker; kind 1: animated dino sprite; kind 2: typing screen destination.
@Suppress("UNCHECKED_CAST")
class GameScreenContent private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val contextOrGame: Any?,
    private val valueRef: Any?,
    private val navOrState: Any?,
    private val dependency: Any?,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Slot order for this variant: screenState goes to state, game to contextOrGame, visibleState
     * to valueRef, navController to navOrState and repository to dependency.
     */
    constructor(
        navController: NavHostController,
        game: GameViewModel,
        repository: AuthRepository,
        screenState: MutableState<*>,
        visibleState: MutableState<Boolean>,
    ) : this(2, screenState, game, visibleState, navController, repository)

    /**
     * Slot order for this variant: pickerOpen goes to state, context to contextOrGame,
     * languageState to valueRef, loading to navOrState and viewModel to dependency.
     */
    constructor(
        pickerOpen: MutableState<Boolean>,
        context: Context,
        viewModel: TranslationViewModel,
        languageState: MutableState<String>,
        loading: MutableState<*>,
    ) : this(0, pickerOpen, context, languageState, loading, viewModel)

    /**
     * Slot order for this variant: dinoSprites goes to state, context to contextOrGame, dinoNumber
     * to valueRef, frameDuration to navOrState and nextChangeTime to dependency.
     */
    constructor(
        dinoNumber: Ref.IntRef,
        context: Context,
        dinoSprites: MutableState<List<ImageBitmap>>,
        frameDuration: MutableFloatState,
        nextChangeTime: MutableFloatState,
    ) : this(1, dinoSprites, context, dinoNumber, frameDuration, nextChangeTime)

    /** The route content of HOME (kind 2). */
    @Composable
    fun Content() = invoke(null, currentComposer, 0)

    /**
     * The branch taken depends only on kind, so the receiver and change bits must match what that
     * kind expects.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the change mask has bit 4 set and bit 0 clear and the composer allows
                // skipping, the whole group is skipped and nothing below runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (AppSettings.selectedGame.id != "number" && AppSettings.selectedGame.id != "binary") {
                    // For the number and binary games this branch draws nothing. Otherwise the
                    // open action is remembered once in its own replace group, so the same
                    // SetFlagAction instance is reused on every recomposition.
                    composer.startReplaceGroup(2117734834)
                    var onOpen = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, and only in that
                    // case is a handler built and stored.
                    if (onOpen == Composer.Empty) {
                        onOpen = SetFlagAction(state, 7)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup()
                    val languageState = valueRef as MutableState<*>
                    // The content lambda is keyed and tracked by the composer, so it wraps
                    // ActionBarContent with the language state for the button body.
                    val content = composableLambda(composer, -1676739501, true, ActionBarContent(languageState, 1))
                    composer.runComposable { IconButton(onOpen as () -> Unit, content = GameUiUtils.cast(content)) }
                    // Reading state.value during composition subscribes this branch to it, so
                    // toggling the picker flag recomposes it.
                    val pickerOpen = state.value as Boolean
                    composer.startReplaceGroup(2117768019)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss == Composer.Empty) {
                        onDismiss = SetFlagAction(state, 8)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    // The language list is sorted again on every composition, because it is not
                    // remembered.
                    val sortedLanguages = LanguageUtils.sortLanguages(contextOrGame as Context)
                    composer.startReplaceGroup(2117772518)
                    val viewModel = dependency as TranslationViewModel
                    // The selection handler is rebuilt whenever the view model instance changes, so
                    // it never holds an old one.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onSelect = composer.rememberedValue()
                    if (viewModelChanged || onSelect == Composer.Empty) {
                        // The handler holds the picker state, the language state, the loading
                        // state from navOrState and the current view model.
                        val handler = ClickHandler(state, languageState, navOrState as MutableState<*>, viewModel, 1)
                        composer.updateRememberedValue(handler)
                        onSelect = handler
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2117781108)
                    var labelOf = composer.rememberedValue()
                    if (labelOf == Composer.Empty) {
                        // This selector has no captured dependencies, so it is created once and
                        // never replaced.
                        labelOf = ResultSelector(2)
                        composer.updateRememberedValue(labelOf)
                    }
                    composer.endReplaceGroup()
                    composer.runComposable {
                        GameUiUtils.LanguageSelector(
                            pickerOpen,
                            onDismiss as () -> Unit,
                            sortedLanguages,
                            onSelect as (Any?) -> Unit,
                            labelOf as (Any?) -> Any?,
                        )
                    }
                }
            }
            1 -> {
                // This branch needs a ContentScope receiver, because it reads both size and time
                // from it.
                val scope = receiver as ContentScope
                val frames = state.value as List<ImageBitmap>
                val frameDuration = navOrState as MutableFloatState
                // Every composition draws the current frame list at the current per-frame
                // duration.
                composer.runComposable { GameAnimSprite(frames, frameDuration.floatValue, scope.size) }
                val nextChangeTime = dependency as MutableFloatState
                // Once scope.time passes the deadline, a new dino index from 0 to 19 is drawn, and
                // a coin flip picks the move sheet at 0.12 per frame or the faster dash sheet at
                // 0.02.
                if (scope.time > nextChangeTime.floatValue) {
                    val dinoNumber = valueRef as Ref.IntRef
                    dinoNumber.element = Random.nextInt(20)
                    val context = contextOrGame as Context
                    val sprites = if (Random.nextInt(2) == 0) {
                        frameDuration.floatValue = 0.12f
                        // The sheet path is built from the chosen index, so index 7 gives
                        // dino/7/move.webp.
                        ImageManager.splitSprite(context, "dino/${dinoNumber.element}/move.webp", 6, 1)
                    } else {
                        frameDuration.floatValue = 0.02f
                        ImageManager.splitSprite(context, "dino/${dinoNumber.element}/dash.webp", 6, 1)
                    }
                    (state as MutableState<Any?>).value = sprites
                    // The next swap is scheduled 3.6 later on the same clock, so a swap at time
                    // 10.0 sets the deadline to 13.6.
                    nextChangeTime.floatValue = scope.time + 3.6f
                }
            }
            else -> {
                (valueRef as MutableState<Boolean>).value = true
                // visibleState is set to true on each composition of this branch, before the
                // typing screen is given the nav controller, game, repository and screen state.
                composer.runComposable {
                    TypingScreen.Content(
                        navOrState as NavHostController,
                        contextOrGame as GameViewModel,
                        dependency as AuthRepository,
                        state,
                    )
                }
            }
        }
    }
}
