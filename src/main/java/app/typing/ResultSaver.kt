package app.typing

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.common.AppSettings
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.CoroutineScope

// Builds the finished test's result, stores it under "Result" and then updates the "Summary"
class ResultSaver(
    private val language: MutableState<String>,
    private val userId: String,
    private val username: String,
    private val correct: Int,
    private val wrong: Int,
    private val speed: Int,
    private val accuracy: Int,
    private val type: MutableState<String>,
    private val viewModel: TypingViewModel,
    private val authRepository: AuthRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val gameId = AppSettings.selectedGame.id
        // The "number" and "binary" games store their own id as the language. Every other game
        // stores the current value of language instead.
        val lang = when (gameId) {
            "number" -> "number"
            "binary" -> "binary"
            else -> language.value
        }
        val result = Result(
            userId,
            username,
            correct,
            wrong,
            speed,
            accuracy,
            type.value,
            lang,
            System.currentTimeMillis()
        )
        val task = viewModel.repository.firestore.collection("Result").document().set(result)
        task.addOnSuccessListener(SuccessListener(0, ViewModelCallback(viewModel, 0)))
        // The Summary update starts right after the write is issued. It does not wait for the
        // Result write to succeed.
        viewModel.repository.saveUserResult(result, "Summary", authRepository)
    }
}
