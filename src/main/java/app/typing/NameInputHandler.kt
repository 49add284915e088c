package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NameInputHandler(
    private val isBusy: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onSubmit: AuthRepository,
    private val wordState: MutableState<String>,
    private val inputState: MutableState<String>,
    private val viewModel: TypingViewModel,
    private val summaryState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val scoreCounter: MutableIntState,
    private val attemptCounter: MutableIntState,
    private val streakCounter: MutableIntState,
    private val timeCounter: MutableIntState,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The busy flag is cleared before the job is launched, so it already reads false while the
        // job is still running.
        isBusy.value = false

        // Mode 0 launches SaveResultCoroutine and every other mode launches SessionSyncJob, with identical
        // arguments. Each call starts a new job and does not cancel earlier ones.
        when (mode) {
            0 -> {
                scope.launch(
                    block = SaveResultCoroutine(
                        viewModel,
                        wordState,
                        inputState,
                        summaryState,
                        errorState,
                        scoreCounter,
                        attemptCounter,
                        streakCounter,
                        timeCounter,
                        name,
                        onSubmit
                    )
                )
            }

            else -> {
                scope.launch(
                    block = SessionSyncJob(
                        viewModel,
                        wordState,
                        inputState,
                        summaryState,
                        errorState,
                        scoreCounter,
                        attemptCounter,
                        streakCounter,
                        timeCounter,
                        name,
                        onSubmit
                    )
                )
            }
        }
    }
}
