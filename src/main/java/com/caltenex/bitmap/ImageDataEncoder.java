/*
 * Encodes bitmaps with the inherited bitmapsToBytes, returning null when the array is null or
 * empty, before any conversion runs.
 */
package com.caltenex.bitmap;

import android.graphics.Bitmap;

import com.caltenex.callback.BitmapEncoderBase;

public class ImageDataEncoder extends BitmapEncoderBase {

    @Override
    public byte[] encode(boolean hasBackgroundBitmap, Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length < 1) {
            return null;
        }

        return bitmapsToBytes(hasBackgroundBitmap, bitmaps);
    }
}
