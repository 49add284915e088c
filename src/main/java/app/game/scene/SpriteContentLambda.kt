/*
 * Supplies three shared content lambdas that emit nothing and differ only in variant.
 */
package app.game.scene

import androidx.compose.runtime.Composer

class SpriteContentLambda(val variant: Int) : Function3<Any, Composer?, Int, Unit> {
    // Empty composable content: it only skips its group when nothing changed.
    override fun invoke(scope: Any, composer: Composer?, changed: Int) {
        // Example: changed 0x10 masks to 16, so a skipping composer skips. With the force bit set,
        // 0x11 masks to 17 and does not skip.
        if ((changed and 0x51) == 16) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
    companion object {
        val firstInstance = SpriteContentLambda(0)
        val secondInstance = SpriteContentLambda(1)
        val thirdInstance = SpriteContentLambda(2)
    }
}
