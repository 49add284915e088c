package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.ralletix.easythumb.constant.Route

/** Routes by [Route]: adds a route's screen to the graph, and goes to a route. */
object NavigationHelper {
    fun composableRoute(
        builder: NavGraphBuilder,
        route: Route,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) = builder.composable(route.name, content = content)

    @JvmStatic
    fun navigateTo(navController: NavHostController, route: Route) = navController.navigate(route.name)
}
