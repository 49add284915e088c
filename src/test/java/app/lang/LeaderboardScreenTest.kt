/*
 * Drives LeaderboardScreen through its loading state and its language and time drop-downs. Four
 * results are stored: three in Japanese, one of them a dino result, and one in Spanish. While the
 * screen first loads, a StandardTestDispatcher stands in for Main and holds the view model's work,
 * so the progress bar can be seen. It is reset in finally, so Main is normal again for the clicks
 * that follow.
 */
package app.lang

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.ui2.ApplicationComponent
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Gathers every Text string of the nodes whose text contains part and keeps only the strings
     * that contain it, in node order. With an empty part it returns every text on screen.
     */
    private fun texts(part: String) = rule.onAllNodesWithText(part, substring = true).fetchSemanticsNodes()
        .flatMap { it.config[SemanticsProperties.Text] }.map { it.text }.filter { part in it }

    @Test
    fun everyUsersResultsShowRankedAndTheFiltersNarrowThem() {
        val now = System.currentTimeMillis()
        val results = FirebaseFirestore.getInstance().collection("Result")
        results.document().set(Result("a", "Ann", speed = 50, accuracy = 90, type = "word", lang = "ja", time = now - 3 * 86_400_000L))
        results.document().set(Result("b", "Bob", speed = 70, accuracy = 95, type = "word", lang = "ja", time = now - 1000))
        results.document().set(Result("c", "Cid", speed = 60, accuracy = 80, type = "dino", lang = "ja", time = now - 2000))
        results.document().set(Result("d", "Dee", speed = 99, accuracy = 99, type = "word", lang = "es", time = now))
        val viewModel = ApplicationComponent.from(rule.activity).create(LanguageViewModel::class.java)
        // The store answers at once: hold the view model's work to see the loading state.
        val main = StandardTestDispatcher()
        // Set before setContent, so work the screen launches waits on this scheduler.
        Dispatchers.setMain(main)
        try {
            rule.setContent { LeaderboardScreen(NavHostController(rule.activity), AuthRepository(rule.activity), viewModel) }
            rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
            // Runs the held work; the progress bar must be gone afterwards.
            main.scheduler.advanceUntilIdle()
            rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
            // Dee is the only Spanish result, so seeing it shows no language filter is applied at
            // first.
            rule.onNodeWithText("Dee").assertExists()        // all languages at first
        } finally {
            Dispatchers.resetMain()
        }

        rule.onNodeWithText("All").performClick()          // the language drop-down
        rule.onNodeWithText("日本語").performClick()
        // Japanese leaves three rows. Cid's dino result stays, since there is no mode filter here.
        rule.waitUntil(5000) { texts(" wpm - ").size == 3 }
        // The rows read "speed wpm - accuracy%" and are ordered by speed: 70, 60, 50.
        assertEquals(listOf("70 wpm - 95%", "60 wpm - 80%", "50 wpm - 90%"), texts(" wpm - "))
        assertEquals(listOf("#1", "#2", "#3"), texts("#"))
        // The names appear in the same ranked order: Bob, Cid, Ann.
        assertEquals(listOf("Bob", "Cid", "Ann"), texts("").filter { it in setOf("Ann", "Bob", "Cid") })

        rule.onNodeWithText("All time").performClick()     // the time-window drop-down
        rule.onNodeWithText("Today").performClick()
        // Today drops Ann, stored three days ago. Bob, one second old, and Cid, two seconds old,
        // remain.
        rule.waitUntil(5000) { texts(" wpm - ") == listOf("70 wpm - 95%", "60 wpm - 80%") }
    }
}
