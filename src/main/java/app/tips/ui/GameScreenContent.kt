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
     * Arguments are stored in shared fields whose meaning depends on the kind, so each branch
     * casts them back.
     */
    constructor(
        navController: NavHostController,
        game: GameViewModel,
        repository: AuthRepository,
        screenState: MutableState<*>,
        visibleState: MutableState<Boolean>,
    ) : this(2, screenState, game, visibleState, navController, repository)

    constructor(
        dialogState: MutableState<Boolean>,
        context: Context,
        viewModel: TranslationViewModel,
        languageState: MutableState<String>,
        selectionState: MutableState<*>,
    ) : this(0, dialogState, context, languageState, selectionState, viewModel)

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

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // Standard Compose skip check: when the changed bits report nothing new and the
                // composer may skip, the previous output is reused.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else if (AppSettings.selectedGame.id != "number" && AppSettings.selectedGame.id != "binary") {
                    // Each remembered value sits in its own replace group with a fixed key, so its
                    // slot stays stable across recompositions.
                    p2.startReplaceGroup(2117734834)
                    var onOpen = p2.rememberedValue()
                    if (onOpen == Composer.Empty) {
                        onOpen = SetFlagAction(state, 7)
                        p2.updateRememberedValue(onOpen)
                    }
                    p2.endReplaceGroup()
                    val languageState = valueRef as MutableState<*>
                    val content = composableLambda(p2, -1676739501, true, ActionBarContent(languageState, 1))
                    p2.runComposable { IconButton(onOpen as () -> Unit, content = GameUiUtils.cast(content)) }
                    val isLoading = state.value as Boolean
                    p2.startReplaceGroup(2117768019)
                    var onDismiss = p2.rememberedValue()
                    if (onDismiss == Composer.Empty) {
                        onDismiss = SetFlagAction(state, 8)
                        p2.updateRememberedValue(onDismiss)
                    }
                    p2.endReplaceGroup()
                    val sortedLanguages = LanguageUtils.sortLanguages(contextOrGame as Context)
                    p2.startReplaceGroup(2117772518)
                    val viewModel = dependency as TranslationViewModel
                    // The restart handler is rebuilt whenever the view model instance changes, so
                    // it never holds an old one.
                    val viewModelChanged = p2.changedInstance(viewModel)
                    var restartGame = p2.rememberedValue()
                    if (viewModelChanged || restartGame == Composer.Empty) {
                        val lambda = ClickHandler(state, languageState, navOrState as MutableState<*>, viewModel, 1)
                        p2.updateRememberedValue(lambda)
                        restartGame = lambda
                    }
                    p2.endReplaceGroup()
                    p2.startReplaceGroup(2117781108)
                    var flag = p2.rememberedValue()
                    if (flag == Composer.Empty) {
                        flag = ResultSelector(2)
                        p2.updateRememberedValue(flag)
                    }
                    p2.endReplaceGroup()
                    p2.runComposable {
                        GameUiUtils.LanguageSelector(
                            isLoading,
                            onDismiss as () -> Unit,
                            sortedLanguages,
                            restartGame as (Any?) -> Unit,
                            flag as (Any?) -> Any?,
                        )
                    }
                }
            }
            1 -> {
                val scope = p1 as ContentScope
                val frames = state.value as List<ImageBitmap>
                val frameDuration = navOrState as MutableFloatState
                // The current frame duration sets the animation speed and is read on every
                // composition.
                p2.runComposable { GameAnimSprite(frames, frameDuration.floatValue, scope.size) }
                val nextChangeTime = dependency as MutableFloatState
                // Once scene time passes the scheduled change, a new dino and gait are picked.
                if (scope.time > nextChangeTime.floatValue) {
                    val dinoNumber = valueRef as Ref.IntRef
                    // Gives 0 to 19, so asset folders dino/0 through dino/19 are read.
                    dinoNumber.element = Random.nextInt(20)
                    val context = contextOrGame as Context
                    // Each sheet is split into 6 columns and 1 row. Move runs at 0.12 s per frame,
                    // a 0.72 s cycle. Dash runs at 0.02 s per frame, a 0.12 s cycle.
                    val sprites = if (Random.nextInt(2) == 0) {
                        frameDuration.floatValue = 0.12f
                        ImageManager.splitSprite(context, "dino/${dinoNumber.element}/move.webp", 6, 1)
                    } else {
                        frameDuration.floatValue = 0.02f
                        ImageManager.splitSprite(context, "dino/${dinoNumber.element}/dash.webp", 6, 1)
                    }
                    (state as MutableState<Any?>).value = sprites
                    // The next switch happens 3.6 s of scene time later.
                    nextChangeTime.floatValue = scope.time + 3.6f
                }
            }
            else -> {
                (valueRef as MutableState<Boolean>).value = true
                // The visible flag is set to true during composition, before the typing content is
                // drawn.
                p2.runComposable {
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
