package com.example.custom_dial;

import android.graphics.Bitmap;

/**
 * Turns a bitmap into the pixel data a dial bin carries: row by row, each pixel as little-endian
 * RGB565, followed by its alpha byte when withAlpha is set. Platform 1 packs rows of even width
 * and platform 2 rows of a width that is a multiple of 4, so the extra right-hand columns are
 * dropped there; other platforms take the whole width.
 */
public class ImageTransformUtils {

    public byte[] imageConvertRgb565(Bitmap bitmap, boolean withAlpha, int platform) {
        int width = bitmap.getWidth();
        if (platform == 1) {
            width -= width % 2;
        } else if (platform == 2) {
            width -= width % 4;
        }
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int step = withAlpha ? 3 : 2;
        byte[] out = new byte[pixels.length * step];
        for (int i = 0; i < pixels.length; i++) {
            int argb = pixels[i];
            int rgb565 = ((argb >> 8) & 0xF800) | ((argb >> 5) & 0x07E0) | ((argb >> 3) & 0x001F);
            out[i * step] = (byte) rgb565;
            out[i * step + 1] = (byte) (rgb565 >> 8);
            if (withAlpha) {
                out[i * step + 2] = (byte) (argb >>> 24);
            }
        }
        return out;
    }
}
