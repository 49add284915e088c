package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block for launching. It saves the label and session id, then submits the current
 * counters.
 */
class SaveResultCoroutine (
    val viewModel: TypingViewModel,
    val sessionIdState: MutableState<String>,
    val labelState: MutableState<String>,
    val isSubmitting: MutableState<String>,
    val isSubmitted: MutableState<String>,
    val correctState: MutableIntState,
    val wrongState: MutableIntState,
    val accuracyState: MutableIntState,
    val speedState: MutableIntState,
    val label: String,
    val repository: AuthRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to a timestamp when no id is available
        val sessionId = FirebaseAuth.getInstance().currentUser?.uid
            ?: System.currentTimeMillis().toString()
        // Both values are stored before submitResult runs, so they are kept even if the submit
        // does not finish.
        repository.saveUserName(label)
        repository.saveUserId(sessionId)
        // The states are set before the call, so the submit reads exactly these values back.
        sessionIdState.value = sessionId
        labelState.value = label
        viewModel.submitResult(
            id = sessionIdState.value,
            username = labelState.value,
            correct = correctState.intValue,
            wrong = wrongState.intValue,
            accuracy = accuracyState.intValue,
            speed = speedState.intValue,
            type = isSubmitting,
            language = isSubmitted,
            onSaved = repository
        )
    }
}
