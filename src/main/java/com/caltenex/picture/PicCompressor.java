/*
 * Converts an Android Bitmap into separate alpha, red, green and blue byte planes and submits them
 * to the PicZipApi compressor. The singleton's private constructor initializes PicZipApi once.
 * setCallback2 registers where results arrive and must be called before compress3, because
 * compress3 returns immediately and runs compression on a new thread.
 */
package com.caltenex.picture;

import android.graphics.Bitmap;

import com.compress.api.CompressParam;
import com.compress.api.PicZipApi;
import com.compress.api.PicZipEventCallback;
import com.caltenex.ble.log.BleLog;

public class PicCompressor {

    private PicCompressor() {
        PicZipApi.getInstance().init();
    }

    private static class InstanceHolder {
        private static final PicCompressor INSTANCE = new PicCompressor();

        public static PicCompressor getInstance() {
            return INSTANCE;
        }
    }


    public static PicCompressor getInstance() {
        return PicCompressor.InstanceHolder.getInstance();
    }

    /**
     * Registers on the shared PicZipApi instance, so it applies to later compressions from any
     * caller of this singleton.
     */
    public void setCallback2(PicZipEventCallback callback) {
        PicZipApi.getInstance().setCallback(callback);
    }

    /**
     * 提交压缩任务
     *
     * @param compressParam 压缩参数
     */
    public static void submitCompress(CompressParam compressParam) {
        PicZipApi.getInstance().compress(compressParam);
    }

    public void compress3(Bitmap mBitmap) {
        Bitmap.Config config = mBitmap.getConfig();
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        BleLog.i("width: " + width + ", height: " + height);

        // Each plane holds one byte per pixel in row-major order: index = row * width + column, so
        // width 4, row 1, column 2 gives 6.
        int pixelCount = width * height;
        byte[] alpha = new byte[pixelCount];
        byte[] red = new byte[pixelCount];
        byte[] green = new byte[pixelCount];
        byte[] blue = new byte[pixelCount];
        for (int i = 0; i < height; i++) { //行扫描
            for (int j = 0; j < width; j++) {//列扫描
                //获得像素的颜色
                int color = mBitmap.getPixel(j, i);
                int srcIndex = i * width + j;

                int rgb[] = new int[4];
                // getPixel returns a packed 0xAARRGGBB int, so shifting by 24 gives alpha, by 16
                // red, by 8 green and by 0 blue.
                rgb[3] = (color >> 24) & 0xff;
                rgb[2] = (color >> 16) & 0xff;
                rgb[1] = (color >> 8) & 0xff;
                rgb[0] = color & 0xff;
                // For RGB_565, the 8-bit values are cut to 5, 6 and 5 bits: red 255 becomes 31 and
                // green 255 becomes 63.
                if (config == Bitmap.Config.RGB_565) {
                    rgb[0] = rgb[0] >> 3;
                    rgb[1] = rgb[1] >> 2;
                    rgb[2] = rgb[2] >> 3;
                }
                // The byte cast keeps the low 8 bits, so values above 127 read as negative in Java
                // but keep the same bit pattern.
                alpha[srcIndex] = (byte) rgb[3];
                red[srcIndex] = (byte) rgb[2];
                green[srcIndex] = (byte) rgb[1];
                blue[srcIndex] = (byte) rgb[0];
            }
        }

        CompressParam compressParam = new CompressParam();
        compressParam.setWidth(width);
        compressParam.setHeight(height);
        // Stride equals width because the planes are packed with no row padding.
        compressParam.setStride(width);

        compressParam.setModeRgb(1);
        compressParam.setModeAlpha(1);
        compressParam.setCmpMode(0);
        compressParam.setTileWidth(8);

        compressParam.setAlphaChannel(alpha);
        compressParam.setRedChannel(red);
        compressParam.setGreenChannel(green);
        compressParam.setBlueChannel(blue);
        // Pixel format is 1 for ARGB_8888, 2 for RGB_565, and 0 for any other or null config.
        if (config == Bitmap.Config.ARGB_8888) {
            compressParam.setPixelFormat(1);
        } else if (config == Bitmap.Config.RGB_565) {
            compressParam.setPixelFormat(2);
        } else {
            compressParam.setPixelFormat(0);
        }

        BleLog.i("compress: " + compressParam.getPixelFormat());
        // Compression runs off the caller's thread, and results return only through the registered
        // PicZipEventCallback.
        Thread thread = new Thread(() -> submitCompress(compressParam));
        thread.start();

    }
}
