/*
 * Builds the leaderboard screen. It keeps the screen's state in remembered snapshot states and
 * hands all of them to MainScreenLambda kind 1, whose result is cast to a composable and invoked
 * at once.
 */
package app.lang

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.ui.GameUiUtils
import app.ui.MainScreenLambda
import com.ralletix.easythumb.R
import com.ralletix.easythumb.model.Lang

/** BOARD: every user's results in a language and a time window, fastest first (MainScreenLambda kind 1). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LeaderboardScreen(navController: NavHostController, repository: AuthRepository, viewModel: LanguageViewModel) {
    val loaded = remember { mutableStateOf(false) }
    // The screen starts on the last window, all time (-1).
    val window = remember { mutableStateOf<Any?>(LanguageScreenParts.windows.last()) }
    // The screen starts on a language with id "all". This value is built here and is not one of
    // LangSource.langs.
    val language = remember { mutableStateOf<Any?>(Lang("all", R.string.all)) }
    val loading = remember { mutableStateOf(false) }
    // The list is untyped so MainScreenLambda can fill it with its rows. It survives
    // recomposition, though not a configuration change.
    val results = remember { mutableStateListOf<Any?>() }
    val languageMenu = remember { mutableStateOf(false) }
    val windowMenu = remember { mutableStateOf(false) }
    GameUiUtils.cast<@Composable () -> Unit>(
        MainScreenLambda(
            loaded, viewModel, window, language, loading, LocalLifecycleOwner.current, results,
            LocalContext.current, languageMenu, windowMenu
        )
    )()
}
