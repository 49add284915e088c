/*
 * Handles new layout coordinates for the editor. It stores them in the editor state and in the
 * current layout result, and stops there when the field is not selectable. Otherwise it updates
 * toolbar and handle visibility for the current handle mode and reports the focused rectangle. If
 * a session is active, the field is focused, the coordinates are attached and a decoration
 * position exists, it pushes the text layout, visible bounds and decoration box to that session's
 * platform service.
 */
package app.editor

import app.input.OffsetMapper
import app.input.TextFieldValueState
import app.layout.Coordinates
import app.measure.LayoutBounds
import app.platform.WindowFocusInfo
import app.selection.InputJob
import app.text.TextRanges
import app.transform.CoordinateTransform
import app.util.SelectionHandles
import kotlin.jvm.functions.Function1

internal class SelectionChangeHandler(
    private val editorState: EditorState,
    private val selectable: Boolean,
    private val textLayout: WindowFocusInfo,
    private val focusHandle: InputJob,
    private val textState: TextFieldValueState,
    private val offsetMapper: OffsetMapper
) : Function1<Coordinates, Unit> {

    override fun invoke(newSelection: Coordinates) {
        editorState.layoutCoordinates = newSelection

        // The layout result also keeps these coordinates, since the platform update below reads
        // innerCoordinates back from it.
        editorState.layoutResult()?.innerCoordinates = newSelection
        
        if (!selectable) return
        
        val state = editorState
        val mode = state.handleState()
        
        if (mode == HandleState.Selection) {
            val focused = state.toolbarVisibleState
            // The toolbar is shown only when its visible flag is set and the window has focus; any
            // other combination hides it.
            if (focused.value && textLayout.isWindowFocused()) {
                focusHandle.showToolbar()
            } else {
                focusHandle.hideToolbar()
            }
            
            state.startHandleVisibleState.value = SelectionHandles.isHandleVisible(focusHandle, true)
            state.endHandleVisibleState.value = SelectionHandles.isHandleVisible(focusHandle, false)
            
            val selection = textState.selection
            // In selection mode, the cursor handle flag comes from TextRanges.isCollapsed on the
            // current selection, not from a handle-visibility check.
            val mappedSelection = TextRanges.isCollapsed(selection)
            state.cursorHandleVisibleState.value = mappedSelection
        } else if (state.handleState() == HandleState.Cursor) {
            state.cursorHandleVisibleState.value = SelectionHandles.isHandleVisible(focusHandle, true)
        }
        
        TextFieldSessions.notifyFocusedRect(state, textState, offsetMapper)

        state.layoutResult()?.let { layout ->
            val handler = state.activeSession
            if (handler != null) {
                val isEnabled = state.hasFocus()
                val handle = layout.innerCoordinates
                // Each guard must pass before bounds are measured: focus, non-null inner
                // coordinates that are attached, and then a non-null decoration position.
                if (isEnabled && handle != null && handle.isAttached()) {
                    val position = layout.decorationCoordinates
                    if (position != null) {
                        val offset = CoordinateTransform(handle, 15)
                        val boundary = LayoutBounds.visibleBounds(handle)
                        val bounds = handle.boundingBoxOf(position, false)
                        
                        // Only the session that is still current may push layout updates
                        if (handler.service.currentSession.get() == handler) {
                            val state2 = layout.value
                            handler.platformService.updateTextLayoutResult(
                                textState,
                                offsetMapper,
                                state2,
                                offset,
                                boundary,
                                bounds
                            )
                        }
                    }
                }
            }
        }
    }
}
