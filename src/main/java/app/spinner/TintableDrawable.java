/*
 * Base drawable that owns one anti-aliased fill Paint; subclasses draw with it, and colour, alpha
 * and colour filter set from outside go straight onto that Paint.
 */
package app.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class TintableDrawable extends Drawable {
    public final Paint paint;

    public TintableDrawable() {
        Paint newPaint = new Paint();
        this.paint = newPaint;
        newPaint.setStyle(Paint.Style.FILL);
        newPaint.setAntiAlias(true);
        // Default fill colour until setPaintColor replaces it.
        newPaint.setColor(-5592406);
    }

    public final void setPaintColor(int i) {
        this.paint.setColor(i);
    }

    @Override // android.graphics.drawable.Drawable
    @Deprecated
    public final int getOpacity() {
        // Returns the same value whatever the paint's alpha or colour.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
