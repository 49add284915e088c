package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Facade under a minified name: foundation's `RoundedCornerShape(…)` builders as the decompiled code calls
 * them (`e_2.a(8f)`, `e_2.b(0, 0, 32, 32)`; their real JVM names are mangled), sizes in dp as floats.
 */
object e_2 {
    @JvmStatic
    fun a(size: Float) = RoundedCornerShape(size.dp)

    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
