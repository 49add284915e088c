/*
 * Detects drags in a pointer input scope and routes each stage to one listener: the start through
 * SentenceFetcher, moves through DragMoveLambda with the shared gesture state, and end and cancel
 * through DragStopLambda.
 */
package app.game.scene

import J.f0_2
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.game.gesture.DragMoveLambda
import app.game.input.SentenceFetcher
import com.ralletix.library.gampose.input.OnDraggingListener

class DragTrackingCoroutine(val dragListener: OnDraggingListener, val gestureState: f0_2) {
    suspend fun PointerInputScope.run() {
        val listener = dragListener
        val onDragEnd = DragStopLambda(listener, 0)
        val onDragCancel = DragStopLambda(listener, 1)
        val gesture = DragMoveLambda(5, listener, gestureState)
        val sentence = SentenceFetcher(listener, 6)
        // Suspends while the scope stays active, handling drag after drag.
        detectDragGestures(
            onDragStart = sentence,
            onDragEnd = onDragEnd,
            onDragCancel = onDragCancel,
            onDrag = gesture
        )
    }
}
