package app.utils

import com.ralletix.easythumb.view.main.typing.TextTyped

/**
 * Words per minute of a 60-second test: the characters of the first [wordsDone] words typed as their
 * targets (the space after each included), five characters to a word.
 */
fun calculateCombo(targets: List<TextTyped>, typed: List<TextTyped>, wordsDone: Int): Int {
    var characters = 0
    for (i in 0 until minOf(wordsDone, targets.size, typed.size)) {
        if (typed[i].correct && typed[i].text == targets[i].text) characters += targets[i].text.length
    }
    return characters / 5
}
