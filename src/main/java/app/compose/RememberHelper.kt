package app.compose

import androidx.compose.runtime.Composer

/** The compiled form's "close this replace group, open the next one and read its remembered value". */
object RememberHelper {
    @JvmStatic
    fun nextRememberedValue(composer: Composer, endNode: Boolean, key: Int): Any? {
        if (endNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
