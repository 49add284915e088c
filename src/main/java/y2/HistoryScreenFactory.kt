package y2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.runComposable
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf

/**
 * A content lambda picked by kind. Kind 2 (built by ThemedBoxContent) is the drop-down selector's menu: one
 * item per entry of [first] (a list), labelled by the string resource that [third] gives for it, picked
 * through [second]. (The HISTORY and BOARD routes' content is another class, app.game.HistoryScreenFactory.)
 */
class HistoryScreenFactory(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val items = first as List<Any?>
        val onSelect = second as (Any?) -> Unit
        val labelOf = third as (Any?) -> Any?
        composer.runComposable {
            for (item in items) {
                DropdownMenuItem(
                    text = { Text(stringResource((labelOf(item) as Number).toInt()), color = colorOf(AppColor.Text)) },
                    onClick = { onSelect(item) }
                )
            }
        }
    }
}
