// Stand-in for the maker's game library (not served by any registry): the anchor of an object.
package com.ralletix.library.gampose.unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** The point of an object that sits at its position, as fractions of its width [x] and height [y]. */
class Anchor(val x: Float, val y: Float) {
    /** The rectangle an object of [size] covers when this anchor sits at [position]. */
    fun bounds(position: Offset, size: Size) =
        Rect(Offset(position.x - x * size.width, position.y - y * size.height), size)
}
