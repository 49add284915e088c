/*
 * A no-argument click action that branches on a kind fixed by its constructor, casting the shared
 * target and state slots back to what that constructor passed. Kind 0 sets the game type and fills
 * the view model's fetchedWords. Binary and number words are generated on the spot, and dino, word
 * and sentence words come from a fetcher coroutine. The loading flag guards kind 0 against repeat
 * starts. Kind 1 releases audio, pops to HOME and may show an ad depending on the check state, the
 * loading flag and a random roll.
 */
package app.tips.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.common.AppSettings
import app.game.GameViewModel
import app.model.GameType
import app.util.Toaster
import com.ralletix.easythumb.R
import com.ralletix.easythumb.constant.Route
import com.ralletix.library.gampose.media.audio.AudioManager
import kotlinx.coroutines.launch
import kotlin.random.Random

// kind 0 starts loading words for the selected game; kind 1 returns to the home screen.
class StartGameAction private constructor(
    private val kind: Int,
    private val isLoadingState: MutableState<Boolean>,
    private val game: GameViewModel,
    private val context: Context,
    private val state: MutableState<*>,
    private val target: Any?,
) : () -> Unit {
    /**
     * Slot order here: isFetchingState becomes the loading flag, languageState becomes state and
     * viewModel becomes target.
     */
    constructor(
        isFetchingState: MutableState<Boolean>,
        game: GameViewModel,
        viewModel: TranslationViewModel,
        languageState: MutableState<String>,
        context: Context,
    ) : this(0, isFetchingState, game, context, languageState, viewModel)

    /**
     * Slot order here: checkState becomes state and navController becomes target.
     */
    constructor(
        navController: NavHostController,
        isFetchingState: MutableState<Boolean>,
        checkState: MutableState<*>,
        context: Context,
        game: GameViewModel,
    ) : this(1, isFetchingState, game, context, checkState, navController)

    override fun invoke() {
        when (kind) {
            0 -> {
                // While the flag is true, further clicks do nothing. Within this class, only the
                // unknown-game branch sets it back to false.
                if (!isLoadingState.value) {
                    isLoadingState.value = true
                    when (AppSettings.selectedGame.id) {
                        "binary" -> {
                            game.gameType = GameType.Binary
                            val viewModel = target as TranslationViewModel
                            val bitStrings = ArrayList<String>()
                            // Builds 200 entries of eight random 0 or 1 characters each, such as
                            // 01101001.
                            repeat(200) {
                                val bits = buildString(8) {
                                    repeat(8) { append(Random.nextInt(2)) }
                                }
                                bitStrings.add(bits)
                            }
                            // No coroutine is needed here, so the list is published to
                            // fetchedWords at once, while the call is still running.
                            viewModel.fetchedWords.value = bitStrings
                        }
                        "number" -> {
                            game.gameType = GameType.Number
                            val viewModel = target as TranslationViewModel
                            val numberList = ArrayList<String>()
                            repeat(200) {
                                // nextInt(10000) gives values from 0 to 9999 with no zero padding,
                                // so entries are one to four digits long.
                                numberList.add(Random.nextInt(10000).toString())
                            }
                            viewModel.fetchedWords.value = numberList
                        }
                        "dino" -> {
                            game.gameType = GameType.Dino
                            // For this constructor, state holds the selected language, which is
                            // read at click time and passed to the fetcher.
                            val language = state.value as String
                            val viewModel = target as TranslationViewModel
                            // The fetch runs in the view model's scope, so invoke returns before
                            // any words arrive, and the work is cancelled if the view model is
                            // cleared.
                            viewModel.viewModelScope.launch(block = DinoWordFetcher(language, viewModel))
                        }
                        "word" -> {
                            game.gameType = GameType.Word
                            val language = state.value as String
                            val viewModel = target as TranslationViewModel
                            viewModel.viewModelScope.launch(block = WordFetcher(language, viewModel))
                        }
                        "sentence" -> {
                            game.gameType = GameType.Sentence
                            val language = state.value as String
                            val viewModel = target as TranslationViewModel
                            viewModel.viewModelScope.launch(block = SentenceFetcher(language, viewModel))
                        }
                        else -> {
                            // An unknown game id starts no fetch, so the loading flag is cleared
                            // right away and the next click can try again.
                            Toaster.show(context, R.string.coming_soon)
                            isLoadingState.value = false
                        }
                    }
                }
            }
            else -> {
                // Audio is released before leaving the screen.
                AudioManager.releaseAll()
                val navController = target as NavHostController
                navController.popBackStack(Route.HOME.name, false, false)
                // The pop to HOME always happens, but the ad roll needs the check state to be
                // true.
                if (state.value as Boolean) {
                    val nextInt = Random.nextInt(100)
                    // nextInt % 3 == 0 holds for 34 of the 100 values from 0 to 99. An ad is shown
                    // on about a third of active exits, and never to a premium user.
                    if (!isLoadingState.value && nextInt % 3 == 0) game.showAd(context)
                }
            }
        }
    }
}
