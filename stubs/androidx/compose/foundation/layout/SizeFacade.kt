package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Facade for Java: `Modifier.size(dp)` (`SizeFacade.size(modifier, 24)`; the real JVM name is mangled), the size in dp as a float.
 */
object SizeFacade {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
