// Stand-in for the maker's game library (not served by any registry): a named collision box.
package com.ralletix.library.gampose.collision.collider

import androidx.compose.ui.geometry.Rect

/** An axis-aligned box in scene pixels; its owner moves [bounds], listeners tell colliders apart by [name]. */
class Collider(val name: String) {
    var bounds = Rect.Zero
}
