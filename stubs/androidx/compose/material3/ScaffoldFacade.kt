/*
 * Forwards to material3 Scaffold; FAB position 0 gives Start, 1 gives Center and any other value
 * gives End, so EndOverlay cannot be chosen.
 */
@file:JvmName("ScaffoldFacade")

package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Facade for Java: material3 `Scaffold` (`ScaffoldFacade.scaffold(…)`; the real JVM name is mangled),
 * colours as packed longs and the FAB position as its int value.
 */
@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
        when (floatingActionButtonPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; else -> FabPosition.End },
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content
    )
}
