/*
 * Holds every argument of one GameSprite call, including the sprite id, placement values,
 * colliders, and collision and input callbacks, and replays that call when invoked with a
 * composer, so the sprite can be recomposed without its caller. It keeps no state of its own, and
 * each invocation reads the same captured values.
 */
package app.game.scene

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.ralletix.library.gampose.collision.OnCollidingListener
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.compose.GameSprite
import com.ralletix.library.gampose.input.OnDraggingListener
import com.ralletix.library.gampose.unit.Anchor

internal class GameSpriteLambda(
    private val spriteId        : Int,
    private val position        : Long,
    private val modifier        : Modifier,
    private val offset          : Long,
    private val anchor          : Anchor,
    private val extent          : Long,
    private val rotation        : Float,
    private val pivot           : Long,
    private val collider        : Collider,
    private val colliders       : Array<out Collider>,
    private val collidingListener    : OnCollidingListener,
    private val content              : () -> Unit,
    private val onPressed            : Function1<Offset, Unit>,
    private val onHeld               : Function1<Offset, Unit>,
    private val onReleased           : Function1<Offset, Unit>,
    private val onDragged            : Function1<Offset, Unit>,
    private val draggingListener     : OnDraggingListener,
    private val changedBits       : Int,
    private val changedBits2      : Int,
    private val changedBits3      : Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is not used. Only the first flag word gets its lowest bit set
        // before updateChangedFlags; the second goes through updateChangedFlags unchanged, and the
        // third reaches GameSprite exactly as stored.
        val changed1 = updateChangedFlags(changedBits or 1)
        val changed2 = updateChangedFlags(changedBits2)
        val content              = content
        val onPressed            = onPressed
        val onHeld               = onHeld
        val onReleased           = onReleased
        val onDragged            = onDragged
        val draggingListener     = draggingListener
        // Arguments follow GameSprite's parameter order, with the composer and the three flag
        // words last; position, offset, extent and pivot are passed as the raw Long values given
        // to the constructor.
        GameSprite(
            spriteId,
            position,
            modifier,
            offset,
            anchor,
            extent,
            rotation,
            pivot,
            collider,
            colliders,
            collidingListener,
            content,
            onPressed,
            onHeld,
            onReleased,
            onDragged,
            draggingListener,
            composer,
            changed1,
            changed2,
            changedBits3,
        )
    }
}
