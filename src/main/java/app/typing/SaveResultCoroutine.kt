package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block for launching. It saves the name and user id, then submits the current
 * counters.
 */
class SaveResultCoroutine (
    val typingViewModel: TypingViewModel,
    val userId: MutableState<String>,
    val userName: MutableState<String>,
    val mode: MutableState<String>,
    val language: MutableState<String>,
    val correct: MutableIntState,
    val wrong: MutableIntState,
    val accuracy: MutableIntState,
    val speed: MutableIntState,
    val name: String,
    val repository: AuthRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to a timestamp when no user is signed in
        val id = FirebaseAuth.getInstance().currentUser?.uid
            ?: System.currentTimeMillis().toString()
        // Both values are stored before submitResult runs, so they are kept even if the submit
        // does not finish.
        repository.saveUserName(name)
        repository.saveUserId(id)
        // The states are set before the call, so the submit reads exactly these values back.
        userId.value = id
        userName.value = name
        typingViewModel.submitResult(
            userId = userId.value,
            username = userName.value,
            correct = correct.intValue,
            wrong = wrong.intValue,
            accuracy = accuracy.intValue,
            speed = speed.intValue,
            type = mode,
            language = language,
            authRepository = repository
        )
    }
}
