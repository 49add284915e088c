/*
 * Launches AuthActivity through ActivityScenario after writing the Config/app flags, then looks
 * for each check's dialog text through the Compose rule. The empty rule has no content of its own;
 * it finds the composition the launched activity sets. Flags are reset to false after each test.
 */
package com.ralletix.easythumb.view

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start-up checks' dialogs, as a person launching the app sees them. */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val config = FirebaseFirestore.getInstance().collection("Config").document("app")

    /**
     * The config is written before the launch, so the start-up checks read these values.
     */
    private fun launch(maintenance: Boolean = false, forceUpdate: Boolean = false): ActivityScenario<AuthActivity> {
        config.set(mapOf("maintenance" to maintenance, "forceUpdate" to forceUpdate))
        return ActivityScenario.launch(AuthActivity::class.java)
    }

    @After
    fun restore() {
        config.set(mapOf("maintenance" to false, "forceUpdate" to false))
    }

    @Test
    fun noNetworkShowsTheNoInternetDialog() {
        // Removing the active network makes the no-internet dialog appear instead of the
        // config-driven ones.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        launch()
        rule.onNodeWithText("No internet connection", substring = true).assertExists()
    }

    @Test
    fun maintenanceShowsItsDialog() {
        launch(maintenance = true)
        rule.onNodeWithText("under maintenance", substring = true).assertExists()
    }

    @Test
    fun forceUpdateOpensThePlayStore() {
        val scenario = launch(forceUpdate = true)
        rule.onNodeWithText("Please update the app", substring = true).assertExists()
        // Pressing OK on the update dialog starts an ACTION_VIEW intent with a market details URI
        // for the app's own package, which the shadow records.
        rule.onNodeWithText("OK").performClick()
        scenario.onActivity {
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("market://details?id=${it.packageName}", intent.dataString)
        }
    }
}
