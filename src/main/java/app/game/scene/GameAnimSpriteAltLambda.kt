/*
 * Keeps every argument of one GameAnimSprite call so that Compose can rerun the call when its
 * restart scope recomposes. invoke supplies only the composer; the change flags come from the
 * captured values, not from the changed argument.
 */
package app.game.scene

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.ralletix.library.gampose.collision.OnCollidingListener
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.compose.GameAnimSprite
import com.ralletix.library.gampose.input.OnDraggingListener
import com.ralletix.library.gampose.unit.Anchor

class GameAnimSpriteAltLambda(
        val modifier: Modifier,
        val children: List<GameAnimSpriteChild>?, val scale: Float, val position: Long, val flipped: Boolean, val tintColor: Long, val anchor: Anchor, val size: Long, val rotation: Float, val pivot: Long, val collider: Collider?, val colliders: Array<Collider>, val collisionListener: OnCollidingListener?, val onPressed: (() -> Unit)?, val onFrame: (Offset) -> Unit, val onUpdate: (Offset) -> Unit, val onLoad: (Offset) -> Unit, val onDraw: (Offset) -> Unit, val dragListener: OnDraggingListener?, val changedFlags: Int, val changedFlags1: Int, val changedFlags2: Int,
        val variant: Int
) : Function2<Composer?, Int, Unit> {
    // Calls GameAnimSprite again with the captured arguments when its scope recomposes.
    override fun invoke(composer: Composer?, changed: Int) {
        // Or-ing 1 sets the lowest bit, which Compose reads as a forced recomposition.
        // updateChangedFlags turns the first two captured words into flags that suit a restarted
        // call, and the third word is passed unchanged.
        GameAnimSprite(modifier, children, scale, position, flipped, tintColor, anchor, size, rotation, pivot, collider, colliders, collisionListener, onPressed, onFrame, onUpdate, onLoad, onDraw, dragListener, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), changedFlags2)
    }
}
