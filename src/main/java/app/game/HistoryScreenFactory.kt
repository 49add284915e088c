package app.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.lang.LeaderboardScreen
import app.screens.HistoryScreen
import app.ui2.ApplicationComponent

/**
 * The HISTORY (kind 0) and BOARD (kind 1) routes' content: the screen with its view model. Like HOME,
 * it sets the bottom bar's visible flag.
 */
class HistoryScreenFactory(
    private val nav: NavHostController,
    private val repository: AuthRepository,
    private val visible: MutableState<Boolean>,
    private val kind: Int
) {
    @Composable
    fun Content() {
        visible.value = true
        val factory = ApplicationComponent.from(LocalContext.current)
        when (kind) {
            0 -> HistoryScreen(nav, repository, viewModel(factory = factory))
            else -> LeaderboardScreen(nav, repository, viewModel(factory = factory))
        }
    }
}
