package app.lang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SentenceFetcher
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.launch
import java.util.Calendar

class LanguageViewModel(val repository: SentenceFetcher) : ViewModel() {
    val results = MutableLiveData<List<Result>>()

    fun loadLanguage(language: String, responseTimestamp: Long) {
        viewModelScope.launch {
            // -1 is passed on unchanged; any other value becomes an age in milliseconds, e.g. now
            // 10000 and timestamp 4000 give 6000.
            val timeDiff = if (responseTimestamp == -1L) {
                -1L
            } else {
                Calendar.getInstance().timeInMillis - responseTimestamp
            }

            val items = repository.fetch(timeDiff, language)
            // A null fetch result becomes an empty list, and items whose payload is null are
            // dropped.
            val resultList = items?.mapNotNull { it.payload() as Result? } ?: emptyList()
            
            results.value = resultList.toMutableList()
        }
    }
}
