/*
 * Draws one image resource at a fixed size inside a BoxScope content slot, taking the composer and
 * change flags as explicit arguments; it keeps no state between calls beyond what the composer
 * holds.
 */
package app.game.scene

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import com.ralletix.library.gampose.unit.toDp

internal class GameObjectLambda(
    private val imageId : Int,
    private val changedFlags : Int,
    private val size     : Size,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(`$this$GameObject`: BoxScope, composer: Composer, changed: Int) {
        // When the change flags match this pattern and the composer reports skipping, the previous
        // output is reused and nothing below runs.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = painterResource(imageId, composer, changedFlags and 0x0000000E)
            val modifier = Modifier.size(size.width.toDp(composer, 0), size.height.toDp(composer, 0))
            Image(painter, null, modifier, null, null, 0.0f, null, composer, 56, 120)
        }
    }
}
