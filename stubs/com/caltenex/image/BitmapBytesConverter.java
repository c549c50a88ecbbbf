// Stand-in for the CRP watch SDK's bitmap to pixel bytes (com.caltenex.image.BitmapBytesConverter), not served by the registry; written from its callers.
package com.caltenex.image;

import android.graphics.Bitmap;

/** A bitmap's pixels as RGB565, two bytes each (high byte first), row by row. */
public final class BitmapBytesConverter {
    private final Bitmap bitmap;

    private BitmapBytesConverter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapBytesConverter from(Bitmap bitmap) {
        return new BitmapBytesConverter(bitmap);
    }

    public byte[] toBytes() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bytes = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            bytes[2 * i] = (byte) (rgb565 >> 8);
            bytes[2 * i + 1] = (byte) rgb565;
        }
        return bytes;
    }
}
