/*
 * Captures every argument of a Joystick call so that the composable can be run again through a
 * (Composer, Int) -> Unit function, using whichever composer is passed in.
 */
package app.joystick

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.ralletix.library.gampose.compose.input.Joystick
import com.ralletix.library.gampose.unit.Anchor

class JoystickContent(
    val modifier: Modifier,
    val baseSize: Long,
    val baseColor: Int,
    val knobSize: Long,
    val knobColor: Int,
    val joystickShape: Long,
    val anchor: Anchor,
    val onMove: (Offset) -> Unit,
    val _updateChangedFlags: Int,
    val _updateChangedFlags1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composeScope: Composer, int: Int) {
        // The Int argument of invoke is ignored. The first changed-flag word gets bit 0x1 set
        // before updateChangedFlags, and the second is passed as it is.
        Joystick(
            modifier,
            baseSize,
            baseColor,
            knobSize,
            knobColor,
            joystickShape,
            anchor,
            onMove,
            composeScope,
            updateChangedFlags(_updateChangedFlags or 0x1),
            _updateChangedFlags1,
        )
    }
}
