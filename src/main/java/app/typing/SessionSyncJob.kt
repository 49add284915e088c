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
    private val typingViewModel: TypingViewModel,
    private val userId: MutableState<String>,
    private val userName: MutableState<String>,
    private val mode: MutableState<String>,
    private val language: MutableState<String>,
    private val correct: MutableIntState,
    private val wrong: MutableIntState,
    private val accuracy: MutableIntState,
    private val speed: MutableIntState,
    private val name: String,
    private val repository: AuthRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to the current epoch milliseconds as a string when no user is signed in.
        val id = FirebaseAuth.getInstance().currentUser?.uid ?: System.currentTimeMillis().toString()
        // Registration and sync finish before the state is written, so submitResult reads the id
        // assigned just below.
        repository.saveUserName(name)
        repository.saveUserId(id)
        userId.value = id
        userName.value = name
        // The counts are read once here; later changes to them are not submitted.
        typingViewModel.submitResult(
            userId.value,
            userName.value,
            correct.intValue,
            wrong.intValue,
            accuracy.intValue,
            speed.intValue,
            mode,
            language,
            repository
        )
    }
}
