/*
 * Converts a bitmap into the bytes the watch expects for a given compression type. LZO output
 * comes from raw ImageDataEncoder data compressed by MiniLzoHelper through temp files. JIELI and
 * JIELI_707 output comes from a PNG temp file converted by BmpConvert, with a header added in
 * front. RGB_DEDUPLICATION and every other type use an in-memory encoder. Temp files live in the
 * encoder's cache directory, carry a nanoTime suffix and are deleted in finally blocks. Every path
 * blocks the calling thread, and the Jieli path can wait up to 30 seconds.
 */
package com.caltenex.icon;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.lzo.MiniLzoHelper;
import com.caltenex.ble.util.BitmapUtils;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.FileUtils;
import com.caltenex.bitmap.BitmapEncoderFactory;
import com.caltenex.bitmap.ImageDataEncoder;
import com.caltenex.callback.BitmapEncoderBase;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertParam;
import com.jieli.bmp_convert.ConvertResult;
import com.jieli.bmp_convert.OnConvertListener;
import app.util.PacketParser;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class IconCompressor {

    /**
     * Sets how long convertFile waits for BmpConvert to report a result before giving up and
     * returning null.
     */
    public static final long CONVERT_TIMEOUT_MS = 30 * 1000;
    public static final String ICON_PREFIX = "custom_msg_icon_";
    public static final String PNG_EXT = ".png";
    public static final String BIN_EXT = ".bin";

    public static byte[] compress(Bitmap bitmap, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        if (bitmap == null) {
            return null;
        }

        CRPWatchFaceLayoutInfo.CompressionType type = compressionType;
        if (type == CRPWatchFaceLayoutInfo.CompressionType.LZO) {
            return compressLzo(bitmap);
        }

        if (type == CRPWatchFaceLayoutInfo.CompressionType.JIELI
                || type == CRPWatchFaceLayoutInfo.CompressionType.JIELI_707) {
            return compressJieli(bitmap, type);
        }

        // Types that are not LZO or Jieli end up here; only RGB_DEDUPLICATION sets the encoder
        // flag, and every other type gets an encoder from the factory with the flag false.
        BitmapEncoderBase encoder;
        boolean rgbCompression = false;
        if (type == CRPWatchFaceLayoutInfo.CompressionType.RGB_DEDUPLICATION) {
            encoder = new ImageDataEncoder();
            rgbCompression = true;
        } else {
            int formatCode = BitmapEncoderFactory.getFormatCode(type);
            encoder = BitmapEncoderFactory.createEncoder(formatCode);
        }
        return encoder.encodeWithFlag(rgbCompression, new Bitmap[]{bitmap});
    }

    /**
     * Returns null if encoding or writing the raw file fails. Both temp files are removed even
     * when compression or reading throws.
     */
    public static byte[] compressLzo(Bitmap bitmap) {
        IconEncoder encoder = new IconEncoder();
        byte[] encodedData = encoder.encodeBitmap(bitmap);
        if (encodedData == null) {
            return null;
        }

        MiniLzoHelper miniLzoHelper;
        File cacheDir = encoder.getCacheDir();
        // The nanoTime suffix stops repeated or overlapping calls from sharing file names in the
        // cache directory.
        String uniqueSuffix = String.valueOf(System.nanoTime());
        File rawFile = new File(cacheDir, PacketParser.buildFileName(ICON_PREFIX + "lzo_raw_", uniqueSuffix, BIN_EXT));
        File lzoFile = new File(cacheDir, PacketParser.buildFileName(ICON_PREFIX + "lzo_", uniqueSuffix, BIN_EXT));
        try {
            String rawPath = FileUtils.write(encodedData, rawFile);
            if (TextUtils.isEmpty(rawPath)) {
                return null;
            }

            miniLzoHelper = new MiniLzoHelper();
            miniLzoHelper.compress(rawPath, lzoFile.getAbsolutePath());
            return FileUtils.read(lzoFile.getAbsolutePath());
        } finally {
            rawFile.delete();
            lzoFile.delete();
        }
    }

    public static byte[] compressJieli(Bitmap bitmap, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        CRPWatchFaceLayoutInfo.CompressionType type = compressionType;
        File cacheDir = new IconEncoder().getCacheDir();
        String uniqueSuffix = String.valueOf(System.nanoTime());
        boolean is707 = type == CRPWatchFaceLayoutInfo.CompressionType.JIELI_707;
        File rawFile = new File(cacheDir, PacketParser.buildFileName(ICON_PREFIX + "jieli_raw_", uniqueSuffix, PNG_EXT));
        File binFile = new File(cacheDir, PacketParser.buildFileName(ICON_PREFIX + "jieli_", uniqueSuffix, BIN_EXT));

        Bitmap rawBitmap = bitmap;
        try {
            // JIELI_707 input must be ARGB_8888, so other configs are copied and keep the
            // original's alpha flag. Only that copy is recycled in finally; the caller's bitmap is
            // never recycled here.
            if (is707 && bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                Bitmap convertedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                if (convertedBitmap == null) {
                    return null;
                }
                convertedBitmap.setHasAlpha(bitmap.hasAlpha());
                rawBitmap = convertedBitmap;
            }

            try {
                BitmapUtils.saveBitmapOfPng(rawBitmap, rawFile);
            } catch (RuntimeException e) {
                return null;
            }

            // A missing or empty PNG ends the conversion before BmpConvert is called.
            if (!rawFile.exists() || rawFile.length() == 0) {
                return null;
            }

            // If conversion fails, its null passes through addHeader, so the caller gets null.
            return addHeader(convertFile(rawFile, binFile, type), type);
        } finally {
            rawFile.delete();
            binFile.delete();
            if (rawBitmap != bitmap && !rawBitmap.isRecycled()) {
                rawBitmap.recycle();
            }
        }
    }

    /**
     * The latch turns the converter's callback into a blocking call, and the one-element arrays
     * let the callback pass results back. Only the ConvertResult form of onStop releases the
     * latch; a non-empty path from it replaces the planned target path.
     */
    public static byte[] convertFile(File sourceFile, File targetFile, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean[] success = {false};
        final String[] outputPath = {targetFile.getAbsolutePath()};
        new BmpConvert().bitmapConvert(getFormatCode(compressionType), sourceFile.getPath(), targetFile.getPath(), new ConvertParam().setFormat(1), new OnConvertListener() {
            @Override
            public void onStart(String str) {
            }

            @Override
            public void onStop(ConvertResult convertResult, String str) {
                complete(convertResult != null && convertResult.isConvertSuccess(), str);
            }

            @Override
            public void onStop(boolean z, String str) {
            }

            public final void complete(boolean converted, String filePath) {
                success[0] = converted;
                if (!TextUtils.isEmpty(filePath)) {
                    outputPath[0] = filePath;
                }
                latch.countDown();
            }
        });
        try {
            // A timeout or a failed conversion returns null; an interrupt also returns null, after
            // restoring the thread's interrupt flag.
            if (!latch.await(CONVERT_TIMEOUT_MS, TimeUnit.MILLISECONDS) || !success[0]) {
                return null;
            }
            return FileUtils.read(outputPath[0]);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public static int getFormatCode(CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        return compressionType == CRPWatchFaceLayoutInfo.CompressionType.JIELI_707 ? 8 : 3;
    }

    // Prepends an 8-byte header: a 4-byte type marker followed by the payload length
    public static byte[] addHeader(byte[] bArr, CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        CRPWatchFaceLayoutInfo.CompressionType compressionType2 = compressionType;
        if (bArr == null) {
            return null;
        }
        // For example, a 300-byte payload becomes 308 bytes: four marker bytes, then
        // ByteUtils.long2fourBytes(300) in bytes 4 to 7, then the payload.
        byte[] bArr2 = new byte[bArr.length + 8];
        if (compressionType2 == CRPWatchFaceLayoutInfo.CompressionType.JIELI_707) {
            bArr2[0] = 1;
            bArr2[1] = 2;
            bArr2[2] = 0;
            bArr2[3] = 0;
        } else {
            bArr2[0] = (byte) CRPWatchFaceLayoutInfo.CompressionType.JIELI.value();
            bArr2[1] = (byte) -1;
            bArr2[2] = (byte) -1;
            bArr2[3] = (byte) -1;
        }
        byte[] long2fourBytes = ByteUtils.long2fourBytes(bArr.length);
        System.arraycopy(long2fourBytes, 0, bArr2, 4, long2fourBytes.length);
        System.arraycopy(bArr, 0, bArr2, 8, bArr.length);
        return bArr2;
    }

    /**
     * Gives this class access to ImageDataEncoder's encoding with the flag false and to its cache
     * directory, which the LZO and Jieli paths use for their temp files.
     */
    public static class IconEncoder extends ImageDataEncoder {

        public byte[] encodeBitmap(Bitmap bitmap) {
            return encode(false, new Bitmap[]{bitmap});
        }

        public File getTempDir() {
            return getCacheDir();
        }
    }
}
