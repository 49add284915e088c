package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.compose.runComposable
import app.tips.ui.HomeRouteAction
import app.ui.GameUiUtils
import com.ralletix.easythumb.R

/** A top bar's navigation icon (compiled-form content): the back arrow, HomeRouteAction of [kind] (0 back, 1 back to HOME). */
class BackIcon(private val navController: NavHostController, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.runComposable { GameUiUtils.IconAction(R.drawable.ic_back) { HomeRouteAction(navController, kind)() } }
    }
}
