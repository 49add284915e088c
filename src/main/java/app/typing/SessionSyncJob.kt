package app.typing

import auth.AuthRepository
import state.IntStateHolder
import state.MutableState
import stats.SizeFactory

/**
 * Registers the session under the current id (or a timestamp when none is available),
 * then submits the result.
 */
class SessionSyncJob(
    private val listener: TypingViewModel,
    private val sessionIdState: MutableState<String>,
    private val sessionNameState: MutableState<String>,
    private val statusState: MutableState<Boolean>,
    private val progressState: MutableState<Boolean>,
    private val wordCount: IntStateHolder,
    private val mistakeCount: IntStateHolder,
    private val hitCount: IntStateHolder,
    private val skipCount: IntStateHolder,
    private val sessionName: String,
    private val repository: AuthRepository
) {
    suspend fun run() {
        val current = SizeFactory.session()
        // Falls back to the current epoch milliseconds as a string when the session has no id.
        val activeId = current.id() ?: System.currentTimeMillis().toString()
        // Registration and sync finish before the state is written, so submitResult reads the id
        // assigned just below.
        repository.registerSession(sessionName)
        repository.syncSession(activeId)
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
