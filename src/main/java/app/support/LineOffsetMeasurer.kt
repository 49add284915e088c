/*
 * Holds either a text layout state or a suspend delta block, depending on the constructor, along
 * with a one-entry cache made of an int key and a float. measureOffset measures through the layout
 * state and can remember its result under a key; addDelta adds the block's output to that same
 * float. Each method casts source to the type it needs, so calling the method that does not match
 * the constructor throws.
 */
package app.support

import E0.A_2
import E0.v_2

class LineOffsetMeasurer {

    val source: Any

    constructor(initialKey: Int, deltaBlock: suspend (Float) -> Float) {
        cachedKey = initialKey
        source = deltaBlock
    }

    constructor(textLayoutState: A_2) {
        source = textLayoutState
        cachedKey = -1
    }

    fun measureOffset(
        offset: Int,
        before: Boolean,
        cache: Boolean,
        primary: Boolean
    ): Float {
        val textLayoutState = source as A_2
        // Edges are checked only when before is true; otherwise every offset counts as not on a
        // line edge.
        val atEdge = if (before) {
            val line = v_2.c(textLayoutState.f, offset, before)
            val lineStart = textLayoutState.f.getLineStart(line)
            val lineEnd = textLayoutState.f(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // Four cache slots per offset: which position is measured, and whether it sits on a line edge.
        val measureKey = offset * 4 + when {
            primary -> if (atEdge) 0 else 1
            atEdge  -> 2
            else    -> 3
        }
        // A repeat call with the same key returns the stored float without measuring. Example:
        // offset 5, primary, not on an edge gives key 5*4+1 = 21. A value added by addDelta is
        // included in the result.
        if (cachedKey == measureKey) return cachedOffset
        val value = if (primary) {
            textLayoutState.h(offset, before)
        } else {
            textLayoutState.i(offset, before)
        }
        // With cache false the result is returned but not stored, so the previous entry stays
        // valid.
        if (cache) {
            cachedKey = measureKey
            cachedOffset = value
        }
        return value
    }

    // Adds the value returned by the stored block for the given delta.
    suspend fun addDelta(delta: Float) {
        @Suppress("UNCHECKED_CAST")
        val block = source as suspend (Float) -> Float
        cachedOffset += block(delta)
    }

    var cachedKey: Int
    var cachedOffset = 0f
}
