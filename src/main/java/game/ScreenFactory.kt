/*
 * This file builds a typing route's content. ScreenFactory.Content hides the bar, gets the
 * TypingViewModel and hands off by kind to one of two screen composables. Each screen creates its
 * remembered states and watches the GameViewModel's words through ObserveWords, using a
 * WordListUpdater that shares the words, target, position and remainder states. It then builds a
 * MainScreenContent or MainScreenContent2 object that is cast to a composable lambda and invoked
 * at once. The dino screen also runs a CountdownTimer in a LaunchedEffect, and all states live in
 * remember, so they last across recompositions but start fresh when the screen re-enters
 * composition.
 */
package game

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.game.GameViewModel
import app.typing.CountdownTimer
import app.typing.DinoMode
import app.typing.MainScreenContent
import app.typing.MainScreenContent2
import app.typing.TypingViewModel
import app.typing.WordListUpdater
import app.ui.GameUiUtils
import app.ui2.ApplicationComponent
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.view.main.typing.Cactus
import com.ralletix.easythumb.view.main.typing.TextTyped

/** A typing route's content: kind 0 the single-word screen, 1 the multi-word screen, 2 the dino game. */
class ScreenFactory(
    private val navController: NavHostController,
    private val gameViewModel: GameViewModel,
    private val repository: AuthRepository,
    private val activity: Activity,
    private val barVisible: MutableState<*>,
    private val kind: Int
) {
    /**
     * Runs on every composition of the route, so the bar flag is written false each time.
     */
    @Composable
    fun Content() {
        // barVisible is typed MutableState<*>; the cast lets false be stored in it.
        @Suppress("UNCHECKED_CAST")
        (barVisible as MutableState<Any?>).value = false
        // viewModel() keys the instance to the current ViewModelStoreOwner, so recompositions get
        // the same TypingViewModel; the ApplicationComponent factory only creates it the first
        // time.
        val typingViewModel = viewModel<TypingViewModel>(factory = ApplicationComponent.from(LocalContext.current))
        // Kind 2 is the dino game; any other kind goes to the word screen, which passes kind on.
        if (kind == 2) DinoTypingScreen(navController, gameViewModel, repository, activity, typingViewModel)
        else WordTypingScreen(navController, gameViewModel, repository, activity, typingViewModel, kind)
    }
}

/** The word screens: their states, the first load of the game's words, and MainScreenContent as the body. */
@Suppress("UNCHECKED_CAST")
@Composable
fun WordTypingScreen(
    navController: NavHostController,
    gameViewModel: GameViewModel,
    repository: AuthRepository,
    activity: Activity,
    typingViewModel: TypingViewModel,
    kind: Int
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val premium = remember { mutableStateOf(false) }
    val wrongDialog = remember { mutableStateOf(false) }
    val speedDialog = remember { mutableStateOf(false) }
    val finished = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val wordsLoaded = remember { mutableStateOf(false) }
    val userName = remember { mutableStateOf("") }
    val userId = remember { mutableStateOf("") }
    val mode = remember { mutableStateOf("") }
    val language = remember { mutableStateOf("") }
    val target = remember { mutableStateOf("") }
    val remainder = remember { mutableStateOf("") }
    val typed = remember { mutableStateOf("") }
    val matchedPrefix = remember { mutableStateOf("") }
    val correct = remember { mutableIntStateOf(0) }
    val wrong = remember { mutableIntStateOf(0) }
    val accuracy = remember { mutableIntStateOf(0) }
    val speed = remember { mutableIntStateOf(0) }
    val position = remember { mutableIntStateOf(0) }
    val secondsLeft = remember { mutableIntStateOf(60) }
    val color = remember { mutableStateOf(AppColor.TextTyping) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val words = remember { mutableStateListOf<Any?>() }
    // Three TextTyped lists; lists[0] goes to MainScreenContent apart from lists[1] and lists[2],
    // each in its own argument position.
    val lists = remember { List(3) { mutableStateListOf<TextTyped>() } }
    // Advances the target when a finished word is entered: with words ["cat", "dog"] and position
    // 1, the text "cat " sets target to "dog". Blank text, text without a trailing space, or a
    // position outside the list (as before the words load) leave it unchanged. Position is read at
    // call time, so the remembered lambda stays current.
    val onChange = remember { { text: String -> if (text.isNotBlank() && text.endsWith(" ") && position.intValue in words.indices) target.value = words[position.intValue] as String } }
    // The updater shares wordsLoaded, words, target, position and remainder with the body, so the
    // loaded list fills the states the body reads.
    ObserveWords(gameViewModel, owner, WordListUpdater(kind, wordsLoaded, words, target, position, remainder))
    // MainScreenContent takes its arguments by position, so this order must be kept; wrongDialog
    // and speedDialog are passed twice.
    GameUiUtils.cast<@Composable () -> Unit>(
        MainScreenContent(
            premium, repository, userName, userId, mode, language, typingViewModel, owner, gameViewModel, context,
            wrongDialog, speedDialog, finished, secondsLeft, navController, pending, focusRequester, scope,
            correct, wrong, accuracy, speed, target, kind, remainder, typed, position, color, onChange,
            matchedPrefix, wordsLoaded, lists[0], wrongDialog, speedDialog, activity, lists[1], lists[2],
            AppColor.TextTyping, AppColor.TextError
        )
    )()
}

/** The dino screen: its states, the first load of the game's words, the clock, and MainScreenContent2 as the body. */
@Composable
fun DinoTypingScreen(
    navController: NavHostController,
    gameViewModel: GameViewModel,
    repository: AuthRepository,
    activity: Activity,
    typingViewModel: TypingViewModel
) {
    val owner = LocalLifecycleOwner.current
    val premium = remember { mutableStateOf(false) }
    val userName = remember { mutableStateOf("") }
    val userId = remember { mutableStateOf("") }
    val language = remember { mutableStateOf("") }
    val mode = remember { mutableStateOf("") }
    val wrongDialog = remember { mutableStateOf(false) }
    val speedDialog = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val secondsLeft = remember { mutableIntStateOf(60) }
    val gameOver = remember { mutableStateOf(false) }
    // Four counters handed to MainScreenContent2 in order; the first two also go to
    // CountdownTimer.
    val counts = remember { List(4) { mutableIntStateOf(0) } }
    val words = remember { mutableStateListOf<Any?>() }
    val cacti = remember { mutableStateListOf<Cactus>() }
    val flags = remember { List(3) { mutableStateOf(false) } }
    // Starting values for the body: frame step 0.1, Move mode, gravity 4000 and velocity 0, each
    // kept in state so the body can change it.
    val frameStep = remember { mutableFloatStateOf(0.1f) }
    val dinoMode = remember { mutableStateOf(DinoMode.Move) }
    val matchedPrefix = remember { mutableStateOf("") }
    val remainder = remember { mutableStateOf("") }
    val color = remember { mutableStateOf(AppColor.TextTyping) }
    val gravity = remember { mutableFloatStateOf(4000f) }
    val velocity = remember { mutableFloatStateOf(0f) }
    val typed = remember { mutableStateOf("") }
    val lists = remember { List(3) { mutableStateListOf<TextTyped>() } }
    val position = remember { mutableIntStateOf(0) }
    val target = remember { mutableStateOf("") }
    val playing = remember { mutableStateOf(true) }
    val wordsLoaded = remember { mutableStateOf(false) }
    ObserveWords(gameViewModel, owner, WordListUpdater(2, wordsLoaded, words, target, position, remainder))
    // LaunchedEffect(Unit) starts the timer once per entry into composition and cancels it on
    // leaving; remember keeps a single CountdownTimer instance.
    LaunchedEffect(Unit, block = remember { CountdownTimer(pending, speedDialog, wrongDialog, gameOver, secondsLeft, counts[0], counts[1]) })
    // MainScreenContent2 also takes its arguments by position, so the flags and counters must keep
    // their order.
    GameUiUtils.cast<@Composable () -> Unit>(
        MainScreenContent2(
            premium, repository, userName, userId, language, mode, typingViewModel, owner, gameViewModel, LocalContext.current,
            wrongDialog, speedDialog, pending, focusRequester, scope, secondsLeft, gameOver, navController,
            counts[0], counts[1], counts[2], counts[3], words, cacti, flags[0], flags[1], flags[2], frameStep, dinoMode,
            matchedPrefix, remainder, color, gravity, velocity, typed, lists[0], lists[1], lists[2],
            AppColor.TextTyping, AppColor.TextError, position, target, playing, activity
        )
    )()
}

/** Hands the game's words to [updater] (which loads the first list only) while the screen is shown. */
@Composable
private fun ObserveWords(gameViewModel: GameViewModel, owner: LifecycleOwner, updater: WordListUpdater) {
    // Keyed on owner: a new owner removes the old observer and registers again.
    DisposableEffect(owner) {
        val observer = Observer<List<String>> { updater(it) }
        // observe ties delivery to the owner's lifecycle, so words reach the updater only while
        // the owner is at least started.
        gameViewModel.words.observe(owner, observer)
        // Removing on dispose keeps a returning screen from stacking a second observer on the same
        // LiveData.
        onDispose { gameViewModel.words.removeObserver(observer) }
    }
}
