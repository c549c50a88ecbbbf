// Stand-in for the Nadal watch SDK's WatchFaceUtil (not served): file reading, CRC32 and RGB565
// conversion of watch-face pictures, only the members the app calls.
package com.yc.nadalsdk.watchface.open;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

import format.WatchFaceUtils;

public final class WatchFaceUtil {
    private static final WatchFaceUtil INSTANCE = new WatchFaceUtil();

    public static WatchFaceUtil getInstance() {
        return INSTANCE;
    }

    public byte[] readBinToByte(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public long calculateCrc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    public Bitmap picToBmpSDPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Pixels row by row as RGB565, high byte first. */
    public byte[] bmpToRgb565Byte(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] out = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = WatchFaceUtils.colorToRgb565(pixels[i]);
            out[i * 2] = (byte) (p >> 8);
            out[i * 2 + 1] = (byte) p;
        }
        return out;
    }
}
