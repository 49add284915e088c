/*
 * Supplies one top-bar composable whose branch is picked by kind: a flat round button whose click
 * runs SetFlagAction on the shared state, or that state's text followed by a tinted drop-down
 * arrow. The one MutableState field serves both roles, so any kind other than 0 needs it to hold a
 * String.
 */
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.ui.GameUiUtils.cast
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/**
 * Kind 0 draws a round floating button that sets the dialog flag; any other kind draws the title
 * with a trailing icon.
 */
class ActionBarContent(
    val dialogOrTitle: MutableState<*>,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /** The compiled form, for callers that hand this class on as composable content. */
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable { Content() }

    @Composable
    fun Content() {
        // Any kind other than 0 takes the title branch, so an unexpected kind draws a title rather
        // than failing.
        when (kind) {
            0 -> {
                val containerColor = colorOf(AppColor.Button)
                // remember builds the action once at first composition and reuses it on every
                // recomposition, so it keeps the state object it captured then.
                val onClick = remember { SetFlagAction(dialogOrTitle, 0) }
                // All four elevations are 0 dp, so the button stays flat whether idle, pressed,
                // focused or hovered; a 50 percent corner radius makes it fully rounded.
                FloatingActionButton(
                    onClick = { onClick() },
                    shape = RoundedCornerShape(50),
                    containerColor = containerColor,
                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(0.dp, 0.dp, 0.dp, 0.dp),
                    content = cast(ComposableSingletons.contentDelete)
                )
            }

            else -> {
                Row {
                    val color = AppColor.NavTitle
                    // Reading dialogOrTitle.value here recomposes the title when it changes.
                    Text(
                        text = dialogOrTitle.value as String,
                        color = colorOf(color)
                    )
                    val icon = Icons.Filled.ArrowDropDown
                    // Text and arrow take their color from the same AppColor value, so the arrow
                    // always matches the title.
                    val tint = colorOf(color)
                    // The arrow is centred vertically in the row and moved 3 dp down;
                    // contentDescription is null, so accessibility services skip it.
                    Image(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically).padding(top = 3.dp),
                        colorFilter = ColorFilter.tint(tint)
                    )
                }
            }
        }
    }
}
