/*
 * Checks that ThumbnailViewModel.search narrows results to one user, one language and one mode,
 * newest first, against five stored results. The main looper is idled so the posted value is
 * present before the assertion.
 */
package app.screens

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui2.ApplicationComponent
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.model.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ThumbnailViewModelTest {
    @Test
    fun historyNarrowsByUserLanguageAndMode() {
        // A random id keeps results left in the shared store by other tests from matching.
        val me = UUID.randomUUID().toString()
        val results = FirebaseFirestore.getInstance().collection("Result")
        results.document().set(Result(me, "Ann", speed = 40, type = "word", lang = "en", time = 1))
        results.document().set(Result(me, "Ann", speed = 45, type = "word", lang = "en", time = 2))
        results.document().set(Result(me, "Ann", speed = 50, type = "sentence", lang = "en", time = 3))
        results.document().set(Result(me, "Ann", speed = 55, type = "word", lang = "fr", time = 4))
        results.document().set(Result("someone else", "Bob", speed = 60, type = "word", lang = "en", time = 5))
        val viewModel = ApplicationComponent.from(ApplicationProvider.getApplicationContext())
            .create(ThumbnailViewModel::class.java)

        // Only the results at time 2 (45) and time 1 (40) match this user, en and word. The
        // sentence, the French word and Bob's result are left out.
        viewModel.search(me, "en", "word")
        shadowOf(Looper.getMainLooper()).idle()

        // 45 comes before 40 because its time, 2, is newer than 1.
        assertEquals(listOf(45, 40), viewModel.results.value!!.map { it.speed })
    }
}
