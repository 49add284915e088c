/*
 * A one-argument callback that receives a nullable word list and acts by kind, with its five slots
 * filled in a different order by each constructor. Kind 0 stores the words in the game, routes by
 * the selected game id, then clears the fetching flag and fetchedWords. Kind 1 copies the words
 * into the dino list, joins them into a sentence, splits off the first word into two states, and
 * sets its built flag so it runs once.
 */
package app.tips.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import app.common.AppSettings
import app.game.GameViewModel
import app.navigation.NavigationHelper
import com.ralletix.easythumb.R
import com.ralletix.easythumb.constant.Route
import com.ralletix.library.gampose.media.audio.AudioManager

// kind 0 opens the game screen once words are fetched; kind 1 builds the dino sentence from the fetched words.
@Suppress("UNCHECKED_CAST")
class WordListHandler private constructor(
    private val kind: Int,
    private val flagState: MutableState<Boolean>,
    private val gameOrWords: Any?,
    private val navOrSentence: Any?,
    private val contextOrWordState: Any?,
    private val viewModelOrTarget: Any?,
) : (Any?) -> Unit {
    /**
     * Slot order: isFetchingState goes to flagState, game to gameOrWords, navController to
     * navOrSentence, context to contextOrWordState and viewModel to viewModelOrTarget.
     */
    constructor(
        game: GameViewModel,
        navController: NavHostController,
        context: Context,
        isFetchingState: MutableState<Boolean>,
        viewModel: TranslationViewModel,
    ) : this(0, isFetchingState, game, navController, context, viewModel)

    /**
     * Slot order: builtState goes to flagState, the word list to gameOrWords, the sentence to
     * navOrSentence, the word state to contextOrWordState and the target state to
     * viewModelOrTarget.
     */
    constructor(
        builtState: MutableState<Boolean>,
        dinoWords: SnapshotStateList<String>,
        dinoSentence: MutableState<String>,
        dinoWordState: MutableState<String>,
        dinoWordTargetState: MutableState<String>,
    ) : this(1, builtState, dinoWords, dinoSentence, dinoWordState, dinoWordTargetState)

    override fun invoke(value: Any?) {
        val words = value as List<String>?
        when (kind) {
            0 -> {
                // A null list makes kind 0 do nothing.
                val words = words ?: return
                val game = gameOrWords as GameViewModel
                game.words.value = words
                val navController = navOrSentence as NavHostController
                // Number games go to the single-word screen, and dino games register their three
                // sounds before navigating. Every other id goes to the multi-word screen.
                when (AppSettings.selectedGame.id) {
                    "number" -> NavigationHelper.navigateTo(navController, Route.SINGLE_WORD_TYPING)
                    "dino" -> {
                        val sounds = arrayOf(R.raw.dino_die, R.raw.dino_jump, R.raw.dino_point)
                        AudioManager.registerSounds(contextOrWordState as Context, sounds)
                        NavigationHelper.navigateTo(navController, Route.DINO)
                    }
                    else -> NavigationHelper.navigateTo(navController, Route.MULTI_WORD_TYPING)
                }
                // Once navigation is done, clearing the fetching flag lets a start action that
                // shares this state run again, and fetchedWords is reset to null.
                flagState.value = false
                (viewModelOrTarget as TranslationViewModel).fetchedWords.value = null
            }
            else -> {
                // After the built flag is set, later calls return here until other code clears it.
                if (flagState.value) return
                val dinoWords = gameOrWords as SnapshotStateList<String>
                // The dino list is replaced rather than appended to.
                dinoWords.clear()
                dinoWords.addAll(words!!)
                val dinoSentence = navOrSentence as MutableState<String>
                val dinoWordState = contextOrWordState as MutableState<String>
                // Each word is appended with a trailing space and the result is trimmed, so [run,
                // fast] on an empty sentence gives "run fast".
                for (word in dinoWords) {
                    dinoSentence.value = dinoSentence.value + word + " "
                }
                dinoSentence.value = dinoSentence.value.trim()
                // The first word is the text before the first space, or the whole sentence when it
                // has no space.
                val firstWord = dinoSentence.value.trim().split(" ")[0]
                dinoWordState.value = firstWord
                // The rest of the sentence after the first word: "run fast" leaves "fast", "cat"
                // leaves "".
                dinoSentence.value = dinoSentence.value.substring(dinoWordState.value.length).trim()
                (viewModelOrTarget as MutableState<String>).value = dinoWordState.value
                flagState.value = true
            }
        }
    }
}
