package app.common

import android.content.Context
import com.ralletix.easythumb.R
import com.ralletix.easythumb.model.Lang

/** The languages the games' word lists come in. */
object LangSource {
    @JvmField
    val langs = listOf(
        Lang("en", R.string.lang_en, R.drawable.ic_lang_en),
        Lang("vi", R.string.lang_vi, R.drawable.ic_lang_vi),
        Lang("es", R.string.lang_es, R.drawable.ic_lang_es),
        Lang("fr", R.string.lang_fr, R.drawable.ic_lang_fr),
        Lang("ko", R.string.lang_ko, R.drawable.ic_lang_ko),
        Lang("ja", R.string.lang_ja, R.drawable.ic_lang_ja)
    )

    /** The languages, sorted by their names as [context] shows them. */
    @JvmStatic
    fun getLangs(context: Context): List<Lang> = langs.sortedBy { context.getString(it.labelRes) }
}
