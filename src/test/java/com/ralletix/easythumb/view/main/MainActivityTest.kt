package com.ralletix.easythumb.view.main

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.game.GameViewModel
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's shell: the bottom bar over the graph, and the in-app review request. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** The in-memory store is process-wide: other classes' test results (made-up languages and types) would show here. */
    @Before
    fun noResults() {
        val collections = FirebaseFirestore::class.java.getDeclaredField("collections").apply { isAccessible = true }
        (collections.get(FirebaseFirestore.getInstance()) as MutableMap<*, *>).remove("Result")
    }

    private fun tab(title: String) = rule.onNode(hasText(title) and isSelectable())

    @Test
    fun bottomBarSelectsTheTappedTabAndItsRoute() {
        // HOME lists the games.
        tab("Typing Test").assertIsSelected()
        rule.onNodeWithText("Words").assertExists()
        tab("History").performClick()
        tab("History").assertIsSelected()
        tab("Typing Test").assertIsNotSelected()
        rule.onNodeWithText("Words").assertDoesNotExist()
        // The screen's own title, beside the tab's.
        rule.onNode(hasText("History") and !isSelectable()).assertExists()
        tab("Leaderboard").performClick()
        tab("Leaderboard").assertIsSelected()
        tab("History").assertIsNotSelected()
        rule.onNode(hasText("Leaderboard") and !isSelectable()).assertExists()
        tab("Typing Test").performClick()
        rule.onNodeWithText("Words").assertExists()
    }

    @Test
    fun gameScreensHideTheBottomBar() {
        rule.onNodeWithText("Words").performClick()
        tab("History").assertDoesNotExist()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tab("History").assertExists()
    }

    @Test
    fun reviewWithoutPlayStoreLeavesTheAppRunning() {
        val viewModel = ViewModelProvider(rule.activity)[GameViewModel::class.java]
        rule.waitForIdle()
        // No Play Store here: the request fails, so no review info is kept and the launcher does nothing.
        assertNull(viewModel.reviewInfo.value)
        rule.runOnUiThread { viewModel.reviewEvent.value = true }
        rule.waitForIdle()
        assertNull(viewModel.updating.value)
        tab("Typing Test").assertIsSelected()
    }
}
