/*
 * Concatenates each usable bitmap's converted bytes, each prefixed by an eight-byte header holding
 * its width and height. bitmapsToBytes does the work; encode first rejects a null or empty array,
 * since bitmapsToBytes iterates the array directly.
 */
package com.caltenex.bitmap;

import android.graphics.Bitmap;

import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.callback.BitmapEncoderBase;
import com.caltenex.image.BitmapBytesConverter;
import com.caltenex.logging.LogBuilder;

import java.util.ArrayList;

public class SizedBitmapEncoder extends BitmapEncoderBase {

    @Override
    public byte[] bitmapsToBytes(boolean hasBackgroundBitmap, Bitmap[] bitmaps) {
        ArrayList<byte[]> list = new ArrayList<>();
        int totalLen = 0;

        // Null bitmaps and those whose conversion yields no bytes are skipped; if all are skipped
        // the result is an empty array, not null.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }

            byte[] bitmapBytes = BitmapBytesConverter.from(bitmap).toBytes();

            if (ByteUtils.isEmpty(bitmapBytes)) {
                continue;
            }

            LogBuilder.log(new StringBuilder("bitmapBytes len: "), bitmapBytes.length);

            // Header layout: bytes 0-1 and 6-7 stay zero, 2-3 hold the width, 4-5 the height; a
            // 10x20 bitmap converted to 400 bytes becomes a 408-byte item.
            byte[] item = new byte[bitmapBytes.length + 8];

            byte[] widthBytes = ByteUtils.int2twoBytes(bitmap.getWidth());
            System.arraycopy(widthBytes, 0, item, 2, widthBytes.length);

            byte[] heightBytes = ByteUtils.int2twoBytes(bitmap.getHeight());
            System.arraycopy(heightBytes, 0, item, 4, heightBytes.length);

            System.arraycopy(bitmapBytes, 0, item, 8, bitmapBytes.length);

            list.add(item);
            BleLog.d("bitmapBytes len: " + item.length);
            totalLen += item.length;
        }

        byte[] data = new byte[totalLen];

        int endPos = 0;
        for (byte[] temp : list) {
            int tempLen = temp.length;
            System.arraycopy(temp, 0, data, endPos, tempLen);
            endPos += tempLen;
        }

        return data;
    }

    @Override
    public byte[] encode(boolean hasBackgroundBitmap, Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length < 1) {
            return null;
        }

        return bitmapsToBytes(hasBackgroundBitmap, bitmaps);
    }

}
