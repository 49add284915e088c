package app.typing

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import com.ralletix.easythumb.service.remote.Progress
import kotlinx.coroutines.launch
import repository.FirestoreRepository

class TypingViewModel(
    val repository: FirestoreRepository
) : ViewModel() {

    @JvmField val progress = MutableLiveData(Progress.NONE)

    fun submitResult(
        userId: String,
        username: String,
        correct: Int,
        wrong: Int,
        accuracy: Int,
        speed: Int,
        type: MutableState<String>,
        language: MutableState<String>,
        authRepository: AuthRepository
    ) {
        // The save runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // ResultSaver takes language first and type after the counts.
        viewModelScope.launch(
            block = ResultSaver(
                language,
                userId,
                username,
                correct,
                wrong,
                speed,
                accuracy,
                type,
                this,
                authRepository
            )
        )
    }
}
