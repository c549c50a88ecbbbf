/*
 * Drawable that paints its bitmap at the canvas origin. Its intrinsic and minimum size come from
 * the width and height fields, not from the bitmap itself.
 */
package re;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class FixedBitmapDrawable extends Drawable {
    public Paint paint;
    public Bitmap bitmap;
    public int width;
    public int height;

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        // Nothing is drawn while the bitmap is null or recycled, so the drawable simply stays
        // blank instead of throwing.
        if (bitmap == null) {
            return;
        }
        if (!bitmap.isRecycled()) {
            Canvas canvas2 = canvas;
            Bitmap bitmap2 = bitmap;
            canvas2.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getMinimumHeight() {
        return height;
    }

    @Override
    public final int getMinimumWidth() {
        return width;
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent, whatever pixels the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and the colour filter go straight to paint, which must be set before either call.
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
