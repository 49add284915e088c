package androidx.compose.foundation.shape

import androidx.compose.ui.unit.dp

/**
 * Facade for Java: foundation's `RoundedCornerShape(…)` builders (`RoundedCornerShapeFacade.roundedCornerShape(8f)`,
 * `roundedCornerShape(0, 0, 32, 32)`; their real JVM names are mangled), sizes in dp as floats.
 */
object RoundedCornerShapeFacade {
    @JvmStatic
    fun roundedCornerShape(size: Float) = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
