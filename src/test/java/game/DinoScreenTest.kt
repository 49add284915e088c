/*
 * Plays the dino typing game through its real screen, driving time by hand and checking sounds,
 * scores and the saved result. Each test calls open first: it resets the in-memory store and
 * session, picks the dino game, registers its three sounds and seeds thirty words named w0 to w29.
 * It then stops the clock's auto-advance and shows the screen. type waits on that clock until a
 * word's cactus appears, then enters text. played reads the sound pool that open created, and
 * release empties it after every test.
 */
package game

import android.content.Intent
import android.media.SoundPool
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.AuthRepository
import app.common.AppSettings
import app.game.GameViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.R
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.model.Result
import com.ralletix.library.gampose.media.audio.AudioManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dino route played as a person would, on a phone-sized game area (xxhdpi: 960 px wide). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // share draws the screen into a bitmap
class DinoScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Built here rather than by a provider, so the test can seed its words and read completed from
     * the same instance the screen uses.
     */
    private val gameViewModel = GameViewModel()

    private fun open() {
        FirebaseFirestore.getInstance().clearPersistence()
        AppSettings.selectedGame = Lang("dino", R.string.dino_test)
        val repository = AuthRepository(rule.activity)
        runBlocking { repository.clearSession() }
        AudioManager.registerSounds(rule.activity, arrayOf(R.raw.dino_die, R.raw.dino_jump, R.raw.dino_point))
        // Distinct names let type find each cactus by its text, from w0 to w29.
        gameViewModel.words.value = List(30) { "w$it" }
        // The game's frame loop runs on the test's clock only while it is advanced by hand.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            val nav: NavHostController = rememberNavController()
            NavHost(nav, "typing") {
                composable("home") { Text("home") }
                // Start route is "typing", so the game screen shows at once with nothing navigated
                // before it.
                composable("typing") { ScreenFactory(nav, gameViewModel, repository, rule.activity, mutableStateOf(true), 2).Content() }
            }
        }
        // Lets the first composition and frames run before any test looks for nodes.
        rule.mainClock.advanceTimeBy(100)
    }

    @After
    fun release() = AudioManager.releaseAll()

    private fun played(sound: Int): Boolean {
        // Reads the private pool by reflection; with no sounds registered it is null and the cast
        // throws, so this needs open to have run.
        val pool = AudioManager.javaClass.getDeclaredField("soundPool").apply { isAccessible = true }
        return shadowOf(pool.get(AudioManager) as SoundPool).wasResourcePlayed(sound)
    }

    /** Waits for the cactus that carries [word] (input waits for it), then types [text] and a space. */
    private fun type(word: String, text: String = word) {
        // Moves the test clock in frames, for up to 10 s, until some node shows the word.
        rule.mainClock.advanceTimeUntil(10_000) { rule.onAllNodesWithText(word).fetchSemanticsNodes().isNotEmpty() }
        for (input in listOf(text, " ")) {
            rule.onNode(hasSetTextAction()).performTextInput(input)
            // One frame after each input, so the word is seen before the space that sends it.
            rule.mainClock.advanceTimeByFrame()
        }
    }

    @Test
    fun aWrongWordHitsTheCactusARightOneJumpsIt() {
        open()
        // Types "oops" at the first cactus, so that word counts as wrong.
        type("w0", "oops")
        // Two seconds of game time for the dino to reach the first cactus.
        rule.mainClock.advanceTimeBy(2_000)
        assertTrue(played(R.raw.dino_die))
        // No point yet, so no point sound (it comes at each tenth point).
        assertFalse(played(R.raw.dino_point) || played(R.raw.dino_jump))
        // The second cactus gets its own word, which is right.
        type("w1")
        // One word right, one wrong.
        rule.onAllNodesWithText("1").assertCountEquals(2)
        rule.mainClock.advanceTimeBy(2_000)
        assertTrue(played(R.raw.dino_jump))
    }

    @Test
    fun theEndAsksForANameSavesAndShares() {
        open()
        // Ten right words in a row, w0 to w9, with none wrong.
        for (i in 0 until 10) type("w$i")
        // 61 s of test clock carries the game on to its result screen.
        rule.mainClock.advanceTimeBy(61_000)
        rule.onNodeWithText("Result").assertExists()
        assertEquals(2, rule.onAllNodesWithText("w0 w1 w2", substring = true).fetchSemanticsNodes().size)
        rule.onNodeWithText("Enter your name to save the result").assertExists()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Dee")
        rule.onNodeWithText("OK").performClick()
        var saved = emptyList<Result>()
        // Idling the main looper each pass lets the store's tasks finish before the query runs.
        rule.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            saved = FirebaseFirestore.getInstance().collection("Result").whereEqualTo("username", "Dee").get().result
                .documents.map { it.toObject(Result::class.java)!! }
            saved.isNotEmpty()
        }
        // Ten right, none wrong and the type "dino", as typed above.
        assertEquals(listOf(10, 0, "dino"), saved.single().let { listOf(it.correct, it.wrong, it.type) })
        rule.mainClock.advanceTimeBy(100)
        assertEquals(true, gameViewModel.completed.value)
        rule.onNodeWithText("Share").performClick()
        // Share starts a chooser intent, and that needs the native graphics mode to draw the
        // bitmap.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(rule.activity).nextStartedActivity.action)
    }
}
