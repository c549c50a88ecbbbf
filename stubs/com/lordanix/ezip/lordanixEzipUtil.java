// Stand-in for the SiFli ezip image encoder (vendor library, not served): it turns a PNG into the
// watch's pixel data in the named colour format, uncompressed (the vendor's ezip compression is
// not rebuilt). The three int flags the callers pass (colour/bin type options) are taken as given.
package com.lordanix.ezip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class lordanixEzipUtil {
    private lordanixEzipUtil() {
    }

    /** Row-major pixels, little-endian: "rgb565" 2 bytes, "rgb565a" 2 + alpha, "rgb888" 3,
     * anything else ARGB 4 bytes. An undecodable PNG gives an empty array. */
    public static byte[] pngToEzip(byte[] png, String colorType, int flag1, int flag2, int binType) {
        Bitmap bitmap = png == null ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap == null) {
            return new byte[0];
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int size = "rgb565".equals(colorType) ? 2 : "rgb565a".equals(colorType) || "rgb888".equals(colorType) ? 3 : 4;
        byte[] out = new byte[pixels.length * size];
        int o = 0;
        for (int p : pixels) {
            int a = p >>> 24, r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
            if (size == 4) {
                out[o++] = (byte) b; out[o++] = (byte) g; out[o++] = (byte) r; out[o++] = (byte) a;
            } else if ("rgb888".equals(colorType)) {
                out[o++] = (byte) b; out[o++] = (byte) g; out[o++] = (byte) r;
            } else {
                int c = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
                out[o++] = (byte) c; out[o++] = (byte) (c >> 8);
                if (size == 3) out[o++] = (byte) a;
            }
        }
        return out;
    }
}
