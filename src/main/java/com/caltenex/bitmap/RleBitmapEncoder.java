/*
 * Encodes each bitmap either as run-length data of two-byte colors or as plain two-byte pixels,
 * whichever the size checks pick, and joins the results. encodeRle walks the pixels row by row,
 * keeping every pixel for the plain form while collecting runs (color, count) and each row's
 * encoded byte length. The run-length stream is two marker bytes, then two bytes per row length,
 * then three bytes per run. encode calls encodeRle on each non-null bitmap and concatenates the
 * outputs in array order.
 */
package com.caltenex.bitmap;

import android.graphics.Bitmap;
import android.support.v4.media.e_2;

import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.RGBUtils;
import com.caltenex.callback.BitmapEncoderBase;
import com.caltenex.logging.BleLogger2;

import java.util.ArrayList;

public class RleBitmapEncoder extends BitmapEncoderBase {
    /**
     * Bitmaps narrower than this are always written in the plain form.
     */
    public static final int MIN_WIDTH = 30;
    /**
     * Largest total stream length allowed for the run form, the most an unsigned 16-bit value can
     * hold.
     */
    public static final int MAX_TOTAL_LENGTH = 65535;
    /**
     * A run's count is stored in one byte, so longer runs are split into pieces of this size.
     */
    public static final int MAX_RUN_LENGTH = 255;

    public final byte[] encodeRle(Bitmap clockFaceBitmap) {
        int width = clockFaceBitmap.getWidth();
        int height = clockFaceBitmap.getHeight();

        boolean resultIsRle = width >= MIN_WIDTH;
        ArrayList<Integer> pixelList = new ArrayList<>();

        int currPixel;
        int currRepetition; //当前项：点连续重复次数
        int totalLength = 0;
        int currLength = 0; //当前行：stream rle 累计的长度

        ArrayList<Integer> pixelLowList = new ArrayList<>();
        ArrayList<Integer> repetitionList = new ArrayList<>();
        ArrayList<Integer> lengthList = new ArrayList<>();

        // Each pass encodes one row; the step expression e_2.a receives the row's currLength and
        // lengthList, and the later passes read lengthList by row index.
        for (int h = 0; h < height; h = e_2.a(currLength, h, 1, lengthList)) {
            // The row's first pixel opens its first run, so runs never cross row boundaries.
            currPixel = RGBUtils.rgb565(clockFaceBitmap.getPixel(0, h));
            pixelList.add(currPixel);
            currRepetition = 1;
            // currLength counts this row's run bytes, three per run.
            currLength = 0; //每次换行都将长度清除

            for (int w = 1; w < width; w++) {
                int pixel = clockFaceBitmap.getPixel(w, h);
                int rgb = RGBUtils.rgb565(pixel);

                pixelList.add(rgb);
                //若当前点和之前点一致，则重复计数
                if (rgb == currPixel) {
                    currRepetition += 1;
                    // When a run reaches 256, a run of 255 is stored and the current pixel starts
                    // a new run of 1; 300 equal pixels give runs of 255 and 45, six bytes.
                    if (MAX_RUN_LENGTH < currRepetition) {
                        pixelLowList.add(currPixel);
                        repetitionList.add(MAX_RUN_LENGTH);
                        //每次更新列表项都需要更新当前行长度，3代表：新增pixel stream 的长度
                        currLength += 3;
                        currRepetition = 1;
                    }
                } else {
                    // A color change closes the previous run with its count and opens a run for
                    // the new color.
                    pixelLowList.add(currPixel);
                    repetitionList.add(currRepetition);
                    currLength += 3;
                    //若不等于，则重新初始化重复计数，并更新当前点
                    currRepetition = 1;
                    currPixel = rgb;
                }

                //若每行结束
                if (w == (width - 1)) {
                    pixelLowList.add(currPixel);
                    repetitionList.add(currRepetition);
                    currLength += 3;
                }
            }
        }
        //第三位加上：lengthList
        totalLength = height * 2 + 2;
        // The header is two marker bytes plus two bytes per row; a 30x30 single-color image gives
        // 62 header bytes plus 30 rows of one 3-byte run, 152 in all.
        for (int h = 0; h < height; h++) {
            totalLength += lengthList.get(h);

             //若单帧图像 rle则失败
             if (MAX_TOTAL_LENGTH < totalLength) {
                 // The loop stops early here, so the logged totalLength is only the partial sum.
                 resultIsRle = false;
                 break;
             }
        }

        BleLogger2.log("totalLength: ", totalLength);

        // The run form needs the width check, the limit check and a size below the plain
        // width*height*2 bytes; in the example above 152 < 1800.
        if (resultIsRle && (totalLength < (width * height * 2))) {
            byte[] pixelBytes = new byte[totalLength];
            //第1第2位上写入8和33
            pixelBytes[0] = 0x08;
            pixelBytes[1] = 0x21;

            //第3第4位起写入 lineLength
            byte[] byteLengths;
            // Row lengths follow at offset 2, two bytes each, in row order.
            for (int h = 0; h < lengthList.size(); h++) {
                byteLengths = ByteUtils.int2twoBytesOfBig(lengthList.get(h));
                pixelBytes[h * 2 + 2] = byteLengths[0];
                pixelBytes[h * 2 + 2 + 1] = byteLengths[1];
            }

            //长度表之后写入 color stream rle data
            byte[] byteColor;
            int address;
            for (int n = 0; n < pixelLowList.size(); n++) {
                byteColor = ByteUtils.int2twoBytesOfBig(pixelLowList.get(n));
                // Runs are packed back to back after the length table, three bytes each: two color
                // bytes, then the count.
                address = 3 * n + ((lengthList.size() * 2) + 2);

                pixelBytes[address] = byteColor[0];
                pixelBytes[address + 1] = byteColor[1];
                // Counts from 1 to 255 fit one unsigned byte; 255 is stored as 0xFF.
                pixelBytes[address + 2] = (byte) (int) repetitionList.get(n);
            }
            return pixelBytes;
        } else {
            // Plain form: two bytes per pixel in row-major order, taken straight from pixelList.
            byte[] pixelBytes = new byte[pixelList.size() * 2];
            byte[] byteColor;
            int address;
            for (int n = 0; n < pixelList.size(); n++) {
                byteColor = ByteUtils.int2twoBytesOfBig(pixelList.get(n));
                address = 2 * n;

                pixelBytes[address] = byteColor[0];
                pixelBytes[address + 1] = byteColor[1];
            }
            return pixelBytes;
        }
    }

    @Override
    public byte[] encode(boolean hasBackgroundBitmap, Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length < 1) {
            return null;
        }

        ArrayList<byte[]> list = new ArrayList<>();
        int totalLen = 0;

        // Null entries are skipped and add nothing to the output.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }

            byte[] rleByte = encodeRle(bitmap);

            totalLen += rleByte.length;

            list.add(rleByte);
        }

        // Null is returned when no bitmap produced any bytes, as with an array holding only nulls.
        if (totalLen == 0) {
            return null;
        }

        byte[] data = new byte[totalLen];

        int endPos = 0;
        // Outputs are copied one after another with no separators or lengths between them.
        for (byte[] temp : list) {
            int tempLen = temp.length;
            System.arraycopy(temp, 0, data, endPos, tempLen);
            endPos += tempLen;
        }

        return data;
    }

}
