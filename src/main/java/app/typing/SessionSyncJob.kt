package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the session under the current id (or a timestamp when none is available),
 * then submits the result.
 */
class SessionSyncJob(
    private val listener: TypingViewModel,
    private val sessionIdState: MutableState<String>,
    private val sessionNameState: MutableState<String>,
    private val statusState: MutableState<String>,
    private val progressState: MutableState<String>,
    private val wordCount: MutableIntState,
    private val mistakeCount: MutableIntState,
    private val hitCount: MutableIntState,
    private val skipCount: MutableIntState,
    private val sessionName: String,
    private val repository: AuthRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to the current epoch milliseconds as a string when the session has no id.
        val activeId = FirebaseAuth.getInstance().currentUser?.uid ?: System.currentTimeMillis().toString()
        // Registration and sync finish before the state is written, so submitResult reads the id
        // assigned just below.
        repository.saveUserName(sessionName)
        repository.saveUserId(activeId)
        sessionIdState.value = activeId
        sessionNameState.value = sessionName
        // The counts are read once here; later changes to them are not submitted.
        listener.submitResult(
            sessionIdState.value,
            sessionNameState.value,
            wordCount.intValue,
            mistakeCount.intValue,
            hitCount.intValue,
            skipCount.intValue,
            statusState,
            progressState,
            repository
        )
    }
}
