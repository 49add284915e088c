@file:JvmName("ColorFilterFacade")

package androidx.compose.ui.graphics

/**
 * Facade for Java: ui-graphics' `ColorFilter.tint(color)` (blend mode SrcIn; the real JVM name is
 * mangled), the colour as a packed long.
 */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
