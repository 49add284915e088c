/*
 * Wraps TextPaint.getTextRunCursor over the text from index 0 to contextEnd as left-to-right text,
 * giving the cursor position after (option 0) or before (option 2) offset. It also fills a canvas
 * with transparent color under a given blend mode.
 */
package app.support;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.text.TextPaint;

public abstract class TextPaintUtils {
    public static int previousRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static void drawTransparent(Canvas canvas, BlendMode blendMode) {
        canvas.drawColor(0, blendMode);
    }

    public static int nextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }
}
