package game

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.game.GameViewModel
import app.typing.MainScreenContent
import app.typing.TypingViewModel
import app.typing.WordListUpdater
import app.ui.GameUiUtils
import app.ui2.ApplicationComponent
import com.ralletix.easythumb.ui.theme.AppColor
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
    @Composable
    fun Content() {
        @Suppress("UNCHECKED_CAST")
        (barVisible as MutableState<Any?>).value = false
        val typingViewModel = viewModel<TypingViewModel>(factory = ApplicationComponent.from(LocalContext.current))
        WordTypingScreen(navController, gameViewModel, repository, activity, typingViewModel, kind)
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
    val lists = remember { List(3) { mutableStateListOf<TextTyped>() } }
    val onChange = remember { { text: String -> if (text.isNotBlank() && text.endsWith(" ") && position.intValue in words.indices) target.value = words[position.intValue] as String } }
    DisposableEffect(owner) {
        val updater = WordListUpdater(kind, wordsLoaded, words, target, position, remainder)
        val observer = Observer<List<String>> { updater(it) }
        gameViewModel.words.observe(owner, observer)
        onDispose { gameViewModel.words.removeObserver(observer) }
    }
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
