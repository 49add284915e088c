/*
 * Default provider for the lifecycle-owner local; reading it without a provided owner throws
 * IllegalStateException.
 */
package app.lifecycle2

import kotlin.jvm.functions.Function0

object NoLifecycleOwnerProvider : Function0<Nothing> {
    override fun invoke(): Nothing {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
