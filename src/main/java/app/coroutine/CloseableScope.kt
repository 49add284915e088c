/*
 * Exposes a fixed coroutine context as a scope whose close cancels the context's Job, if one is
 * present.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableScope(private val context: CoroutineContext) : AutoCloseable, CoroutineScope {

    override val coroutineContext: CoroutineContext get() = context

    override fun close() {
        context[Job]?.cancel()
    }

}
