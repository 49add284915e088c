/*
 * Supplies a top-bar row slot as a plain function object. invoke gets the RowScope, Composer and
 * change bits and hands Content to runComposable with the given composer. Content remembers one
 * ExitAction built from the constructor values and passes it to GameUiUtils.IconAction together
 * with the restart icon.
 */
package app.typing

import androidx.navigation.NavHostController

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.runComposable
import app.game.GameViewModel
import app.ui.GameUiUtils
import com.ralletix.easythumb.R

class TopBarContent2(
    private val kind: Int,
    private val navController: NavHostController,
    private val titleState: MutableState<Boolean>,
    private val context: Context,
    private val gameViewModel: GameViewModel
) : (RowScope, Composer, Int) -> Unit {
    /**
     * Neither scope nor changed is read; the row arrangement comes from the caller.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.runComposable { Content() }
    }

    /**
     * Content is composable so that remember can keep the same ExitAction across recompositions
     * and build a new one only when a key changes.
     */
    @Composable
    fun Content() {
        // Kind 0 passes 0 to ExitAction and every other kind passes 1. Both show the same restart
        // icon.
        when (kind) {
            0 -> {
                // The keys leave out titleState, so the remembered action keeps its first
                // titleState until navController, gameViewModel or context changes.
                val action = remember(navController, gameViewModel, context) {
                    ExitAction(
                        0,
                        navController,
                        titleState,
                        context,
                        gameViewModel
                    )
                }
                // While the keys stay the same, IconAction gets the same action instance on every
                // recomposition.
                GameUiUtils.IconAction(R.drawable.ic_restart, action)
            }

            else -> {
                val action = remember(navController, gameViewModel, context) {
                    ExitAction(
                        1,
                        navController,
                        titleState,
                        context,
                        gameViewModel
                    )
                }
                GameUiUtils.IconAction(R.drawable.ic_restart, action)
            }
        }
    }
}
