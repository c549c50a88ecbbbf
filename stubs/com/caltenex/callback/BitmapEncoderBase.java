// Stand-in for the CRP watch SDK's watch-face bitmap encoder base (com.caltenex.callback.BitmapEncoderBase), not served by the registry; written from its callers.
package com.caltenex.callback;

import android.graphics.Bitmap;

import com.caltenex.image.BitmapBytesConverter;

public abstract class BitmapEncoderBase {

    public abstract byte[] encode(boolean hasBackgroundBitmap, Bitmap[] bitmaps);

    /** The bitmaps' pixels one after another (RGB565, see BitmapBytesConverter); null bitmaps are skipped. */
    public byte[] bitmapsToBytes(boolean hasBackgroundBitmap, Bitmap[] bitmaps) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                byte[] bytes = BitmapBytesConverter.from(bitmap).toBytes();
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }
}
