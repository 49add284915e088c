// Stand-in for the maker's game library (not served by any registry): the scope that GameSpace
// hands its content each frame. Written from its callers.
package app.game.scene

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/** What a frame of a GameSpace knows: scene [time] and [deltaTime] in seconds, [size] in pixels. */
class ContentScope {
    var time by mutableFloatStateOf(0f)
        internal set
    var deltaTime by mutableFloatStateOf(0f)
        internal set
    var size = Size.Zero
        internal set
    val canvas = GameCanvas()

    /** The scene time under the name the home screen reads. */
    val elapsedTime get() = time
}

/** The space's backdrop, painted behind every object. */
class GameCanvas {
    var background by mutableStateOf(Color.Transparent)
}
