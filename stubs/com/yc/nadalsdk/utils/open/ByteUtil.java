// Stand-in for the watch SDK's ByteUtil (not served): reads and writes the watch's big-endian integers.
package com.yc.nadalsdk.utils.open;

public final class ByteUtil {

    public static int byteArrayToInt(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    /** Writes a GPS coordinate as four big-endian bytes at the offset. */
    public static void encodeGps(int value, byte[] data, int offset) {
        data[offset] = (byte) (value >> 24);
        data[offset + 1] = (byte) (value >> 16);
        data[offset + 2] = (byte) (value >> 8);
        data[offset + 3] = (byte) value;
    }

    /** A watch face id (a number) as the eight hex digits of its four big-endian bytes, so that ids can be sent one after another. */
    public static String watchFaceIdToByteStr(String id) {
        return String.format("%08X", Long.parseLong(id.trim()) & 0xFFFFFFFFL);
    }
}
