/*
 * Robolectric UI tests that put the word-typing screen, built by ScreenFactory for a given kind,
 * into a NavHost behind HOME and START. Each test types words, reads the figures on screen and
 * jumps the Compose clock past the end of the test. Every test calls open first, which picks the
 * word game, resets the in-memory Firestore and the stored session, feeds the view model thirty
 * words and navigates HOME → START → typing. The result tests then read the Result and Summary
 * collections through stored.
 */
package game

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasClickAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.AuthRepository
import app.common.AppSettings
import app.game.GameViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.R
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The word typing screens driven as a person would: type, read the figures, wait out the clock. */
@RunWith(RobolectricTestRunner::class)
class TypingScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * JUnit builds a new test object for each test, so every test gets a fresh view model, which
     * the screen and the assertions share.
     */
    private val gameViewModel = GameViewModel()
    /**
     * Thirty words, w0 to w29; no test types more than eleven, so the list never runs short.
     */
    private val words = List(30) { "w$it" }
    private lateinit var repository: AuthRepository
    private lateinit var nav: NavHostController

    /**
     * kind goes straight to ScreenFactory: 0 gives the single-word screen and 1 the multi-word
     * line. A non-empty name is saved before the screen opens, so the result can be stored without
     * asking for a name.
     */
    private fun open(kind: Int, name: String = "") {
        AppSettings.selectedGame = Lang("word", R.string.word_test)
        // The store is a process-wide singleton, so it is reset before anything reads it;
        // otherwise results from an earlier test would be found by stored.
        FirebaseFirestore.getInstance().clearPersistence()
        repository = AuthRepository(rule.activity)
        runBlocking { repository.clearSession(); if (name.isNotEmpty()) repository.saveUserName(name) }
        gameViewModel.words.value = words
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, Route.HOME.name) {
                composable(Route.HOME.name) { Text("home") }
                composable(Route.START.name) { Text("start") }
                composable("typing") { ScreenFactory(nav, gameViewModel, repository, rule.activity, mutableStateOf(true), kind).Content() }
            }
        }
        // START is pushed first so that it sits on the back stack, which lets
        // backAndExitLeaveTheScreen show that Back goes past it.
        rule.runOnIdle { nav.navigate(Route.START.name); nav.navigate("typing") }
        rule.waitForIdle()
    }

    /**
     * Each word is sent as its own input followed by a separate space input, so three words make
     * six inputs.
     */
    private fun type(vararg typed: String) = typed.forEach {
        rule.onNode(hasSetTextAction()).performTextInput(it)
        rule.onNode(hasSetTextAction()).performTextInput(" ")
    }

    /**
     * Picks clickable nodes other than the text field by their order in the tree; the tests use 0
     * for Back and 1 for Exit.
     */
    private fun icon(index: Int) = rule.onAllNodes(hasClickAction() and !hasSetTextAction())[index].performClick()

    /**
     * Checks only that the label and the value each exist somewhere on screen, not that they share
     * a row; let just runs the two checks in order.
     */
    private fun row(label: String, value: String) = rule.onNode(hasText(label)).assertExists().let { rule.onNodeWithText(value).assertExists() }

    private fun endClock() {
        // Moves the test clock on 61 seconds in one step, which these tests expect to run the
        // countdown out.
        rule.mainClock.advanceTimeBy(61_000)
        rule.waitForIdle()
    }

    @Test
    fun singleWordCountsAndTheSpeedDialog() {
        open(0)
        rule.onNodeWithText("w0").assertExists()
        type("w0", "w1", "oops")
        // Two of the three words are right, so Correct reads 2.
        row("Correct", "2")
        // 2 / 3 = 66.7%, which is shown rounded as 67%.
        row("Accuracy", "67%")
        // After three words, the fourth word, w3, is shown.
        rule.onNodeWithText("w3").assertExists()
        endClock()
        rule.onNodeWithText("Result").assertExists()
        rule.onNodeWithText("Too slow").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Too slow").assertDoesNotExist()
    }

    @Test
    fun multiWordShowsTheLineAndTheMistakesDialog() {
        open(1)
        // One right word followed by ten wrong ones, eleven inputs in all.
        type("w0", *Array(10) { "x" })
        rule.onNodeWithText("w8 w9 w10 w11").assertExists()
        row("Wrong", "10")
        endClock()
        // With ten of the eleven words wrong, the end of the clock shows the mistakes dialog.
        rule.onNodeWithText("Too many mistakes").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Too many mistakes").assertDoesNotExist()
    }

    @Test
    fun backAndExitLeaveTheScreen() {
        open(0)
        // Back returns to HOME, past the START screen.
        icon(0)
        rule.onNodeWithText("home").assertExists()
        rule.runOnIdle { nav.navigate("typing") }
        // Exit also returns to HOME, and it marks the game completed in the view model.
        icon(1)
        rule.onNodeWithText("home").assertExists()
        assertEquals(true, gameViewModel.completed.value)
    }

    private fun stored(name: String): List<Result> {
        // Runs queued main-looper work so that writes posted by the screen have landed before the
        // query reads the store.
        shadowOf(Looper.getMainLooper()).idle()
        return FirebaseFirestore.getInstance().collection("Result").whereEqualTo("username", name).get().result.documents
            .map { it.toObject(Result::class.java)!! }
    }

    @Test
    fun aFinishedTestWithNoNameAsksForOneThenSaves() {
        open(0)
        type(*words.take(10).toTypedArray())
        endClock()
        rule.onNodeWithText("Enter your name to save the result").assertExists()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Zoe")
        rule.onNodeWithText("OK").performClick()
        // The name is saved on DataStore's own thread before the result is stored.
        rule.waitUntil(5_000) { stored("Zoe").isNotEmpty() }
        val saved = stored("Zoe")
        // Ten words from the list and none wrong gives accuracy 10 / 10 = 100; the type comes from
        // AppSettings.selectedGame.
        assertEquals(listOf(10, 0, 100, "word"), saved.map { listOf(it.correct, it.wrong, it.accuracy, it.type) }.single())
        // The Summary document is keyed by the result's userId and must equal the stored result.
        val summary = FirebaseFirestore.getInstance().collection("Summary").document(saved[0].userId).get().result
        assertEquals(saved[0], summary.toObject(Result::class.java))
        rule.waitForIdle()
        assertEquals(true, gameViewModel.completed.value)
    }

    @Test
    fun aFinishedTestWithANameSavesAtOnce() {
        open(0, "Ann")
        type(*words.take(10).toTypedArray())
        endClock()
        // With a name already saved, no dialog appears and exactly one result is written.
        rule.onNodeWithText("Enter your name to save the result").assertDoesNotExist()
        assertEquals(1, stored("Ann").size)
    }
}
