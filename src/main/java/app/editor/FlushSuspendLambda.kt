/*
 * Collects the InteractionHub's interaction flow with an InteractionCollector built from code 9, a
 * fresh ItemBuffer and the InputController; invoking it suspends until that collection finishes.
 */
package app.editor

import app.collection.ItemBuffer
import app.interaction.InteractionHub
import app.selection.InteractionCollector
import kotlinx.coroutines.CoroutineScope

internal class FlushSuspendLambda(
    private val editorState: InputController,
    private val scrollController: InteractionHub
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flushJob = ItemBuffer()

        val parentScope = this.scrollController.interactions
        val arg = InteractionCollector(9, flushJob, this.editorState)

        // Suspends for as long as the interaction flow is being collected.
        parentScope.collect(arg)
    }
}
