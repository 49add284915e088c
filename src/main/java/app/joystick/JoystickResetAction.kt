/*
 * Resets the joystick without a position argument: the knob and its center both go to the middle
 * of the box, both axes go to 0, and the stick is marked inactive.
 */
package app.joystick

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

class JoystickResetAction(
    val boxTopLeft: IntOffset,
    val boxSize: Size,
    val joystickPosition: MutableState<Offset>,
    val centerPosition: MutableState<Offset>,
    val joystickX: MutableFloatState,
    val joystickY: MutableFloatState,
    val isActive: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // For a box at (0, 0) of size 200 by 200, both offsets become (100, 100).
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
