package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final int COMBINATION_METHOD_RGB = 0;
    private static final int COMBINATION_METHOD_RBG = 1;
    private static final int COMBINATION_METHOD_GRB = 2;
    private static final int COMBINATION_METHOD_GBR = 3;
    private static final int COMBINATION_METHOD_BRG = 4;
    private static final int COMBINATION_METHOD_BGR = 5;

    private static int[] dither_threshold_r = ditherThresholds(8);
    private static int[] dither_threshold_g = ditherThresholds(4);
    private static int[] dither_threshold_b = ditherThresholds(8);

    /** The 8x8 ordered-dither (Bayer) matrix row by row, scaled to [0, step): what a channel's dropped bits may add. */
    private static int[] ditherThresholds(int step) {
        int[] m = new int[64];
        for (int i = 0; i < 64; i++) {
            int x = i & 7, y = i >> 3, v = 0;
            for (int bit = 0; bit < 3; bit++) {
                v |= ((((x ^ y) >> bit) & 1) << (5 - 2 * bit)) | (((y >> bit) & 1) << (4 - 2 * bit));
            }
            m[i] = v * step / 64;
        }
        return m;
    }

    /**
     *
     * @param bitmap
     * @param width  要转换图片的宽
     * @param height  要转换图片的高
     * @return
     */
    public static Bitmap getBitmap(Bitmap bitmap, int width, int height) {
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    private static Bitmap mergeBitmap(Bitmap one) {
        Bitmap mergeBitmap = null;
        int width = one.getWidth();
        int height = one.getHeight();
        mergeBitmap = Bitmap.createBitmap(width, height, one.getConfig());
        Canvas canvas = new Canvas(mergeBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(one, new Matrix(), null);
        return mergeBitmap;
    }

    /**
     *
     * @param path  要转换图片的路径
     * @param width  要转换图片的宽
     * @param height  要转换图片的高
     * @return
     */
    public static Bitmap getBitmap(String path, int width, int height) {
        return getBitmap(BitmapFactory.decodeFile(path, new BitmapFactory.Options()), width, height);
    }

    /**
     *
     * @param context  要转换图片的context
     * @param resId  图片资源id
     * @param width  要转换图片的宽
     * @param height  要转换图片的高
     * @return
     */
    public static Bitmap getBitmap(Context context, int resId, int width, int height) {
        return getBitmap(BitmapFactory.decodeResource(context.getResources(), resId), width, height);
    }

    /**
     *
     * @param one  图1
     * @param two  图2
     * @return  合并后的图
     */
    public static Bitmap mergeBitmap(Bitmap one, Bitmap two) {
        Bitmap mergeBitmap = null;
        int width = one.getWidth();
        int height = one.getHeight();
        mergeBitmap = Bitmap.createBitmap(width, height, two.getConfig());
        Canvas canvas = new Canvas(mergeBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(one, new Matrix(), null);
        canvas.drawBitmap(two, 0, 0, null);
        return mergeBitmap;
    }

    /**
     * 将图片放大或者缩小
     * @param bitmap
     * @param zoom  缩放比率(大于1放大，小于1缩小)
     * @return
     */
    private static Bitmap big2Small(Bitmap bitmap, float zoom) {
        Matrix matrix = new Matrix();
        matrix.postScale(zoom, zoom);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    private static int closest_g(int p) {
        p >>= 2;
        p <<= 2;
        return p;
    }
    private static int closest_rb(int p) {
        p >>= 3;
        p <<= 3;
        return p;
    }

    /**
     * 通过文件路径获取Bitmap
     * @param path
     * @return
     */
    public static Bitmap getBitmapByImagePath(String path, int width, int height) {
        try {
            Bitmap bitmap = null;
            // 缩放比
            int be = 1;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int hRatio = options.outWidth / width;
            int wRatio = options.outHeight / height;
            if (hRatio > wRatio && wRatio > 1)
                be = hRatio;
            else if (wRatio > hRatio && hRatio > 1)
                be = wRatio;
            else if (hRatio == wRatio && hRatio > 1)
                be = hRatio;

            options.inJustDecodeBounds = false;
            options.inSampleSize = be;

            Matrix matrix = new Matrix();
            bitmap = BitmapFactory.decodeFile(path, options);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            return bitmap;
        } catch (Exception e) {
            // 解码失败时返回null
        }
        return null;
    }
    //返回图片头
    private static byte[] getHead(int w, int h) {
        long temp = 0;
        temp += 4;
        temp += (w << 10) | (h << 21);
        return longToByteArray(temp, 4);
    }

    //大图与小图的数据拼接
    public static byte[] getImageByteArray(final String path, int width, int height) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return null;
            }
            Bitmap bitmap = getBitmapByImagePath(path, height, height);
            if (bitmap == null) {
                return null;
            }
            byte[] bigBytes = rgb888ToRGB555(bitmap, width, width, false, COMBINATION_METHOD_BGR);
            Bitmap smallBitmap = big2Small(bitmap, (float) height / width);
            byte[] smallBytes = rgb888ToRGB555(smallBitmap, height, height, false, COMBINATION_METHOD_BGR);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            byte[]  result = new byte[bigBytes.length + smallBytes.length];
            System.arraycopy(bigBytes, 0, result, 0, bigBytes.length);
            System.arraycopy(smallBytes, 0, result, bigBytes.length, smallBytes.length);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] getImageByteArrayEx(final String path, int width/*大图片宽*/, int height/*小图片宽*/, boolean cycled) {
        byte[] bigBytes, smallBytes;
        try {
            File f = new File(path);
            if (!f.exists()) {
                throw new IOException("image path not exist!");
            }
            int width_big = width;
            int height_big = width;
            if (width == 368) {
                height_big = width +80;
            }
            Bitmap bitmap = getBitmap(path, width_big, height_big);
            if (bitmap == null) {
                return null;
            }

            bigBytes = rgb888ToRGB555Ex(bitmap, width_big, height_big, cycled);
            int width_small = height;
            int height_small = height;
            if (height_big == 448) {
                height_small = 219;
            }
            Bitmap smallBitmap = big2Small(bitmap, (float) width_small / width_big);
            smallBytes = rgb888ToRGB555Ex(smallBitmap, width_small, height_small, cycled);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            byte[]  result = new byte[bigBytes.length + smallBytes.length + 8];
            System.arraycopy(getHead(width_big, height_big), 0, result, 0, 4);
            System.arraycopy(bigBytes, 0, result, 4, bigBytes.length);
            System.arraycopy(getHead(width_small, height_small), 0, result, bigBytes.length + 4, 4);
            System.arraycopy(smallBytes, 0, result, bigBytes.length + 8, smallBytes.length);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //得到RGB565格式字节方法
    public static byte[] getRGB565(Bitmap image) {
        int h = image.getHeight() >= 240 ? 240 : image.getHeight();
        int w = image.getWidth() >= 240 ? 240 : image.getWidth();
        byte[] result = new byte[h * w * 2];
        for (int x = 0; x < h; x++) {
            for (int y = 0; y < w; y++) {
                int pixel = image.getPixel(x, y);
                pixel = pixel << 8;//去掉透明度
                int rg = pixel >>> 16;
                int b = (pixel >>> 8) & 0xff;
                int r_ = (rg & 0xf800) >>> 11;
                int g_ = (rg & 0xfc) >>> 2;
                int b_ = (b & 0xf8) >>> 3;
                pixel = r_ + (g_ << 5) + (b_ << 11);
                int intVal[] = { pixel >>> 8, pixel & 0xff };
                int i = (x * h + y) * 2;
                result[i] = (byte) intVal[0];
                result[i + 1] = (byte) intVal[1];
            }
        }
        return result;
    }

    private static byte[] longToByteArray(long integer, int size) {
        int mask = 0xff;
        int temp = 0;
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            temp = (int) (integer >> i * 8) & mask;
            result[i] = (byte) temp;
        }
        return result;
    }

    //测试main方法
    public static void main(String[] arag) {
        System.out.println("111");
    }

    //将图片RGB888转RGB88
    public static byte[] rgb888RemoveTransparency(Bitmap image, int wth, int hight, boolean cycled, int combinationMethod) {
        byte[] result = new byte[wth * hight * 3];
        for (int x = 0; x < wth; x++) {
            for (int y = 0; y < hight; y++) {
                long pixel;
                if (cycled) {
                    pixel = image.getPixel(x, y);
                }
                else {
                    pixel = image.getPixel(y, x);
                }
                pixel &= 0x00ffffff;
                long r_ = 0x00ff0000 & pixel;
                long g_ = 0x0000ff00 & pixel;
                long b_ = 0x000000ff & pixel;

                r_ = (r_ >> 16);
                g_ = (g_ >> 8);
                int i = (x * hight + y) * 3;
                result[i] = (byte) b_;
                result[i+1] = (byte) g_;
                result[i+2] = (byte) r_;
            }
        }
        return result;
    }

    /**
     * 得到RGB555图片
     * @param image
     * @param wth
     * @param hight
     * @param cycled
     * @param combinationMethod 组合方法(0,1,2,3,4,5)
     */
    public static byte[] rgb888ToRGB555(Bitmap image, int wth, int hight, boolean cycled, int combinationMethod) {
        int i = 0;
        byte[] result = new byte[wth * hight * 2];
        for (int x = 0; x < wth; x++) {
            for (int y = 0; y < hight; y++) {
                long pixel;
                if (cycled) {
                    pixel = image.getPixel(x, y);
                }
                else {
                    pixel = image.getPixel(y, x);
                }
                pixel &= 0x00ffffff;
                long r = 0x00ff0000 & pixel;
                long g = 0x0000ff00 & pixel;
                long b = 0x000000ff & pixel;

                r = (r >> 19);
                g = (g >> 10);
                b = (b >> 3);
                pixel = (r << 11) + (g << 5) + b;
                switch (combinationMethod) {
                    case COMBINATION_METHOD_RGB:
                        pixel = (r << 11) + (g << 5) + b;
                        break;
                    case COMBINATION_METHOD_RBG:
                        pixel = (r << 11) + (b << 5) + g;
                        break;
                    case COMBINATION_METHOD_GRB:
                        pixel = (g << 11) + (r << 5) + b;
                        break;
                    case COMBINATION_METHOD_GBR:
                        pixel = (g << 11) + (b << 5) + r;
                        break;
                    case COMBINATION_METHOD_BRG:
                        pixel = (b << 11) + (r << 5) + g;
                        break;
                    case COMBINATION_METHOD_BGR:
                        pixel = (b << 11) + (g << 5) + r;
                        break;
                }

                int intVal[] = { (int) (pixel & 0xFF), (int) ((pixel >> 8) & 0xFF) };
                i = (x * hight + y) * 2;
                result[i] = (byte) intVal[0];
                result[i + 1] = (byte) intVal[1];
            }
        }
        return result;
    }

    //得到RGB555图片
    public static byte[] rgb888ToRGB555Ex(Bitmap image, int wth, int hight, boolean cycled) {
        int i = 0;
        byte[] result = new byte[wth * hight * 2];
        for (int x = 0; x < wth; x++) {
            for (int y = 0; y < hight; y++) {
                int pixel = cycled ? image.getPixel(x, y) : image.getPixel(y, x);

                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);

                int dn = ((y & 0x7) << 3) + (x & 0x7);
                int r_ = Math.min(r + dither_threshold_r[dn], 0xff) >> 3;
                int g_ = Math.min(g + dither_threshold_g[dn], 0xff) >> 2;
                int b_ = Math.min(b + dither_threshold_b[dn], 0xff) >> 3;

                pixel = (r_ << 11) | (g_ << 5) | b_;

                i = (y * wth + x) * 2;
                result[i] = (byte) ((pixel >> 8) & 0xff);
                result[i + 1] = (byte) (pixel & 0xff);
            }
        }
        return result;
    }

    /**
     * 保存图片到指定路径
     *
     * @param src     图片
     * @param bmpName 保存路径
     */
    public static void saveToBMP(Bitmap src, String bmpName) {
        int width = src.getWidth();
        int height = src.getHeight();
        int size = width * height * 3;
        // 调整位图字节长度为4的倍数，不足则添0
        int bfType = 0x4d42;
        long bfSize = 54 + size + (width % 4) * height;
        int bfReserved1 = 0;
        int bfReserved2 = 0;
        long bfOffBits = 54;

        long biSize = 40;
        long biWidth = width;
        long biHeight = height;
        int biPlanes = 1;
        int biBitCount = 24;
        long biCompression = 0;
        long biSizeImage = 0;
        long biXpelsPerMeter = 0;
        long biYPelsPerMeter = 0;
        long biClrUsed = 0;
        long biClrImportant = 0;

        try {
            File file = new File(bmpName);
            if (!file.exists()) {// 如果文件不存在
                file.createNewFile();// 创建文件
            }
            FileOutputStream fos = new FileOutputStream(bmpName);
            // 输出文件头信息
            writeWord(fos, bfType);
            writeDword(fos, bfSize);
            writeWord(fos, bfReserved1);
            writeWord(fos, bfReserved2);
            writeDword(fos, bfOffBits);
            // 输出位图信息
            writeDword(fos, biSize);
            writeLong(fos, biWidth);
            writeLong(fos, biHeight);
            writeWord(fos, biPlanes);
            writeWord(fos, biBitCount);
            writeDword(fos, biCompression);
            writeDword(fos, biSizeImage);
            writeLong(fos, biXpelsPerMeter);
            writeLong(fos, biYPelsPerMeter);
            writeDword(fos, biClrUsed);
            writeDword(fos, biClrImportant);

            byte[] bitmapData = new byte[size + (width % 4) * height];

            int row = height - 1;
            int col = 0;
            int bcount = (width * 3) + width % 4;

            for (int y = 0; y < height; y++) {
                col = 0;

                for (int x = 0; x < width; x++) {
                    int color = src.getPixel(x, y);
                    int blue = Color.blue(color);
                    int green = Color.green(color);
                    int red = Color.red(color);
                    bitmapData[(row * bcount + col)] = (byte) blue;
                    bitmapData[(row * bcount + col + 1)] = (byte) green;
                    bitmapData[(row * bcount + col + 2)] = (byte) red;
                    col += 3;
                }
                row--;
            }
            fos.write(bitmapData);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 写入一个字
    private static void writeWord(FileOutputStream stream, int value)
            throws IOException {
        stream.write(new byte[]{});
    }
    // 写入一个双字
    private static void writeDword(FileOutputStream stream, long value)
            throws IOException {
        stream.write(new byte[]{});
    }

    // 写入一个长整型
    private static void writeLong(FileOutputStream stream, long value)
            throws IOException {
        stream.write(new byte[]{});
    }

}
