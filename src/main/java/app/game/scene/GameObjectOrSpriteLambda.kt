/*
 * Reruns one of three composables when its restart scope recomposes: GameObject with child
 * content, GameSprite from a String, or GameSprite from a B_2 value. The shared geometry,
 * collision, input and callback arguments are captured once. variant, together with the untyped
 * content field, decides which call is made and how content is cast. The secondary constructor
 * builds the GameObject form, and the primary constructor takes the variant directly.
 */
package app.game.scene

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.ralletix.library.gampose.collision.OnCollidingListener
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.compose.GameObject
import com.ralletix.library.gampose.compose.GameSprite
import com.ralletix.library.gampose.input.OnDraggingListener
import com.ralletix.library.gampose.unit.Anchor
import c0.B_2

/**
 * content must hold a Function3 when variant is 0, a String when it is 1, and a B_2 for any other
 * value; otherwise the cast in invoke throws ClassCastException.
 */
class GameObjectOrSpriteLambda constructor
        (
        val content: Any,
        val offset: Long,
        val modifier: Modifier,
        val size: Long,
        val anchor: Anchor,
        val pivot: Long,
        val rotation: Float,
        val tintColor: Long,
        val collider: Collider?,
        val colliders: Array<Collider>,
        val collisionListener: OnCollidingListener?,
        val onPressed: (() -> Unit)?,
        val onFrame: (Offset) -> Unit,
        val onUpdate: (Offset) -> Unit,
        val onLoad: (Offset) -> Unit,
        val onDraw: (Offset) -> Unit,
        val dragListener: OnDraggingListener?,
        val changedFlags: Int,
        val changedFlags1: Int,
        val changedFlags2: Int,
        val variant: Int
        ) : Function2<Composer?, Int, Unit> {

    // Takes modifier first and content last, then forwards to the primary constructor with variant
    // fixed at 0, so invoke always calls GameObject for instances built here.
    constructor(
        modifier: Modifier,
        offset: Long,
        size: Long,
        anchor: Anchor,
        pivot: Long,
        rotation: Float,
        tintColor: Long,
        collider: Collider?,
        colliders: Array<Collider>,
        collisionListener: OnCollidingListener?,
        onPressed: (() -> Unit)?,
        onFrame: (Offset) -> Unit,
        onUpdate: (Offset) -> Unit,
        onLoad: (Offset) -> Unit,
        onDraw: (Offset) -> Unit,
        dragListener: OnDraggingListener?,
        content: Function3<GameObjectChild, Composer?, Int, Unit>,
        changedFlags: Int,
        changedFlags1: Int,
        changedFlags2: Int
    ) : this(content, offset, modifier, size, anchor, pivot, rotation, tintColor, collider, colliders, collisionListener, onPressed, onFrame, onUpdate, onLoad, onDraw, dragListener, changedFlags, changedFlags1, changedFlags2, 0)

    // Calls the captured composable again when its scope recomposes; variant picks which one.
    override fun invoke(composer: Composer?, changed: Int) {
        // Example: variant 1 with content "hero" recomposes GameSprite("hero", offset, modifier,
        // ...). Each branch sets the lowest bit of the first word, adjusts the first two words
        // with updateChangedFlags and passes the third unchanged.
        when (variant) {
            // The cast checks only the Function3 type and not its type arguments, so a lambda of
            // the wrong shape fails later, when GameObject calls it.
            0 -> GameObject(modifier, offset, size, anchor, pivot, rotation, tintColor, collider, colliders, collisionListener, onPressed, onFrame, onUpdate, onLoad, onDraw, dragListener, content as Function3<GameObjectChild, Composer?, Int, Unit>, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), changedFlags2)
            1 -> GameSprite(content as String, offset, modifier, size, anchor, pivot, rotation, tintColor, collider, colliders, collisionListener, onPressed, onFrame, onUpdate, onLoad, onDraw, dragListener, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), changedFlags2)
            else -> GameSprite(content as B_2, offset, modifier, size, anchor, pivot, rotation, tintColor, collider, colliders, collisionListener, onPressed, onFrame, onUpdate, onLoad, onDraw, dragListener, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), changedFlags2)
        }
    }
}
