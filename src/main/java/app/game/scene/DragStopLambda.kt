/*
 * Stops a drag on the captured listener when invoked: kind 0 calls onDragEnd, and every other kind
 * calls onDragCancel.
 */
package app.game.scene

import com.ralletix.library.gampose.input.OnDraggingListener

class DragStopLambda(val dragListener: OnDraggingListener, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> dragListener.onDragEnd()
            else -> dragListener.onDragCancel()
        }
    }
}
