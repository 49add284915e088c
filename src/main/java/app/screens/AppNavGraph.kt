/*
 * Serves two roles chosen by constructor. The six-argument one builds the navigation graph:
 * invoked with a NavGraphBuilder, it registers a screen for each route. The seven-argument one
 * makes a filter-selection callback: invoked with a choice, it closes the menu, stores the choice,
 * raises a loading flag and calls ThumbnailViewModel.search with the user id, language id and mode
 * id. The seven loosely typed fields are shared by both roles, so each instance must only be
 * invoked with the argument type its branch casts to.
 */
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
 * Fields are typed loosely because their meaning depends on kind; each branch casts them to
 * what its constructor stored.
 */
@Suppress("UNCHECKED_CAST")
class AppNavGraph : (Any?) -> Unit {

    /**
     * 2 means graph building; 0 and 1 choose which filter the callback updates. Any other value
     * falls into the graph branch, so the selection constructor must only receive 0 or 1.
     */
    val kind: Int
    val navOrLoading: Any
    val gameViewModelOrUserId: Any
    val repositoryOrOtherFilter: Any
    val screenStateOrExpanded: MutableState<Boolean>
    val visibleOrFilter: MutableState<Any?>
    val activityOrViewModel: Any

    /**
     * Fixes kind at 2 so that invoke takes the graph branch.
     */
    constructor(
        navController: NavHostController,
        gameViewModel: GameViewModel,
        repository: AuthRepository,
        screenState: MutableState<Boolean>,
        visible: MutableState<Boolean>,
        mainActivity: MainActivity
    ) {
        kind = 2
        this.navOrLoading = navController
        this.gameViewModelOrUserId = gameViewModel
        this.repositoryOrOtherFilter = repository
        this.screenStateOrExpanded = screenState
        // In the graph, this slot holds the bottom bar's visible flag.
        this.visibleOrFilter = visible as MutableState<Any?>
        this.activityOrViewModel = mainActivity
    }

    /**
     * Pass kind 0 with filter holding the language state and otherFilter holding the mode-pair
     * state; kind 1 expects those two swapped.
     */
    constructor(
        expanded: MutableState<Boolean>,
        filter: MutableState<Any?>,
        loading: MutableState<Boolean>,
        viewModel: ThumbnailViewModel,
        userId: MutableState<*>,
        otherFilter: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.screenStateOrExpanded = expanded
        this.visibleOrFilter = filter
        this.navOrLoading = loading
        this.activityOrViewModel = viewModel
        this.gameViewModelOrUserId = userId
        this.repositoryOrOtherFilter = otherFilter
    }

    override fun invoke(choiceOrBuilder: Any?) {
        when (kind) {
            0 -> {
                val chosen = choiceOrBuilder as Lang
                // The loading flag is raised before search and is never cleared here.
                screenStateOrExpanded.value = false
                // The chosen language is stored before being read back, so the search combines it
                // with the mode pair already held in repositoryOrOtherFilter.
                visibleOrFilter.value = chosen
                (navOrLoading as MutableState<Boolean>).value = true
                // A user id that is null or not a String throws here, after the menu, filter and
                // loading flag have already changed.
                val userId = (gameViewModelOrUserId as MutableState<*>).value as String

                val lang = visibleOrFilter.value as Lang

                // Only the pair's second element is used as mode id and must be a String; for
                // example, a stored pair (3, "m1") searches with "m1".
                val modeId = ((repositoryOrOtherFilter as MutableState<*>).value as Pair<*, *>).second as String
                (activityOrViewModel as ThumbnailViewModel).search(userId, lang.id, modeId)
            }

            1 -> {
                val chosen = choiceOrBuilder as Pair<*, *>
                screenStateOrExpanded.value = false
                // Mirrors branch 0 with roles swapped: visibleOrFilter now holds the mode pair and
                // repositoryOrOtherFilter the language.
                visibleOrFilter.value = chosen
                (navOrLoading as MutableState<Boolean>).value = true
                val userId = (gameViewModelOrUserId as MutableState<*>).value as String

                // The language comes from the other filter, so picking a new mode keeps the
                // current language.
                val languageId = ((repositoryOrOtherFilter as MutableState<*>).value as Lang).id

                val modeId = (visibleOrFilter.value as Pair<*, *>).second as String
                (activityOrViewModel as ThumbnailViewModel).search(userId, languageId, modeId)
            }

            else -> {
                // Every screen below gets the same navController, view model, repository and
                // bottom-bar visible flag.
                val builder = choiceOrBuilder as NavGraphBuilder
                val gameViewModel = gameViewModelOrUserId as GameViewModel
                val repository = repositoryOrOtherFilter as AuthRepository
                val navController = navOrLoading as NavHostController
                val visible = visibleOrFilter as MutableState<Boolean>
                // Only the home screen also receives screenStateOrExpanded.
                val homeContent = GameScreenContent(
                    navController,
                    gameViewModel,
                    repository,
                    screenStateOrExpanded,
                    visible
                )
                // Screen objects are created once per graph build, outside the route lambdas, so a
                // route reuses the same instance each time its content composes.
                NavigationHelper.composableRoute(builder, Route.HOME) {
                    homeContent.Content()
                }
                val startContent = TypingContent(navController, gameViewModel, repository, visible)
                NavigationHelper.composableRoute(builder, Route.START) {
                    // The start screen is called as a function with the back-stack entry, the
                    // current composer and a changed mask of 0; no other route receives the entry.
                    startContent(it, currentComposer, 0)
                }
                val context = activityOrViewModel as MainActivity
                // One ScreenFactory class serves three routes, told apart by its last argument 0,
                // 1 or 2; only these screens get the activity as context.
                val singleWordContent =
                    ScreenFactory(navController, gameViewModel, repository, context, visible, 0)
                NavigationHelper.composableRoute(builder, Route.SINGLE_WORD_TYPING) {
                    singleWordContent.Content()
                }
                val multiWordContent =
                    ScreenFactory(navController, gameViewModel, repository, context, visible, 1)
                NavigationHelper.composableRoute(builder, Route.MULTI_WORD_TYPING) {
                    multiWordContent.Content()
                }
                val dinoContent =
                    ScreenFactory(navController, gameViewModel, repository, context, visible, 2)
                NavigationHelper.composableRoute(builder, Route.DINO) {
                    dinoContent.Content()
                }
                // HistoryScreenFactory takes no view model; the history and board routes differ
                // only in the last argument, 0 or 1.
                val historyContent = HistoryScreenFactory(navController, repository, visible, 0)
                NavigationHelper.composableRoute(builder, Route.HISTORY) {
                    historyContent.Content()
                }
                val boardContent = HistoryScreenFactory(navController, repository, visible, 1)
                NavigationHelper.composableRoute(builder, Route.BOARD) {
                    boardContent.Content()
                }
            }
        }
    }
}
