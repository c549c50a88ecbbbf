/*
 * Turns a Bitmap into one byte array: an 8-byte ASCII tag, an 8-byte little-endian size header,
 * one palette index byte per pixel in row order, and a fixed 1024-byte RGBA palette. A first pass
 * over the pixels builds the palette from distinct colours, a second writes each pixel's index,
 * and a third writes each colour at index*4 in the palette.
 */
package com.caldatro.module_device.setting.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * 把 Bitmap 编码为 8 位索引色数据：
 * "IDX8IDX8" 头 + 宽、高、调色板大小、0（各 2 字节，低位在前）+ 像素索引 + 256 色 RGBA 调色板
 */
public final class BitmapConverter {
    public static byte[] encodeBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // The hex round trip below yields these same 8 bytes again: each byte becomes two hex
        // digits and a comma, the commas are stripped, and each digit pair is parsed back.
        byte[] bs = "IDX8IDX8".getBytes();
        for (int i = 0; i < bs.length; i++) {
            sb.append(chars[(bs[i] & 0xF0) >> 4]);
            sb.append(chars[bs[i] & 0xF]);
            sb.append(',');
        }
        String temp = sb.toString().trim();
        String hex = temp == null || temp.trim().equals("") ? null : temp.replace(",", "");
        byte[] bytes;
        if (hex == null || hex.trim().equals("")) {
            bytes = new byte[0];
        } else {
            byte[] buffer = new byte[hex.length() / 2];

            int i = 0;
            while (i < hex.length() / 2) {
                buffer[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
                i++;
            }

            bytes = buffer;
        }

        byte[] wbs = DataPacketUtil.intToTwoBytes(w);
        byte[] hbs = DataPacketUtil.intToTwoBytes(h);
        // 256 entries of 4 bytes; written low byte first, 1024 becomes 0x00, 0x04. A width of 240
        // likewise becomes 0xF0, 0x00, and sizes above 65535 keep only their low 16 bits.
        int colorTableSize = 256 * 4;
        byte[] colorTableSizeBytes = DataPacketUtil.intToTwoBytes(colorTableSize);
        byte[] alphaBytes = DataPacketUtil.intToTwoBytes(0);
        byte[] bArr = new byte[8];
        System.arraycopy(wbs, 0, bArr, 0, 2);
        System.arraycopy(hbs, 0, bArr, 2, 2);
        System.arraycopy(colorTableSizeBytes, 0, bArr, 4, 2);
        System.arraycopy(alphaBytes, 0, bArr, 6, 2);

        // The tag comes first, then the size header, giving 16 bytes before the pixel data.
        byte[] temp2 = new byte[8 + bytes.length];
        System.arraycopy(bytes, 0, temp2, 0, bytes.length);
        System.arraycopy(bArr, 0, temp2, bytes.length, bArr.length);

        byte[] bitmapSize = new byte[w * h];
        byte[] color_table_temp = new byte[colorTableSize];
        // Total length is 16 + w*h + 1024; a 240x240 bitmap gives 58640 bytes.
        byte[] result = new byte[temp2.length + bitmapSize.length + color_table_temp.length];

        // key: 颜色值（RGBA），value: 颜色索引
        Map<String, Integer> indexMap = new HashMap<>();

        // 收集颜色到字典
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int color = bitmap.getPixel(j, i);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = Color.alpha(color);
                // Keying on the decimal "r,g,b,a" text makes equal colours share one index.
                String c_stri = red + "," + green + "," + blue + "," + alpha;

                if (indexMap.size() < 256 && !indexMap.containsKey(c_stri)) {
                    // New colours take the next index in first-seen order, so indices run from 0
                    // to at most 255 and fit in one byte.
                    indexMap.put(c_stri, indexMap.size());
                }

                if (indexMap.size() == 256)
                    break;
            }
        }

        // 设置图像索引
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int color = bitmap.getPixel(j, i);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = Color.alpha(color);
                String c_stri = red + "," + green + "," + blue + "," + alpha;
                Integer index = indexMap.get(c_stri);
                // A colour that never entered the map leaves its pixel byte at 0.
                if (index != null)
                    bitmapSize[i * w + j] = (byte) (int) index;
            }
        }

        // 设置颜色字典
        for (Map.Entry<String, Integer> entry : indexMap.entrySet()) {
            int index = entry.getValue();
            String colorStr = entry.getKey();
            String[] colorParts = colorStr.split(",");
            byte[] colorBytes = new byte[4];
            colorBytes[0] = (byte) Integer.parseInt(colorParts[0]); // R
            colorBytes[1] = (byte) Integer.parseInt(colorParts[1]); // G
            colorBytes[2] = (byte) Integer.parseInt(colorParts[2]); // B
            colorBytes[3] = (byte) Integer.parseInt(colorParts[3]); // A
            // Palette slots with no colour stay all zero; the byte casts keep the low 8 bits, so
            // 255 is stored as 0xFF.
            int colorIndex = index * 4;
            color_table_temp[colorIndex] = colorBytes[0];     // R
            color_table_temp[colorIndex + 1] = colorBytes[1]; // G
            color_table_temp[colorIndex + 2] = colorBytes[2]; // B
            color_table_temp[colorIndex + 3] = colorBytes[3]; // A
        }

        // 合并数组
        System.arraycopy(temp2, 0, result, 0, temp2.length);
        System.arraycopy(bitmapSize, 0, result, temp2.length, bitmapSize.length);
        System.arraycopy(color_table_temp, 0, result, temp2.length + bitmapSize.length, color_table_temp.length);

        return result;
    }


}
