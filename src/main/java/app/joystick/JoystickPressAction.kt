/*
 * Returns the knob and its center to the middle of the box, zeroes both axes and marks the stick
 * inactive. The offset argument is not read, so the result is the same wherever the press lands.
 */
package app.joystick

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

class JoystickPressAction(
    val boxTopLeft: IntOffset,
    val boxSize: Size,
    val joystickPosition: MutableState<Offset>,
    val centerPosition: MutableState<Offset>,
    val joystickX: MutableFloatState,
    val joystickY: MutableFloatState,
    val isActive: MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The integer box corner plus a Float half-size gives a Float: a corner at (10, 20) with
        // size 100 by 60 gives the center (60, 50).
        val centeredX = boxTopLeft.x + boxSize.width / 2f
        val centeredY = boxTopLeft.y + boxSize.height / 2f
        joystickPosition.value = Offset(centeredX, centeredY)
        centerPosition.value = Offset(
            x = boxTopLeft.x + boxSize.width / 2f,
            y = boxTopLeft.y + boxSize.height / 2f,
        )
        joystickX.floatValue = 0f
        joystickY.floatValue = 0f
        isActive.value = false
    }
}
