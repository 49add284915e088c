/*
 * Reacts to a focus report from an AdSizeHolder and ignores reports that match the stored focus.
 * It records the new focus flag. It then starts an input session when focused, enabled and
 * writable, and ends the session in every other case. On gaining focus with a layout present, it
 * launches a coroutine that finds the cursor rectangle at the selection's maximum end, mapped into
 * transformed text, and asks the ViewportRequester to bring that rectangle into view. On losing
 * focus it clears the selection.
 */
package app.editor

import app.focus.AdSizeHolder
import app.geometry.Bounds
import app.input.InputSession
import app.input.OffsetMapper
import app.input.SelectionState
import app.input.TextFieldValueState
import app.relocation.ViewportRequester
import app.selection.InputJob
import app.text.TextRanges
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditorStateChangeHandler(
    private val editorState: EditorState,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val selectionState: SelectionState,
    private val textState: TextFieldValueState,
    private val inputSession: InputSession,
    private val offsetMapper: OffsetMapper,
    private val inputJob: InputJob,
    private val scope: CoroutineScope,
    private val collector: ViewportRequester
) : Function1<AdSizeHolder, Unit> {

    override fun invoke(holder: AdSizeHolder) {
        // Returning early here means a repeated report of the same focus state neither starts nor
        // ends a session.
        if (editorState.hasFocus() == holder.isFocused()) return

        val isFocused = holder.isFocused()
        editorState.focusedState.value = isFocused

        if (editorState.hasFocus() && enabled && !readOnly) {
            TextFieldSessions.startInputSession(selectionState, editorState, textState, inputSession, offsetMapper)
        } else {
            TextFieldSessions.endInputSession(editorState)
        }

        if (holder.isFocused()) {
            editorState.layoutResult()?.let { layout ->
                scope.launch {
                    val manager = editorState.textConfig
                    val layoutResult = layout.value

                    val transform = TextRanges.max(textState.selection)
                    val transformedOffset = offsetMapper.toTransformed(transform)

                    val startOffset: Bounds

                    // An offset at or past the end of the laid-out text has no character of its
                    // own. Empty text at offset 0 gets a default-height rectangle. Any other such
                    // offset uses the previous character's rectangle, e.g. text length 5 and
                    // offset 5 give cursorRect(4).
                    if (transformedOffset >= layoutResult.layoutInput.text.text.length) {
                        if (transformedOffset == 0) {
                            // Nothing laid out yet: a thin rect as tall as the default text line
                            val cursorY =
                                TextDelegate.computeDefaultSize(manager.style, manager.density, manager.fontFamilyResolver)
                                    .toInt().toFloat()
                            startOffset = Bounds(0.0f, 0.0f, 1.0f, cursorY)
                        } else {
                            startOffset = layoutResult.cursorRect(transformedOffset - 1)
                        }
                    } else {
                        startOffset = layoutResult.cursorRect(transformedOffset)
                    }

                    collector.bringIntoView(startOffset)
                }
            }
        }

        if (!holder.isFocused()) {
            inputJob.clearSelection(null)
        }
    }
}
