package app.mapping

import app.common.LangSource
import com.ralletix.easythumb.R

/** A result's language id ("number" and "binary" for those games) as its icon. */
object Languages {
    @JvmStatic
    fun iconRes(lang: String): Int = when (lang) {
        "number" -> R.drawable.ic_number
        "binary" -> R.drawable.ic_binary
        else -> LangSource.langs.first { it.id == lang }.icon
    }
}
