/*
 * Tests TopBarNavAction.runChecks. Each case writes the Config/app document's maintenance and
 * forceUpdate flags, signs out, runs the checks and idles the main looper so their callbacks
 * finish. A failed check sets its own flag and leaves signedIn null. Only when every check passes
 * is signedIn true, with a signed-in Firebase user.
 */
package app.ui2

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupChecksTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val config = FirebaseFirestore.getInstance().collection("Config").document("app")

    private fun checks(maintenance: Boolean = false, forceUpdate: Boolean = false): TopBarNavAction {
        config.set(mapOf("maintenance" to maintenance, "forceUpdate" to forceUpdate))
        // Signing out first means any current user afterwards was signed in by runChecks itself.
        FirebaseAuth.getInstance().signOut()
        val viewModel = ApplicationComponent.from(context).create(TopBarNavAction::class.java)
        viewModel.runChecks(context)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /**
     * Both flags are reset after each test, so a leftover maintenance or forceUpdate value cannot
     * stop the next start.
     */
    @After
    fun restore() {
        config.set(mapOf("maintenance" to false, "forceUpdate" to false))
    }

    @Test
    fun networkDownShowsNoInternet() {
        // With no active network, runChecks stops at the connectivity check.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val viewModel = checks()
        assertEquals(true, viewModel.noInternet.value)
        assertNull(viewModel.signedIn.value)
    }

    @Test
    fun maintenanceStopsTheStart() {
        val viewModel = checks(maintenance = true)
        assertEquals(true, viewModel.maintenance.value)
        assertNull(viewModel.signedIn.value)
    }

    @Test
    fun forceUpdateStopsTheStart() {
        val viewModel = checks(forceUpdate = true)
        assertEquals(true, viewModel.forceUpdate.value)
        assertNull(viewModel.signedIn.value)
    }

    @Test
    fun allFineSignsIn() {
        val viewModel = checks()
        assertEquals(true, viewModel.signedIn.value)
        assertNull(viewModel.noInternet.value)
        // The user signed in by runChecks is the app's Firebase user, so FirebaseAuth reports it.
        assertNotNull(FirebaseAuth.getInstance().currentUser)
    }
}
