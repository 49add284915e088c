package app.lang

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.ui.GameUiUtils
import com.ralletix.easythumb.R

private val leaderboardTopBar: @Composable () -> Unit = { GameUiUtils.TopBar(title = stringResource(R.string.leader_board)) }

/** The leaderboard's fixed parts: its top bar and its time windows (title, length in ms; -1: all time). */
object LanguageScreenParts {
    @JvmField
    val topBar: ComposableLambda = composableLambdaInstance(-1514245385, false, leaderboardTopBar)

    @JvmField
    val windows: List<Pair<Int, Long>> = listOf(
        R.string.time_day to 86_400_000L,
        R.string.time_week to 604_800_000L,
        R.string.time_month to 2_592_000_000L,
        R.string.all_time to -1L
    )
}
