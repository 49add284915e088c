package app.ui

import androidx.compose.runtime.MutableState

/** A result dialog's button action: whichever button, the dialog's flag goes down. */
class ClickResetHandler(private val state: MutableState<Boolean>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(click: Any?) {
        state.value = false
    }
}
