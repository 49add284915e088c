package app.review

import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.RowScope

// Scope content that renders nothing; only skips when possible.
object EmptyScopeContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // 0x11 keeps bits 0 and 4, and 16 means bit 4 is set and bit 0 is clear.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
