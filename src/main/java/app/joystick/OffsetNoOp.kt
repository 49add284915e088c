package app.joystick

import androidx.compose.ui.geometry.Offset

/**
 * Singleton callback that ignores every Offset it receives.
 */
object OffsetNoOp : (Offset) -> Unit {
    override fun invoke(offset: Offset) = Unit
}
