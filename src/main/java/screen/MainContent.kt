/*
 * Draws the main screen's bottom bar as three equal-width tabs taken from the tabs list, Home in
 * the middle. Tapping a tab stores its index in the shared selected state and then navigates to
 * the tab's route, always popping back to HOME first. destinationItem draws each tab, switching
 * both icon and title colour on the same selected flag the bar computes.
 */
package screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.game.GameViewModel
import app.review.Destination
import app.review.HistoryDestination
import app.review.HomeDestination
import app.review.LeaderBoardDestination
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/** The tabs in their order, Home in the middle (the selection starts at 1), with their routes. */
private val tabs = listOf(
    HistoryDestination.history to Route.HISTORY,
    HomeDestination.home to Route.HOME,
    LeaderBoardDestination.leaderBoard to Route.BOARD
)

/** The main screen's bottom bar: selected tab [selected], a tap goes to the tab's route. */
@Composable
fun MainContent(
    selected: MutableIntState,
    repository: AuthRepository,
    screenState: MutableState<Boolean>,
    viewModel: GameViewModel,
    navController: NavHostController,
    isProcess: MutableState<Boolean>
) {
    // Each tab gets weight(1f), so the three tabs split this full-width row into equal thirds.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The index is the tab's position in tabs, so selected.intValue 0, 1 and 2 mean History,
        // Home and Leaderboard.
        tabs.forEachIndexed { index, (destination, route) ->
            val modifier = Modifier.weight(1f).selectable(selected.intValue == index, role = Role.Tab) {
                // The index is set before navigating so the highlight moves to the tapped tab in
                // the same click.
                selected.intValue = index
                navController.navigate(route.name) {
                    // popUpTo without inclusive keeps HOME and drops whatever sits above it, so
                    // switching tabs never stacks entries and Back from History or Leaderboard
                    // lands on HOME.
                    popUpTo(Route.HOME.name)
                    // Tapping the tab already on top does not push a second copy of its route.
                    launchSingleTop = true
                }
            }
            // The same index comparison feeds the selectable state and the drawn look, so the two
            // cannot disagree.
            destinationItem(modifier, destination, selected.intValue == index)
        }
    }
}

/** One tab of the bottom bar: its icon and title. */
@Composable
fun destinationItem(modifier: Modifier, destination: Destination, selected: Boolean) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon has no content description; the title text below it labels the tab.
        Image(painterResource(if (selected) destination.selectedIcon else destination.unselectedIcon), null)
        Text(
            stringResource(destination.title),
            color = colorOf(if (selected) AppColor.NavTitle else AppColor.TextUntyped)
        )
    }
}
