package app.screens

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.ui2.ApplicationComponent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.model.Result
import com.ralletix.easythumb.view.AuthActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HistoryScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun open(userId: String): AuthRepository {
        val repository = AuthRepository(rule.activity)
        runBlocking { repository.saveUserId(userId) }
        val viewModel = ApplicationComponent.from(rule.activity).create(ThumbnailViewModel::class.java)
        rule.setContent { HistoryScreen(NavHostController(rule.activity), repository, viewModel) }
        return repository
    }

    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    private fun speeds() = rule.onAllNodesWithText(" wpm - ", substring = true).fetchSemanticsNodes()
        .map { row -> row.config[SemanticsProperties.Text].first { " wpm" in it.text }.text.substringBefore(" ") }

    @Test
    fun ownResultsShowNewestFirstAndFiltersNarrowThem() {
        val me = UUID.randomUUID().toString()
        val results = FirebaseFirestore.getInstance().collection("Result")
        results.document().set(Result(me, "Ann", speed = 40, accuracy = 90, type = "word", lang = "en", time = 1))
        results.document().set(Result(me, "Ann", speed = 45, accuracy = 91, type = "word", lang = "fr", time = 2))
        results.document().set(Result(me, "Ann", speed = 50, accuracy = 92, type = "sentence", lang = "en", time = 3))
        results.document().set(Result(me, "Ann", speed = 60, accuracy = 93, type = "number", lang = "number", time = 4))
        results.document().set(Result("someone else", "Bob", speed = 30, type = "word", lang = "en", time = 5))
        open(me)

        rule.waitUntil(5000) { speeds().size == 4 }
        assertEquals(listOf("60", "50", "45", "40"), speeds())
        rule.onNodeWithText("40 wpm - 90%", substring = true).assertExists()

        rule.onAllNodesWithText("All")[0].performClick()   // the language drop-down
        tap("English")
        rule.waitUntil(5000) { speeds() == listOf("50", "40") }

        tap("All")                                         // the mode drop-down
        tap("Words")
        rule.waitUntil(5000) { speeds() == listOf("40") }

        tap("Words")
        tap("Dino")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("No results yet")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun removeDataAsksFirstThenSignsOutToStartUp() {
        FirebaseAuth.getInstance().signInAnonymously()
        val repository = open(UUID.randomUUID().toString())
        rule.onNodeWithText("No results yet").assertExists()

        rule.onNodeWithContentDescription("").performClick()   // the delete button
        rule.onNodeWithText("Remove your data and sign out?").assertExists()
        assertNotNull(FirebaseAuth.getInstance().currentUser)

        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5000) { FirebaseAuth.getInstance().currentUser == null }
        assertEquals("", runBlocking { repository.userIdFlow.first() })
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }
}
