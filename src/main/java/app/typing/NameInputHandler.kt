package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NameInputHandler(
    private val pending: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val repository: AuthRepository,
    private val userId: MutableState<String>,
    private val userName: MutableState<String>,
    private val typingViewModel: TypingViewModel,
    private val mode: MutableState<String>,
    private val language: MutableState<String>,
    private val correct: MutableIntState,
    private val wrong: MutableIntState,
    private val accuracy: MutableIntState,
    private val speed: MutableIntState,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The pending flag is cleared before the job is launched, so it already reads false while the
        // job is still running.
        pending.value = false

        // Kind 0 launches SaveResultCoroutine and every other kind launches SessionSyncJob, with identical
        // arguments. Each call starts a new job and does not cancel earlier ones.
        when (kind) {
            0 -> {
                scope.launch(
                    block = SaveResultCoroutine(
                        typingViewModel,
                        userId,
                        userName,
                        mode,
                        language,
                        correct,
                        wrong,
                        accuracy,
                        speed,
                        name,
                        repository
                    )
                )
            }

            else -> {
                scope.launch(
                    block = SessionSyncJob(
                        typingViewModel,
                        userId,
                        userName,
                        mode,
                        language,
                        correct,
                        wrong,
                        accuracy,
                        speed,
                        name,
                        repository
                    )
                )
            }
        }
    }
}
