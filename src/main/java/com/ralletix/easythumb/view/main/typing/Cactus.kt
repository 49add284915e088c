package com.ralletix.easythumb.view.main.typing

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import app.tips.ui.HomeRouteAction
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.image.ImageManager
import com.ralletix.library.gampose.unit.Anchor

/** A cactus of the dino game, carrying the word typed to jump over it; [look] picks one of 9 images. */
class Cactus(val context: Context, val look: Int) {
    var text: String = ""
    var isTyped = false
    var isCorrect = false
    var isJumped = false

    val sprite: ImageBitmap by lazy { HomeRouteAction(this, 2)() as ImageBitmap }
    val size = Size(60f, 100f)
    /** Where the middle of its base stands, in scene pixels. */
    var position = Offset.Zero
    val anchor = Anchor(0.5f, 1f)
    val collider = Collider("Cactus")

    fun spriteOf() = ImageManager.splitSprite(context, "cactus/$look.webp", 1, 1).first()

    /** Moves the collider to the cactus. */
    fun update() {
        collider.bounds = anchor.bounds(position, size)
    }
}
