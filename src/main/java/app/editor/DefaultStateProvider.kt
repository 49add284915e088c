/*
 * Produces a new PackedDimension holding 0 on every invoke, whatever type code it was built with;
 * the companion keeps shared instances built with codes 0 and 1.
 */
package app.editor

import app.unit.PackedDimension
import kotlin.jvm.functions.Function0

internal class DefaultStateProvider(private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(type) {
            0 -> PackedDimension(0L)
            else -> PackedDimension(0L)
        }
    }

    companion object {
        val defaultInstance = DefaultStateProvider(0)
        val alternateInstance = DefaultStateProvider(1)
    }
}
