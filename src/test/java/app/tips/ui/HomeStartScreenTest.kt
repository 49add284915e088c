/*
 * Runs HOME and START inside a NavHost the way the app's graph holds them, with each game route
 * replaced by a Text of its name. A single GameViewModel is shared with the screens, so the tests
 * can read the words handed over at start. The tests cover each game from its tile to its route
 * and words, a language pick reloading results and words, a game with no words, and the dino
 * sentence built by WordListHandler.
 */
package app.tips.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.AuthRepository
import app.common.AppSettings
import app.common.LangSource
import app.common.LanguageUtils
import app.game.GameViewModel
import app.typing.TypingScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.R
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import screen.MainScreen

@RunWith(RobolectricTestRunner::class)
class HomeStartScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Assigned inside setContent, so route() works only after open has composed.
     */
    private lateinit var nav: NavHostController
    /**
     * Created directly and passed to every screen, so its words are readable here after Start.
     */
    private val game = GameViewModel()

    /** HOME and START as the app's graph holds them; each game route shows its name. */
    private fun open() {
        val repository = AuthRepository(rule.activity)
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, Route.HOME.name) {
                composable(Route.HOME.name) { TypingScreen.Content(nav, game, repository, remember { mutableStateOf(false) }) }
                composable(Route.START.name) { MainScreen(nav, game, repository, null) }
                for (route in listOf(Route.SINGLE_WORD_TYPING, Route.MULTI_WORD_TYPING, Route.DINO)) {
                    composable(route.name) { Text(route.name) }
                }
            }
        }
    }

    /**
     * runOnIdle waits for composition and navigation to settle, then reads the route on the UI
     * thread.
     */
    private fun route() = rule.runOnIdle { nav.currentDestination!!.route }

    @Test
    fun eachGameOpensStartWithItsTitleAndStartsOnItsRouteWithItsWords() {
        // English is set so the expected English words can be found in the fetched lists.
        LanguageUtils.current = LangSource.langs.first { it.id == "en" }
        open()
        val games = listOf(
            Triple("Words", Route.MULTI_WORD_TYPING, "water"),
            Triple("Sentences", Route.MULTI_WORD_TYPING, "night."),   // a sentence's word, not the sentence
            Triple("Dino", Route.DINO, "water"),
            Triple("Numbers", Route.SINGLE_WORD_TYPING, null),
            Triple("Binary", Route.MULTI_WORD_TYPING, null)
        )
        // Each pass goes HOME, START, the game's route and back to HOME, so the next tile can be
        // clicked.
        for ((title, route, word) in games) {
            rule.onNodeWithText(title).performClick()
            rule.waitForIdle()
            assertEquals(Route.START.name, route())
            rule.onNodeWithText(title).assertExists()   // the bar's title
            rule.onNodeWithText("Start").performClick()
            // Starting fetches the words first, so the test waits for the route to leave START.
            rule.waitUntil(5000) { route() != Route.START.name }
            assertEquals(route.name, route())
            // Numbers and Binary are generated: 200 numbers in 0..9999, or 200 eight-digit strings
            // of 0 and 1. Other games must include their expected word.
            val words = game.words.value!!
            when (title) {
                "Numbers" -> assertTrue(words.size == 200 && words.all { it.toInt() in 0..9999 })
                "Binary" -> assertTrue(words.size == 200 && words.all { it.matches(Regex("[01]{8}")) })
                else -> assertTrue(word in words)
            }
            // A StartGameAction built with the nav controller is invoked on the UI thread, because
            // it navigates.
            rule.runOnIdle { StartGameAction(nav, mutableStateOf(false), mutableStateOf(true), rule.activity, game)() }
            rule.waitForIdle()
            assertEquals(Route.HOME.name, route())   // leaving a game returns to HOME
        }
    }

    @Test
    fun pickingALanguageReloadsResultsAndWords() {
        val results = FirebaseFirestore.getInstance().collection("Result")
        // One Vietnamese and one Korean result, so each language shows a different name.
        results.document().set(Result("a", "Vi Ann", speed = 50, type = "word", lang = "vi", time = 1))
        results.document().set(Result("b", "Ko Bob", speed = 40, type = "word", lang = "ko", time = 1))
        // A word game, so the screen shows the language picker, which number and binary lack.
        AppSettings.selectedGame = Lang("word", R.string.word_test)
        LanguageUtils.current = LangSource.langs.first { it.id == "vi" }
        open()
        rule.runOnIdle { nav.navigate(Route.START.name) }
        // START first loads results in Vietnamese, the current language.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Vi Ann").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("vi").performClick()   // the language picker shows the language's id
        // Picking Korean must replace the shown results with the Korean ones.
        rule.onNodeWithText("한국어").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Ko Bob").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Vi Ann").assertDoesNotExist()
        // MainScreen writes the picked language into LanguageUtils.current, so the app-wide code
        // reads ko.
        assertEquals("ko", LanguageUtils.getLanguageCode())

        rule.onNodeWithText("Start").performClick()
        rule.waitUntil(5000) { route() == Route.MULTI_WORD_TYPING.name }
        // The words handed to the game are the Korean list, which contains 물.
        assertTrue("물" in game.words.value!!)
    }

    @Test
    fun aGameWithNoWordsShowsComingSoon() {
        // A game id with no word list, titled with the app name.
        AppSettings.selectedGame = Lang("quote", R.string.app_name)
        open()
        rule.runOnIdle { nav.navigate(Route.START.name) }
        rule.onNodeWithText("Start").performClick()
        rule.waitForIdle()
        // Start shows a "Coming soon" toast and stays on START.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        assertEquals(Route.START.name, route())
    }

    @Test
    fun theDinoSentenceIsBuiltOnceAndStartsAfterItsFirstWord() {
        val built = mutableStateOf(false)
        val sentence = mutableStateOf("")
        val word = mutableStateOf("")
        val target = mutableStateOf("")
        // The handler gets a built flag, an empty list and states for the sentence, the word and
        // the target.
        val handler = WordListHandler(built, mutableStateListOf(), sentence, word, target)
        handler(listOf("run", "fast", "now"))
        // The first list builds everything: the word is its first item "run", the sentence is the
        // rest, "fast now", and the target is "run".
        assertEquals(listOf("run", "fast now", "run"), listOf(word.value, sentence.value, target.value))
        // A second list leaves the sentence as first built.
        handler(listOf("other"))
        assertEquals("fast now", sentence.value)
    }
}
