@file:JvmName("l_2")

package c0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * Facade under a minified name: ui-graphics' `ColorFilter.tint(color)` (blend mode 5, SrcIn), which the
 * decompiled Java inlines as `new c0.l_2(tint, 5, …)` (the real JVM name is mangled), the colour as a
 * packed long.
 */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
