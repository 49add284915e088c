package app.lang

import androidx.compose.runtime.MutableState
import com.ralletix.easythumb.model.Lang

internal class LangSelectionHandler(
    private val menuExpanded: MutableState<Boolean>,
    private val selectedLang: MutableState<Lang>,
    private val loading: MutableState<Boolean>,
    private val languageViewModel: LanguageViewModel,
    private val window: MutableState<Pair<*, Long>>
) : Function1<Lang, Unit> {
    /**
     * The language is read back after assignment, so the reload uses the newly chosen language
     * together with the stored time window.
     */
    override fun invoke(lang: Lang) {
        menuExpanded.value = false
        selectedLang.value = lang
        loading.value = true
        
        val windowLength = window.value.second
        languageViewModel.loadLanguage(selectedLang.value.id, windowLength)
    }
}

internal class TimestampSelectionHandler(
    private val menuExpanded: MutableState<Boolean>,
    private val window: MutableState<Pair<*, Long>>,
    private val loading: MutableState<Boolean>,
    private val languageViewModel: LanguageViewModel,
    private val selectedLang: MutableState<Lang>
) : Function1<Pair<*, Long>, Unit> {
    /**
     * The window is stored before reading, so the reload uses the new window's length with the
     * current language.
     */
    override fun invoke(chosen: Pair<*, Long>) {
        menuExpanded.value = false
        window.value = chosen
        loading.value = true
        
        val windowLength = window.value.second
        languageViewModel.loadLanguage(selectedLang.value.id, windowLength)
    }
}
