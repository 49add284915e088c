package app.lang

import androidx.compose.runtime.MutableState
import com.ralletix.easythumb.model.Lang

internal class LangSelectionHandler(
    private val isNetworkLoading: MutableState<Boolean>,
    private val selectedLang: MutableState<Lang>,
    private val isLangSelected: MutableState<Boolean>,
    private val languageViewModel: LanguageViewModel,
    private val lastResponseTimestamp: MutableState<Pair<*, Long>>
) : Function1<Lang, Unit> {
    /**
     * The language is read back after assignment, so the reload uses the newly chosen language
     * together with the stored timestamp.
     */
    override fun invoke(lang: Lang) {
        isNetworkLoading.value = false
        selectedLang.value = lang
        isLangSelected.value = true
        
        val timestamp = lastResponseTimestamp.value.second
        languageViewModel.loadLanguage(selectedLang.value.id, timestamp)
    }
}

internal class TimestampSelectionHandler(
    private val isNetworkLoading: MutableState<Boolean>,
    private val lastResponseTimestamp: MutableState<Pair<*, Long>>,
    private val isLangSelected: MutableState<Boolean>,
    private val languageViewModel: LanguageViewModel,
    private val selectedLang: MutableState<Lang>
) : Function1<Pair<*, Long>, Unit> {
    /**
     * The pair is stored before reading, so the reload uses the new pair's timestamp with the
     * current language.
     */
    override fun invoke(pair: Pair<*, Long>) {
        isNetworkLoading.value = false
        lastResponseTimestamp.value = pair
        isLangSelected.value = true
        
        val timestamp = lastResponseTimestamp.value.second
        languageViewModel.loadLanguage(selectedLang.value.id, timestamp)
    }
}
