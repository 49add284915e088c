package app.tips.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Query
import com.ralletix.easythumb.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import repository.FirestoreRepository

/** The start screen: the fetched words of the chosen game and the stored results of a language. */
class TranslationViewModel(val repository: FirestoreRepository) : ViewModel() {
    @JvmField val fetchedWords = MutableLiveData<List<String>?>()
    @JvmField val results = MutableLiveData<List<Result>>()

    /** Every stored result in [language] and [type], fastest first. */
    fun loadResults(language: String, type: String) {
        viewModelScope.launch {
            results.value = repository.firestore.collection("Result").whereEqualTo("lang", language)
                .whereEqualTo("type", type).orderBy("speed", Query.Direction.DESCENDING).get().await()
                .documents.map { it.toObject(Result::class.java)!! }
        }
    }
}

/** Fetches the [collection]'s texts in [language] into the view model's fetchedWords. */
open class WordFetcher(
    private val language: String,
    private val viewModel: TranslationViewModel,
    private val collection: String = "Word"
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchedWords.value = viewModel.repository.words(collection, language)
    }
}

class DinoWordFetcher(language: String, viewModel: TranslationViewModel) : WordFetcher(language, viewModel)

/** The shuffled sentences' words, each sentence in its own order, since the typing field commits word by word. */
class SentenceFetcher(private val language: String, private val viewModel: TranslationViewModel) :
    WordFetcher(language, viewModel, "Sentence") {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchedWords.value = viewModel.repository.words("Sentence", language).flatMap { it.split(" ") }
    }
}
