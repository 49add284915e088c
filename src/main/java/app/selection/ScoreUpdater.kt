/*
 * Chooses the animation for each navigation transition and keeps a z-index per back stack entry id
 * in scores. If the initial entry is not in allowedEntries, it returns an instant transform with
 * z-index 0 and leaves scores untouched. Otherwise it reads the initial entry's score, steps it
 * down by one for a pop or when flipped and up by one otherwise, and stores the result under the
 * target id. That result is combined with the three mapper outputs.
 */
package app.selection

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class ScoreUpdater(
    val scores: MutableMap<String, Float>,
    val settings: ComposeNavigator,
    val stateMapper: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val infoMapper: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val optionMapper: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    val allowedEntries: State<List<NavBackStackEntry>>,
    val flipped: MutableState<Boolean>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ContentTransform {
    override fun invoke(state: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        // Entries that are not visible switch without any animation.
        if (state.initialState !in allowedEntries.value) {
            return ContentTransform(
                EnterTransition.None,
                ExitTransition.None,
                0f,
                SizeTransform(true),
            )
        }

        // The also applies only to the 0f fallback, so a missing id reads as 0 and is stored as 0.
        val previous = scores[state.initialState.id] ?: 0f.also { scores[state.initialState.id] = 0f }

        // Going back places the new content below the old one, going forward above it.
        var newScore = previous
        // A transition from an entry to itself keeps the score. Otherwise, from a score of 2, a
        // forward move gives 3, and a pop or a flipped move gives 1.
        if (state.targetState.id != state.initialState.id) {
            if (settings.isPop.value || flipped.value) {
                newScore -= 1f
            } else {
                newScore += 1f
            }
        }

        // This overwrites any earlier score of the target, and no entries are removed here.
        scores[state.targetState.id] = newScore

        return ContentTransform(
            stateMapper(state),
            infoMapper(state),
            newScore,
            optionMapper(state),
        )
    }
}
