package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import app.auth.AuthRepository
import app.game.GameViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * HOME's top-bar actions. The bar hands them its scope, the premium flag, a flag, the context, the
 * repository and the game view model, but no resource or caller tells of an action to show: none is.
 */
@Suppress("UNUSED_PARAMETER")
class TopBarActionsLambda(
    scope: CoroutineScope,
    premium: MutableState<*>,
    flag: MutableState<*>,
    context: Context,
    repository: AuthRepository,
    gameViewModel: GameViewModel,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {}
}
