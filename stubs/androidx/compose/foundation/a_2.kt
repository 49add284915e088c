@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Facade under a minified name: `Modifier.background(color, shape)` as the decompiled Java calls it
 * (`a_2.a(…)`, whose real JVM name is mangled), the colour as a packed long.
 */
fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
