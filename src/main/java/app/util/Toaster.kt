package app.util

import android.content.Context
import android.widget.Toast

/** Short toasts of string resources. */
object Toaster {
    @JvmStatic
    fun show(context: Context, resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}
