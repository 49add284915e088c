/*
 * A shared no-argument function object whose every call returns null.
 */
package app.runtime

object NullResultFunction : () -> Any? {
    override fun invoke(): Any? = null
}
