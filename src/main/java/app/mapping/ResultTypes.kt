package app.mapping

import app.common.OptionList
import com.ralletix.easythumb.R

/** A result's type (the game's id) as its title. */
object ResultTypes {
    @JvmStatic
    fun labelRes(type: String): Int = when (type) {
        "number" -> R.string.number_test
        "binary" -> R.string.binary_test
        else -> OptionList.items.first { it.second == type }.first
    }
}
