package app.common

import android.content.Context
import com.ralletix.easythumb.model.Lang

/** The word languages: their list, and the one the game being played is in. */
object LanguageUtils {
    /** The language chosen on START (number and binary are their own); results are saved under it. */
    @JvmField
    var current: Lang = LangSource.langs.first()

    @JvmStatic
    fun getLanguageCode(): String = current.id

    /** The languages sorted by their names as [context] shows them. */
    @JvmStatic
    fun sortLanguages(context: Context): List<Lang> = LangSource.getLangs(context)
}
