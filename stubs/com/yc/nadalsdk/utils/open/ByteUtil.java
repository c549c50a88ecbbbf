// Stand-in for the watch SDK's ByteUtil (not served): reads the watch's big-endian integers.
package com.yc.nadalsdk.utils.open;

public final class ByteUtil {

    public static int byteArrayToInt(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
