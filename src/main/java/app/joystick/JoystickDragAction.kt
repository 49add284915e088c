/*
 * Turns each drag step into a knob position and normalized axis values. The raw finger position
 * accumulates in screenState and is clamped to a circle of radius boundary around (centerX,
 * centerY) to place the knob. The knob offset divided by boundary is then published as joystickX
 * and joystickY, and the stick is marked active. screenState must hold the touch point before the
 * first drag, because every step adds to it.
 */
package app.joystick

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.game.scene.GameState
import kotlin.math.pow
import kotlin.math.sqrt

class JoystickDragAction(
    val state: GameState,
    val centerX: Float,
    val centerY: Float,
    val boundary: Float,
    val screenState: MutableState<Offset>,
    val position: MutableState<Offset>,
    val joystickX: MutableFloatState,
    val joystickY: MutableFloatState,
    val isActive: MutableState<Boolean>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, scroll: Offset) {
        // The drag delta is in pixels, so the tracked position follows the finger at any frame rate.
        val screenX = screenState.value.x + scroll.x
        val screenY = screenState.value.y + scroll.y

        val deltaX = screenX - centerX
        val deltaY = screenY - centerY
        val distance = sqrt(deltaY.pow(2) + deltaX.pow(2))

        // The unclamped finger position is kept, so the knob leaves the rim only once the finger
        // comes back inside the circle.
        screenState.value = Offset(screenX, screenY)

        // Keep the knob inside the boundary circle.
        if (distance > boundary) {
            // For example, with boundary 100 and delta (300, 400), distance is 500 and scale is
            // 0.2, so the knob sits at center plus (60, 80).
            val scale = boundary / distance
            position.value = Offset(
                x = centerX + deltaX * scale,
                y = centerY + deltaY * scale,
            )
        } else {
            position.value = screenState.value
        }

        // Because the knob stays within the circle, each axis stays within -1 to 1; the example
        // above gives 0.6 and 0.8.
        val xValue = (position.value.x - centerX) / boundary
        joystickX.floatValue = xValue

        val yValue = (position.value.y - centerY) / boundary
        joystickY.floatValue = yValue

        isActive.value = true
    }
}
