/*
 * Checks that LanguageViewModel.loadLanguage narrows leaderboard results by language and by a time
 * window. Three results are stored, two binary and one number, and then loaded with a one-day
 * window and with no window. The main looper is idled before each assertion so the posted LiveData
 * value is present.
 */
package app.lang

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

@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {
    @Test
    fun leaderboardNarrowsByLanguageAndTimeWindow() {
        // The store is shared by every test in the run, and the leaderboard's "all" draws whatever it
        // holds: only the games' own ids here. No other test stores binary results.
        val lang = "binary"
        val now = System.currentTimeMillis()
        // One day in milliseconds.
        val day = 86_400_000L
        val results = FirebaseFirestore.getInstance().collection("Result")
        // Ann is two days old, outside the one-day window. Cid is a number result, so the language
        // filter drops him.
        results.document().set(Result("a", "Ann", speed = 50, type = lang, lang = lang, time = now - 2 * day))
        results.document().set(Result("b", "Bob", speed = 30, type = lang, lang = lang, time = now - 1000))
        results.document().set(Result("c", "Cid", speed = 70, type = "number", lang = "number", time = now))
        val viewModel = ApplicationComponent.from(ApplicationProvider.getApplicationContext())
            .create(LanguageViewModel::class.java)

        // With a one-day window, only Bob, stored a second ago, qualifies.
        viewModel.loadLanguage(lang, day)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Bob"), viewModel.results.value!!.map { it.username })

        viewModel.loadLanguage(lang, -1)
        shadowOf(Looper.getMainLooper()).idle()
        // With -1 there is no time limit: both binary results come back, Ann's speed 50 ahead of
        // Bob's 30, fastest first.
        assertEquals(listOf("Ann", "Bob"), viewModel.results.value!!.map { it.username })
    }
}
