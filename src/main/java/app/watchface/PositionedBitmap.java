/*
 * Immutable value that pairs a bitmap with x and y offsets; equality and hash use all three, and
 * toString labels it BitmapInfo with a fixed isBg=false.
 */
package app.watchface;

import android.graphics.Bitmap;


public final class PositionedBitmap {
    public final int xOffset;
    public final int yOffset;
    public final Bitmap bitmap;

    public PositionedBitmap(Bitmap bitmap, int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof PositionedBitmap) {
            PositionedBitmap other = (PositionedBitmap) obj;
            // bitmap must be non-null, or this call and hashCode throw a NullPointerException.
            return this.xOffset == other.xOffset && this.yOffset == other.yOffset && this.bitmap.equals(other.bitmap);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) adds the constant 1237, matching the fixed isBg shown by
        // toString; offsets (1, 2) with bitmap hash h give (1023 + h) × 31 + 1237.
        return ((Integer.hashCode(this.xOffset) * 31 + Integer.hashCode(this.yOffset)) * 31 + this.bitmap.hashCode()) * 31 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BitmapInfo(xOff=").append(this.xOffset).append(", yOff=").append(this.yOffset).append(", bitmap=").append(this.bitmap).append(", isBg=false)").toString();
    }
}
