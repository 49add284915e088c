package app.typing

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.common.AppSettings
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.CoroutineScope

// Builds the finished test's result, stores it under "Result" and then updates the "Summary"
class ResultSaver(
    private val modeState: MutableState<String>,
    private val userId: String,
    private val username: String,
    private val correctCount: Int,
    private val wordCount: Int,
    private val wpm: Int,
    private val accuracy: Int,
    private val typedText: MutableState<String>,
    private val viewModel: TypingViewModel,
    private val onSaved: AuthRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = AppSettings.selectedGame.id
        // The "number" and "binary" mode ids are stored as they are. Every other id stores the
        // current value of modeState instead.
        val currentMode = when (id) {
            "number" -> "number"
            "binary" -> "binary"
            else -> modeState.value
        }
        val result = Result(
            userId,
            username,
            correctCount,
            wordCount,
            wpm,
            accuracy,
            typedText.value,
            currentMode,
            System.currentTimeMillis()
        )
        val task = viewModel.repository.firestore.collection("Result").document().set(result)
        task.addOnSuccessListener(SuccessListener(0, ViewModelCallback(viewModel, 0)))
        // The Summary update starts right after the write is issued. It does not wait for the
        // Result write to succeed.
        viewModel.repository.saveUserResult(result, "Summary", onSaved)
    }
}
