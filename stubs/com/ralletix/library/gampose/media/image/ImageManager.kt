// Stand-in for the maker's game library (not served by any registry): sprite sheets from the assets.
package com.ralletix.library.gampose.media.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

object ImageManager {
    /** The frames of the sheet at [assetPath], cut into [columns] × [rows] equal cells, row by row. */
    fun splitSprite(context: Context, assetPath: String, columns: Int, rows: Int): List<ImageBitmap> {
        val sheet = context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
        val w = sheet.width / columns
        val h = sheet.height / rows
        return List(columns * rows) { i ->
            Bitmap.createBitmap(sheet, i % columns * w, i / columns * h, w, h).asImageBitmap()
        }
    }
}
