package com.ralletix.easythumb.view.main.typing

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.image.ImageManager
import com.ralletix.library.gampose.unit.Anchor

/** The dino of the dino game in one of 20 [skin]s, each a folder of 6-frame sheets. */
class Dino(val context: Context, val skin: Int) {
    val idleSprites = frames("idle")
    val jumpSprites = frames("jump")
    val hurtSprites = frames("hurt")
    val moveSprites = frames("move")
    val dashSprites = frames("dash")

    val size = Size(120f, 120f)
    /** Where the middle of its feet stands, in scene pixels; it falls from the top onto the ground. */
    var position = Offset(150f, 0f)
    val anchor = Anchor(0.5f, 1f)
    val collider = Collider("Dino")

    private fun frames(name: String) = ImageManager.splitSprite(context, "dino/$skin/$name.webp", 6, 1)

    /** Moves the collider to the dino. */
    fun update() {
        collider.bounds = anchor.bounds(position, size)
    }
}
