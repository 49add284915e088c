package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.callback.SaveCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NameInputHandler(
    private val mode: Int,
    private val isBusy: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onSubmit: SaveCallback,
    private val wordState: MutableState<String>,
    private val inputState: MutableState<String>,
    private val viewModel: TypingViewModel,
    private val scoreCounter: MutableIntState,
    private val attemptCounter: MutableIntState,
    private val streakCounter: MutableIntState,
    private val timeCounter: MutableIntState,
    private val summaryState: MutableState<String>,
    private val errorState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The busy flag is cleared before the job is launched, so it already reads false while the
        // job is still running.
        isBusy.value = false

        // Mode 0 launches NameSubmitJob and every other mode launches NameCheckJob, with identical
        // arguments. Each call starts a new job and does not cancel earlier ones.
        when (mode) {
            0 -> {
                scope.launch(
                    block = NameSubmitJob(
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
                    block = NameCheckJob(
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
