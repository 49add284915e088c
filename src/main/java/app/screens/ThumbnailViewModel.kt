package app.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.launch
import repository.FirestoreRepository

/** The history: the signed-in user's own stored results. */
class ThumbnailViewModel(val repository: FirestoreRepository) : ViewModel() {
    @JvmField val results = MutableLiveData<List<Result>>()

    /** The results of [userId] in language [languageId] and mode [modeId]. */
    fun search(userId: String, languageId: String, modeId: String) {
        viewModelScope.launch { results.value = repository.userResults(userId, languageId, modeId) }
    }
}
