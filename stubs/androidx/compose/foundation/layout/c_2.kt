package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Facade under a minified name: `Modifier.size(dp)` as the decompiled code calls it (`c_2.f(modifier, 24)`;
 * the real JVM name is mangled), the size in dp as a float.
 */
object c_2 {
    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
