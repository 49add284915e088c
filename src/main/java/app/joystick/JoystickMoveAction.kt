/*
 * Moves the knob and its center to the given point and publishes that point, relative to boxX and
 * boxY, as joystickX and joystickY, then marks the stick active.
 */
package app.joystick

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class JoystickMoveAction(
    val boxX: Float,
    val boxWidth: Float,
    val boxY: Float,
    val joystickPosition: MutableState<Offset>,
    val centerPosition: MutableState<Offset>,
    val joystickX: MutableFloatState,
    val joystickY: MutableFloatState,
    val isActive: MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        joystickPosition.value = Offset(
            x = offset.x,
            y = offset.y,
        )
        centerPosition.value = Offset(
            x = joystickPosition.value.x,
            y = joystickPosition.value.y,
        )

        // Both axes are divided by boxWidth and nothing is clamped, so with boxX 50 and boxWidth
        // 200, an x of 150 gives 0.5 and an x of 350 gives 1.5.
        val x = centerPosition.value.x.minus(boxX).div(boxWidth)
        joystickX.floatValue = x
        val y = centerPosition.value.y.minus(boxY).div(boxWidth)
        joystickY.floatValue = y
        isActive.value = true
    }
}
