package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.view.main.MainActivity
import app.game.GameViewModel
import app.game.HistoryScreenFactory
import game.ScreenFactory
import app.tips.ui.GameScreenContent
import app.navigation.NavigationHelper
import app.typing.TypingContent

/**
 * Fields are typed loosely because their meaning depends on dispatcher; each branch casts them to
 * what its constructor stored.
 */
@Suppress("UNCHECKED_CAST")
class AppNavGraph : (Any?) -> Unit {

    val dispatcher: Int
    val activity: Any
    val snackbarManager: Any
    val viewModel: Any
    val gameRequest: MutableState<Boolean>
    val languageSelector: MutableState<Any?>
    val mainActivity: Any

    constructor(
        activity: NavHostController,
        snackbarManager: GameViewModel,
        viewModel: AuthRepository,
        gameRequest: MutableState<Boolean>,
        visible: MutableState<Boolean>,
        mainActivity: MainActivity
    ) {
        // Always 2 here, so invoke builds the navigation graph.
        dispatcher = 2
        this.activity = activity
        this.snackbarManager = snackbarManager
        this.viewModel = viewModel
        this.gameRequest = gameRequest
        // In the graph, this slot holds the bottom bar's visible flag.
        this.languageSelector = visible as MutableState<Any?>
        this.mainActivity = mainActivity
    }

    constructor(
        gameRequest: MutableState<Boolean>,
        languageSelector: MutableState<Any?>,
        activity: MutableState<Boolean>,
        mainActivity: ThumbnailViewModel,
        snackbarManager: MutableState<*>,
        viewModel: MutableState<*>,
        dispatcher: Int
    ) {
        // Must be 0 or 1 for these arguments; any other value sends invoke into the graph branch,
        // whose casts fail.
        this.dispatcher = dispatcher
        this.gameRequest = gameRequest
        this.languageSelector = languageSelector
        this.activity = activity
        this.mainActivity = mainActivity
        this.snackbarManager = snackbarManager
        this.viewModel = viewModel
    }

    override fun invoke(info: Any?) {
        when (dispatcher) {
            0 -> {
                val user = info as Lang
                gameRequest.value = false
                // The chosen language is stored before being read back, so the search combines it
                // with the pair already held in viewModel.
                languageSelector.value = user
                (activity as MutableState<Boolean>).value = true
                val passedLang = (snackbarManager as MutableState<*>).value as String

                val lang = languageSelector.value as Lang

                val userId = ((viewModel as MutableState<*>).value as Pair<*, *>).second as String
                (mainActivity as ThumbnailViewModel).search(passedLang, lang.id, userId)
            }

            1 -> {
                val user = info as Pair<*, *>
                gameRequest.value = false
                // Mirrors branch 0 with roles swapped: languageSelector now holds the pair and
                // viewModel the language.
                languageSelector.value = user
                (activity as MutableState<Boolean>).value = true
                val passedLang = (snackbarManager as MutableState<*>).value as String

                val lang = ((viewModel as MutableState<*>).value as Lang).id

                val userId = (languageSelector.value as Pair<*, *>).second as String
                (mainActivity as ThumbnailViewModel).search(passedLang, lang, userId)
            }

            else -> {
                val builder = info as NavGraphBuilder
                val gameViewModel = snackbarManager as GameViewModel
                val repository = viewModel as AuthRepository
                val navController = activity as NavHostController
                val visible = languageSelector as MutableState<Boolean>
                // Each screen object is built once per graph build and captured by its route
                // lambda, so recompositions of that route reuse it.
                val homeContent = GameScreenContent(
                    navController,
                    gameViewModel,
                    repository,
                    gameRequest,
                    visible
                )
                NavigationHelper.composableRoute(builder, Route.HOME) {
                    homeContent.Content()
                }
                val startContent = TypingContent(navController, gameViewModel, repository, visible)
                NavigationHelper.composableRoute(builder, Route.START) {
                    startContent(it, currentComposer, 0)
                }
                val context = mainActivity as MainActivity
                // The three typing routes share one factory, told apart only by the final index.
                val singleWordContent =
                    ScreenFactory(navController, gameViewModel, repository, context, languageSelector, 0)
                NavigationHelper.composableRoute(builder, Route.SINGLE_WORD_TYPING) {
                    singleWordContent.Content()
                }
                val multiWordContent =
                    ScreenFactory(navController, gameViewModel, repository, context, languageSelector, 1)
                NavigationHelper.composableRoute(builder, Route.MULTI_WORD_TYPING) {
                    multiWordContent.Content()
                }
                val dinoContent =
                    ScreenFactory(navController, gameViewModel, repository, context, languageSelector, 2)
                NavigationHelper.composableRoute(builder, Route.DINO) {
                    dinoContent.Content()
                }
                // History and board share one factory, told apart by the final index.
                val historyContent = HistoryScreenFactory(navController, repository, languageSelector, 0)
                NavigationHelper.composableRoute(builder, Route.HISTORY) {
                    historyContent.Content()
                }
                val boardContent = HistoryScreenFactory(navController, repository, languageSelector, 1)
                NavigationHelper.composableRoute(builder, Route.BOARD) {
                    boardContent.Content()
                }
            }
        }
    }
}
