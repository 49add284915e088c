@file:JvmName("BackgroundFacade")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Facade for Java: `Modifier.background(color, shape)` (`BackgroundFacade.background(…)`; the real JVM
 * name is mangled), the colour as a packed long.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
