/*
 * Builds an IntOffset by unpacking two numbers each from the packed size and offset Longs and
 * passing them, with the anchor, to anchorOffset.
 */
package app.game.scene

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.ralletix.library.gampose.compose.anchorOffset
import com.ralletix.library.gampose.unit.Anchor

class AnchorOffsetLambda(val size: Long, val offset: Long, val anchor: Anchor) : Function1<Density, IntOffset> {
    override fun invoke(receiver: Density): IntOffset {
        val x = v6.a_2.L(b0.c_2.d(size))
        val y = v6.a_2.L(b0.c_2.e(size))
        val width = b0.f_2.e(offset)
        val height = b0.f_2.c(offset)
        // The offset-derived pair goes before the size-derived pair.
        val result = anchorOffset(anchor, width, height, x, y)
        return result
    }
}
