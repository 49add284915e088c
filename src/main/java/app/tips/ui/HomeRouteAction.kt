/*
 * A no-argument action whose kind chooses one of three results: pop one back-stack entry, pop back
 * to the HOME route, or return the Cactus target's sprite.
 */
package app.tips.ui

import androidx.navigation.NavHostController
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.view.main.typing.Cactus

class HomeRouteAction(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as NavHostController).popBackStack()
                Unit
            }
            1 -> {
                val navController = target as NavHostController
                // Passing inclusive false keeps HOME itself on the stack, and saveState false
                // discards the state of the popped entries.
                navController.popBackStack(Route.HOME.name, false, false)
                Unit
            }
            else -> (target as Cactus).spriteOf()
        }
}
