/*
 * Runs detectTapGestures with the callbacks in positional order, so onGestureStart handles double
 * taps, onGestureUpdate handles long presses, onGestureEnd handles taps, and a PressGestureLambda
 * built from onGestureCancel handles presses.
 */
package app.game.scene

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureCoroutine
                (val onGestureStart: (Offset) -> Unit, val onGestureUpdate: (Offset) -> Unit, val onGestureEnd: (Offset) -> Unit, val onGestureCancel: (Offset) -> Unit) {
    suspend fun PointerInputScope.run() {
        detectTapGestures(onGestureStart, onGestureUpdate, PressGestureLambda(onGestureCancel, null), onGestureEnd)
    }
}
