package app.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View

/** Shares a picture of the screen with a text through the system's share sheet. */
object ShareUtils {
    /** What [view] shows, drawn into a bitmap of its size. */
    fun captureView(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Puts [bitmap] in the gallery and offers it with [text] to the apps that share; the text alone if it can't be stored. */
    fun shareImage(activity: Activity, bitmap: Bitmap, text: String) {
        val image = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "result", null)
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text)
        if (image != null) intent.setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(image)) else intent.setType("text/plain")
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
