/*
 * Builds HOME. It remembers a premium flag, a user name, a flag and a focus requester, then passes
 * them with the caller's objects to MainScreenLambda kind 0, which is cast and invoked at once.
 */
package app.typing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.game.GameViewModel
import app.ui.GameUiUtils
import app.ui.MainScreenLambda

object TypingScreen {
    /** HOME: the games to choose from, in MainScreenLambda kind 0's frame. */
    @JvmStatic
    @Composable
    fun Content(navController: NavHostController, gameViewModel: GameViewModel, repository: AuthRepository, state: MutableState<*>) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val premium = remember { mutableStateOf(false) }
        val userName = remember { mutableStateOf("") }
        val flag = remember { mutableStateOf(false) }
        // The requester is remembered so the same one stays attached to the field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        // This function never reads state and passes it on untouched.
        GameUiUtils.cast<@Composable () -> Unit>(
            MainScreenLambda(premium, repository, userName, gameViewModel, context, scope, flag, state, focusRequester, navController)
        )()
    }
}
