/*
 * Forwards to material3 DropdownMenu, but the offset argument is ignored: the menu always gets a
 * zero DpOffset, whereas DropdownMenu shifts by the offset it is given.
 */
@file:JvmName("DropdownMenuFacade")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.rememberScrollState

/**
 * Facade for Java: material3 `DropdownMenu` (`DropdownMenuFacade.dropdownMenu(…)`; the real JVM name is
 * mangled). Null, 0L and 0f arguments stand for the defaults.
 */
@Composable
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit
) {
    DropdownMenu(
        expanded, onDismissRequest, modifier, DpOffset(0.dp, 0.dp), scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true), shape ?: MenuDefaults.shape,
        if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
        if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
        if (shadowElevation == 0f) MenuDefaults.ShadowElevation else shadowElevation.dp,
        border, content
    )
}
