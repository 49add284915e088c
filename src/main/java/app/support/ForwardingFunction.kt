/*
 * Wraps a d_2 as a one-argument function that passes each p_2 to its b method. Equality and hash
 * depend only on the wrapped object, so wrappers around equal objects compare equal, and toString
 * renders the wrapper as a lambda.
 */
package app.support

import A0.p_2
import L.d_2
import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

class ForwardingFunction(val p: d_2) :
    (p_2) -> Unit, FunctionBase<Unit>, Serializable {

    override val arity: Int
        get() = 1

    override fun invoke(p1: p_2) {
        p.b(p1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardingFunction) return false
        return p == other.p
    }

    // Combines the receiver and its class with fixed constants of the forwarded function.
    override fun hashCode(): Int {
        val i = p.hashCode() * 31
        return (((((d_2::class.java.hashCode() + i) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4
    }

    override fun toString(): String = Reflection.renderLambdaToString(this)
}
