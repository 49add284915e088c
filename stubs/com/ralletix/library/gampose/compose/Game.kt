// Stand-in for the maker's game library (not served by any registry): the composables of a game
// scene. Written from its callers; sizes and positions are in pixels.
package com.ralletix.library.gampose.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.game.scene.ContentScope
import com.ralletix.library.gampose.collision.OnCollidingListener
import com.ralletix.library.gampose.collision.collider.Collider
import com.ralletix.library.gampose.media.image.ImageManager
import com.ralletix.library.gampose.unit.Anchor
import kotlin.math.roundToInt

private val LocalContentScope = staticCompositionLocalOf { ContentScope() }

/**
 * A clipped game area that recomposes [content] on every frame with the scene time, the time since the
 * last frame and its size; the clock stops while the activity is stopped.
 */
@Composable
fun GameSpace(modifier: Modifier = Modifier, content: @Composable ContentScope.() -> Unit) {
    val scope = remember { ContentScope() }
    var running by remember { mutableStateOf(true) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> running = event != Lifecycle.Event.ON_STOP }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(running) {
        // After a stop the clock resumes without counting the time spent stopped.
        var last = 0L
        while (running) withFrameNanos { now ->
            scope.deltaTime = if (last == 0L) 0f else (now - last) / 1e9f
            scope.time += scope.deltaTime
            last = now
        }
    }
    BoxWithConstraints(modifier.clipToBounds().drawBehind { drawRect(scope.canvas.background) }) {
        scope.size = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        CompositionLocalProvider(LocalContentScope provides scope) { scope.content() }
    }
}

/**
 * A box of [size] whose [anchor] point sits at [position]. With a [collider], each of [otherColliders]
 * whose bounds overlap it is reported to [onColliding].
 */
@Composable
fun GameObject(
    size: Size,
    position: Offset,
    anchor: Anchor,
    collider: Collider? = null,
    otherColliders: Array<Collider> = emptyArray(),
    onColliding: OnCollidingListener? = null,
    content: @Composable BoxScope.() -> Unit
) {
    val touching = remember { HashSet<Collider>() }
    if (collider != null && onColliding != null) {
        val others = otherColliders.filter { it !== collider && it.bounds.overlaps(collider.bounds) }
        for (other in touching - others.toSet()) {
            touching.remove(other)
            onColliding.onCollisionEnd(other)
        }
        for (other in others) {
            if (touching.add(other)) onColliding.onCollisionStart(other)
            onColliding.onColliding(other)
        }
    }
    val topLeft = anchor.bounds(position, size).topLeft
    val dpSize = with(LocalDensity.current) { size.toDpSize() }
    Box(Modifier.offset { IntOffset(topLeft.x.roundToInt(), topLeft.y.roundToInt()) }.size(dpSize), content = content)
}

/** A [GameObject] showing [bitmap] stretched to [size]. */
@Composable
fun GameSprite(
    bitmap: ImageBitmap,
    size: Size,
    position: Offset,
    anchor: Anchor,
    collider: Collider? = null,
    otherColliders: Array<Collider> = emptyArray(),
    onColliding: OnCollidingListener? = null
) {
    GameObject(size, position, anchor, collider, otherColliders, onColliding) {
        val painter = remember(bitmap) { BitmapPainter(bitmap, filterQuality = FilterQuality.None) }
        Image(painter, null, Modifier.fillMaxSize())
    }
}

/** A [GameSprite] of the image at [asset] in the app's assets. */
@Composable
fun GameSprite(asset: String, size: Size, position: Offset, anchor: Anchor) {
    val context = LocalContext.current
    val bitmap = remember(asset) { ImageManager.splitSprite(context, asset, 1, 1).first() }
    GameSprite(bitmap, size, position, anchor)
}

/** Cycles through [sprites], [frameTime] seconds each, in a box of [size] at the space's top-left corner. */
@Composable
fun GameAnimSprite(sprites: List<ImageBitmap>, frameTime: Float, size: Size) {
    if (sprites.isEmpty()) return
    val frame = (LocalContentScope.current.time / frameTime).toInt() % sprites.size
    GameSprite(sprites[frame], size, Offset.Zero, Anchor(0f, 0f))
}
