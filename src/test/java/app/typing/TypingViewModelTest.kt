/*
 * Calls TypingViewModel.submitResult against the Firestore instance the tests share. It idles the
 * main looper so the queued write callbacks run before reading back. The Result documents are
 * queried by a fresh user id, and the Summary document is keyed by that id. A second test cuts the
 * network, so the write is never confirmed.
 */
package app.typing

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepository
import app.common.AppSettings
import app.ui2.ApplicationComponent
import com.google.firebase.firestore.FirebaseFirestore
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.model.Result
import com.ralletix.easythumb.service.remote.Progress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TypingViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store = FirebaseFirestore.getInstance()

    private fun submit(id: String): TypingViewModel {
        AppSettings.selectedGame = Lang("word", 0)
        // The view model comes from ApplicationComponent's factory, as in MainActivity, so it gets
        // the same repositories the app wires.
        val viewModel = ApplicationComponent.from(context).create(TypingViewModel::class.java)
        // Arguments run as user id, username, correct, wrong, accuracy, speed, then type and
        // language states, matching the order checked below.
        viewModel.submitResult(id, "Ann", 30, 2, 94, 41, mutableStateOf("word"), mutableStateOf("en"), AuthRepository(context))
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun submitResultStoresTheResultAndSummaryAndSetsSuccess() {
        // A random id keeps documents left by earlier runs out of the query, so exactly one result
        // is expected.
        val id = UUID.randomUUID().toString()
        val viewModel = submit(id)

        val stored = store.collection("Result").whereEqualTo("userId", id).get().result.documents
            .map { it.toObject(Result::class.java)!! }
        assertEquals(1, stored.size)
        val result = stored[0]
        assertEquals(listOf("Ann", 30, 2, 94, 41, "word", "en"),
            listOf(result.username, result.correct, result.wrong, result.accuracy, result.speed, result.type, result.lang))
        val summary = store.collection("Summary").document(id).get().result.toObject(Result::class.java)
        // The summary holds the same values as the stored result.
        assertEquals(result, summary)
        assertEquals(Progress.SUCCESS, viewModel.progress.value)
    }

    @Test
    fun unconfirmedWriteLeavesProgressUnchanged() {
        // With the network off, the write stays unconfirmed and progress keeps NONE. The finally
        // block turns the network back on for the tests that follow.
        store.disableNetwork()
        try {
            val viewModel = submit(UUID.randomUUID().toString())
            assertEquals(Progress.NONE, viewModel.progress.value)
        } finally {
            store.enableNetwork()
        }
    }
}
