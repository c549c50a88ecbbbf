/*
 * Turns at least two bitmaps into bytes with the inherited bitmapsToBytes, writes them to a file
 * in the temp folder, compresses that file with MiniLzoHelper into a second file and returns the
 * compressed file's contents. The two file names are fixed, so each call overwrites the same pair
 * of files.
 */
package com.caltenex.bitmap;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caltenex.ble.lzo.MiniLzoHelper;
import com.caltenex.ble.util.FileUtils;
import com.caltenex.callback.BitmapEncoderBase;

import java.io.File;

public class LzoWaveformEncoder extends BitmapEncoderBase {

    public static final int MIN_BITMAP_COUNT = 2;
    public static final String WAVEFORM_FILE = "wf.bin";
    public static final String WAVEFORM_LZO_FILE = "wf_lzo.bin";

    @Override
    public byte[] encode(boolean hasBackgroundBitmap, Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length < MIN_BITMAP_COUNT) {
            return null;
        }

        byte[] waveformData = bitmapsToBytes(hasBackgroundBitmap, bitmaps);
        if (waveformData == null) {
            return null;
        }

        File clockFaceTempFolder = getTempFolder();

        File waveformFile = new File(clockFaceTempFolder, WAVEFORM_FILE);
        String waveformFilePath = FileUtils.write(waveformData, waveformFile);
        // An empty path from FileUtils.write means the write failed, and null is returned before
        // anything is compressed.
        if (TextUtils.isEmpty(waveformFilePath)) {
            return null;
        }

        File waveformLzoFile = new File(clockFaceTempFolder, WAVEFORM_LZO_FILE);
        String waveformLzoFilePath = waveformLzoFile.getAbsolutePath();
        new MiniLzoHelper().compress(waveformFilePath, waveformLzoFilePath);

        return FileUtils.read(waveformLzoFilePath);
    }

}
