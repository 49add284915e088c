/*
 * Two small composables that screens reuse: a centred notice for an empty list, and an image for a
 * drop-down's arrow.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.ralletix.easythumb.R
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/** Small shared views: the empty-list notice and the drop-down arrow. */
object CommonViews {
    @JvmStatic
    @Composable
    fun EmptyView() {
        // The box fills the available space, so the notice sits in the middle of the list's area.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.empty_list), color = colorOf(AppColor.TextUntyped))
        }
    }

    @JvmStatic
    @Composable
    fun DropdownIcon(icon: ImageVector, modifier: Modifier, colorFilter: ColorFilter?) {
        // With no content description, accessibility services skip the arrow, and a null
        // colorFilter leaves the icon in its own colours.
        Image(icon, null, modifier, colorFilter = colorFilter)
    }
}
