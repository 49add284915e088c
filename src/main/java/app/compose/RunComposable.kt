package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable on an explicitly passed composer, for Kotlin code written in the compiled form
 * (explicit composer and `$changed`), which may not call a composable directly; returns its value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.runComposable(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 1)
