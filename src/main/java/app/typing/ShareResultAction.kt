/*
 * Captures the activity's content view as a bitmap and shares it together with a formatted text
 * through ShareUtils, as a no-argument action. Speed and accuracy are read from their state
 * holders only when the action runs, so the text shows the values at the moment sharing is
 * triggered. If the window or the content view is null, nothing is captured, formatted or shared.
 */
package app.typing

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableIntState
import app.share.ShareUtils
import com.ralletix.easythumb.R

class ShareResultAction(
    private val activity: Activity,
    private val context: Context,
    private val speed: MutableIntState,
    private val accuracy: MutableIntState,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Both kinds build and share the same capture and text.
        when (kind) {
            0 -> {
                // window can be null, for example before the activity is attached; the safe calls
                // then turn the whole share into a no-op.
                val decor = activity.window?.decorView
                // android.R.id.content is the frame holding the activity's own layout, so the
                // capture covers the app content rather than the whole decor view.
                val root = decor?.findViewById<View>(android.R.id.content)
                root?.let {
                    // The bitmap is taken before the text is formatted, so it shows the screen as
                    // it is when the action runs.
                    val bitmap = ShareUtils.captureView(it)
                    // share_content must take three arguments in this order: the speed, the
                    // accuracy with a percent sign, and the store link.
                    val text = context.getString(R.string.share_content).format(
                        speed.intValue,
                        "${accuracy.intValue}%",
                        "https://play.google.com/store/apps/details?id=${context.packageName}"
                    )
                    ShareUtils.shareImage(activity, bitmap, text)
                }
            }

            else -> {
                val decor = activity.window?.decorView
                val root = decor?.findViewById<View>(android.R.id.content)
                root?.let {
                    val bitmap = ShareUtils.captureView(it)
                    val text = context.getString(R.string.share_content).format(
                        speed.intValue,
                        "${accuracy.intValue}%",
                        "https://play.google.com/store/apps/details?id=${context.packageName}"
                    )
                    ShareUtils.shareImage(activity, bitmap, text)
                }
            }
        }
    }
}
