/*
 * Composes the START screen for AppSettings.selectedGame. It uses the passed view model, or else
 * one made by ApplicationComponent's factory, chooses a starting language and writes it into
 * LanguageUtils.current on every composition. A DisposableEffect ties two LiveData observers to
 * the lifecycle owner: results go to a ListReplacer over the results list and loading flag, and
 * fetched words go to a WordListHandler with the fetching flag. The top bar, the start action and
 * the body share the language, loading and fetching states.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.common.AppSettings
import app.common.LangSource
import app.common.LanguageUtils
import app.game.GameViewModel
import app.screens.CallbackObserver
import app.screens.LazyListBuilder
import app.screens.ListReplacer
import app.tips.ui.GameScreenContent
import app.tips.ui.StartGameAction
import app.tips.ui.TranslationViewModel
import app.tips.ui.WordListHandler
import app.ui.AppScreenLambda
import app.ui.CommonViews
import app.ui.GameUiUtils
import app.ui2.ApplicationComponent
import com.ralletix.easythumb.R
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import com.ralletix.library.gampose.compose.GameSpace
import kotlin.jvm.internal.Ref

/**
 * START: the chosen game's screen. Its bar holds the language picker (none for number and binary),
 * its body the running dino, the start button and the game's results in that language.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MainScreen(
    navController: NavHostController,
    gameViewModel: GameViewModel,
    repository: AuthRepository,
    translationViewModel: TranslationViewModel?
) {
    val context = LocalContext.current
    val viewModel = translationViewModel ?: viewModel(factory = ApplicationComponent.from(context))
    val game = AppSettings.selectedGame
    val ownLanguage = game.id == "number" || game.id == "binary"
    // Number and binary games use their own id as the language; every other game keeps
    // LanguageUtils.current if it is in LangSource.langs, else the first entry. For example, a
    // stale current language falls back to langs[0].id, and the remembered state survives
    // recompositions.
    val language = remember {
        mutableStateOf(if (ownLanguage) game.id else LanguageUtils.current.takeIf { it in LangSource.langs }?.id ?: LangSource.langs[0].id)
    }
    // This runs on every composition, so LanguageUtils.current follows a new pick in language.
    // first throws if language.value matches no entry, which is why games with their own language
    // use the game itself.
    LanguageUtils.current = if (ownLanguage) game else LangSource.langs.first { it.id == language.value }
    val pickerOpen = remember { mutableStateOf(false) }
    // Loading starts true, so the overlay shows until the first results arrive.
    val loading = remember { mutableStateOf(true) }
    val fetching = remember { mutableStateOf(false) }
    val results = remember { mutableStateListOf<Any?>() }

    val owner = LocalLifecycleOwner.current
    // Keyed on viewModel and owner: if either changes, the old observers are removed and new ones
    // registered. onDispose detaches both, so neither observer outlives this screen.
    DisposableEffect(viewModel, owner) {
        val resultsObserver = CallbackObserver(0, ListReplacer(results, loading, 0))
        val wordsObserver = CallbackObserver(0, WordListHandler(gameViewModel, navController, context, fetching, viewModel))
        viewModel.results.observe(owner, resultsObserver)
        viewModel.fetchedWords.observe(owner, wordsObserver)
        onDispose {
            viewModel.results.removeObserver(resultsObserver)
            viewModel.fetchedWords.removeObserver(wordsObserver)
        }
    }
    // Keyed on Unit, this runs once when the screen enters composition, with the language chosen
    // at that time; a later pick does not restart it.
    LaunchedEffect(Unit) { viewModel.loadResults(language.value, game.id) }

    Scaffold(
        topBar = GameUiUtils.cast(AppScreenLambda(navController, pickerOpen, context, viewModel, language, loading)),
        containerColor = colorOf(AppColor.Secondary)
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Remembered, so the dino's state is kept across recompositions instead of being
            // rebuilt each time.
            val dino = remember {
                GameScreenContent(Ref.IntRef(), context, mutableStateOf(emptyList<ImageBitmap>()), mutableFloatStateOf(0.12f), mutableFloatStateOf(-1f))
            }
            GameSpace(Modifier.size(120.dp), GameUiUtils.cast(dino))
            // Remembered, so one action object holding the shared fetching and language states
            // serves every tap.
            val start = remember { StartGameAction(fetching, gameViewModel, viewModel, language, context) }
            GameUiUtils.button(R.string.start, Modifier.padding(16.dp), onClick = start)
            // The overlay shows while results load or words are fetched, hiding the list; the
            // empty view shows only when both are done and nothing came back.
            when {
                loading.value || fetching.value -> GameUiUtils.LoadingOverlay()
                results.isEmpty() -> CommonViews.EmptyView()
                else -> LazyColumn(content = LazyListBuilder(results, 1))
            }
        }
    }
}
