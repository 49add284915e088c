/*
 * Draws an in-memory bitmap at a fixed size in a BoxScope slot, centred and fitted, and keeps one
 * BitmapPainter in the composer's remembered slot so that the painter is rebuilt only when a
 * different bitmap arrives.
 */
package app.game.scene

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.ralletix.library.gampose.unit.toDp

internal class GamePainterLambda(
    private val image   : ImageBitmap,
    private val size    : Size,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(`$this$GameObject`: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.size(size.width.toDp(composer, 0), size.height.toDp(composer, 0))
            // the painter is remembered per bitmap
            val imageChanged = composer.changed(image)
            // On first composition the slot holds Composer.Empty, so a painter is built even when
            // changed(image) returned false.
            var painter = composer.rememberedValue()
            if (imageChanged || painter === Composer.Empty) {
                // The source rectangle covers the whole bitmap, from the origin to its full width
                // and height, and is sampled with low filter quality.
                painter = BitmapPainter(image, IntOffset.Zero, IntSize(image.width, image.height), FilterQuality.Low)
                composer.updateRememberedValue(painter)
            }
            Image(painter as BitmapPainter, null, modifier, Alignment.Center, ContentScale.Fit, 1.0f, null, composer, 48, 0)
        }
    }
}
