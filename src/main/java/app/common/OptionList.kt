package app.common

import com.ralletix.easythumb.R

/** The history's mode filter: (title string resource, mode id stored as a result's type). */
object OptionList {
    @JvmField
    val items = listOf(
        R.string.all to "all",
        R.string.word_test to "word",
        R.string.sentence_test to "sentence",
        R.string.dino_test to "dino"
    )
}
