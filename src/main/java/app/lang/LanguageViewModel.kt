package app.lang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.launch
import repository.FirestoreRepository
import java.util.Calendar

class LanguageViewModel(val repository: FirestoreRepository) : ViewModel() {
    @JvmField val results = MutableLiveData<List<Result>>()

    fun loadLanguage(language: String, windowLength: Long) {
        viewModelScope.launch {
            // -1 is passed on unchanged; any other value is a window length that becomes its start
            // time, e.g. now 10000 and window 4000 give 6000.
            val since = if (windowLength == -1L) {
                -1L
            } else {
                Calendar.getInstance().timeInMillis - windowLength
            }

            val documents = repository.fetch(since, language)
            // A null fetch result becomes an empty list, and items that hold no document are
            // dropped.
            val resultList = documents?.mapNotNull { it.toObject(Result::class.java) } ?: emptyList()
            
            results.value = resultList.toMutableList()
        }
    }
}
