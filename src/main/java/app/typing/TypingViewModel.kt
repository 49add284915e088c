package app.typing

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.callback.SaveCallback
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.launch

class TypingViewModel(
    val repository: AuthRepository
) : ViewModel() {

    val resultHolder = MutableLiveData<Result>()

    fun submitResult(
        id: String,
        username: String,
        correctCount: Int,
        wordCount: Int,
        wpm: Int,
        accuracy: Int,
        type: MutableState<String>,
        language: MutableState<String>,
        onSaved: SaveCallback
    ) {
        // The save runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Note
        // the reordering: language becomes ResultSaver's mode state and type becomes the typed
        // text.
        viewModelScope.launch(
            block = ResultSaver(
                language,
                id,
                username,
                correctCount,
                wordCount,
                wpm,
                accuracy,
                type,
                this,
                onSaved
            )
        )
    }
}
