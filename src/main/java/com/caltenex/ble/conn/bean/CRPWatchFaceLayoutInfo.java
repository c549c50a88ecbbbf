package com.caltenex.ble.conn.bean;

/**
 * The layout of a custom watch face: background size and thumbnail size, the image's MD5, how the
 * image is compressed, the time style, the pointer colour (RGB565) and the style, type and colour
 * (RGB565) of the element on each side.
 */
public class CRPWatchFaceLayoutInfo {
    public enum CompressionType { ORIGINAL, LZO, RGB_DEDUPLICATION, JIELI, JIELI_707 }

    public String md5;
    public CompressionType compressionType = CompressionType.ORIGINAL;
    public byte watchFaceStyle;
    public int width, height, thumWidth, thumHeight;
    public int pointerColor;
    public byte leftElementStyle, leftElementType, topElementStyle, topElementType;
    public byte rightElementStyle, rightElementType, bottomElementStyle, bottomElementType;
    public int leftElementColor, topElementColor, rightElementColor, bottomElementColor;

    @Override
    public String toString() {
        return "CRPWatchFaceLayoutInfo{md5=" + md5 + ", style=" + watchFaceStyle + ", " + width + "x" + height
                + ", thum=" + thumWidth + "x" + thumHeight + ", compression=" + compressionType + '}';
    }
}
