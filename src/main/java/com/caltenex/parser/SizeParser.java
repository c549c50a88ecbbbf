/*
 * Reads a 4-byte value from the start of a reply, either as a size in whole kilobytes or as a
 * count of at least 1; null or short input gives 0.
 */
package com.caltenex.parser;

import com.caltenex.ble.util.ByteUtils;

public class SizeParser {

    public static int parseKilobytes(byte[] data) {
        if (data == null) {
            return 0;
        }

        if (data.length < 4) {
            return 0;
        }

        byte[] temp = new byte[4];
        System.arraycopy(data, 0, temp, 0, 4);

        long size = ByteUtils.fourBytes2long(temp);
        // Integer division truncates, so a value of 2047 gives 1.
        return (int) (size / 1024);
    }

    public static int parseCount(byte[] data) {
        if (data == null) {
            return 0;
        }

        if (data.length < 4) {
            return 0;
        }

        // Passes the whole array rather than a 4-byte copy. After the int cast, a result of zero
        // or below becomes 1.
        int count = (int) ByteUtils.fourBytes2long(data);
        if (count <= 0) {
            count = 1;
        }
        return count;
    }

}
