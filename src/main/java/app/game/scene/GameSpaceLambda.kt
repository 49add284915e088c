/*
 * Re-invokes GameSpace with the arguments captured at construction, so the same call can be
 * replayed later given only a composer.
 */
package app.game.scene

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralletix.library.gampose.compose.GameSpace

internal class GameSpaceLambda(
    private val modifier: Modifier,
    private val background: Function3<BoxScope, Composer, Int, Unit>,
    private val overlay: Function1<GameState, Unit>,
    private val header: Function3<BoxScope, Composer, Int, Unit>,
    private val footer: Function3<BoxScope, Composer, Int, Unit>,
    private val changedBits: Int,
    private val changedBits2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored first flags get their lowest bit
        // forced on before updateChangedFlags, while the second set is passed as stored.
        val changed1 = updateChangedFlags(changedBits or 1)
        val header = header
        val footer = footer
        GameSpace(modifier, background, overlay, header, footer, composer, changed1, changedBits2)
    }
}
