/*
 * Byte and number conversions for protocol data: little- and big-endian 32-bit packing, hex
 * rendering of byte arrays and MAC addresses, hex string parsing and byte sums. All methods are
 * static and keep no state.
 */
package com.brarivia.protocol.util;

import java.util.Locale;

public class NumUtil {

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();


    public static int b2i(byte i) {
        // Masks the sign extension: (byte)0xFE becomes 254, not -2.
        return (0xff & i);
    }

    public static int bytes2IntLittle(byte[] arr) {
        // Reads arr[0..3] with arr[0] least significant, e.g. {0x01,0x02,0x00,0x00} gives 513;
        // fewer than four bytes throws ArrayIndexOutOfBoundsException.
        return (arr[0] & 0xFF) | (arr[1] & 0xFF) << 8 | (arr[2] & 0xFF) << 16 | (arr[3] & 0xFF) << 24;
    }

    public static int bytes2IntLittle(byte[] arr, int offset) {
        // Same as above starting at offset; offset + 3 must lie inside the array.
        return (arr[offset] & 0xFF) | (arr[offset + 1] & 0xFF) << 8 | (arr[offset + 2] & 0xFF) << 16 | (arr[offset + 3] & 0xFF) << 24;
    }

    public static int bytes2IntBig(byte[] arr) {
        // arr[0] is most significant, e.g. {0x00,0x00,0x02,0x01} gives 513.
        return (arr[3] & 0xFF) | (arr[2] & 0xFF) << 8 | (arr[1] & 0xFF) << 16 | (arr[0] & 0xFF) << 24;
    }

    // 字节数组转字符串
    public static String bytesToHex(byte[] bytes) {
        // Null or empty input gives null, not an empty string. Each byte becomes two upper-case
        // digits, e.g. {0x1F,(byte)0xA0} gives "1FA0".
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    // 字节数组转字符串
    public static String dumpBytes(byte[] bytes) {
        // Unlike bytesToHex, an empty array gives "". Every byte, the last included, is followed
        // by a space: {0x1F,0x02} gives "1F 02 ".
        if (bytes == null) {
            return null;
        }
        char[] hexChars = new char[bytes.length * 3];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 3] = hexArray[v >>> 4];
            hexChars[j * 3 + 1] = hexArray[v & 0x0F];
            hexChars[j * 3 + 2] = ' ';
        }
        return new String(hexChars);
    }

    public static int getDataSumValue(byte[] data, int start, int index) {
        int sum = 0;
        // Sums the unsigned bytes from start up to, but not including, index. Null data, or index
        // past data.length, gives 0.
        if (data == null || index > data.length) {
            return sum;
        }
        // Example: data {1,2,(byte)0xFF}, start 0, index 3 gives 1+2+255 = 258; the sum is not
        // truncated to a byte.
        for (int i = start; i < index; i++) {
            sum += data[i] & 0xff;
        }
        return sum;
    }

    private static int getHexValue(char c) {
        int result = 0;

        // Characters outside 0-9, a-f and A-F match no branch and yield 0.
        if (c >= '0' && c <= '9') {
            result = Integer.parseInt(String.valueOf(c));
        } else if (c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F') {
            switch (c) {
                case 'a':
                case 'A':
                    result = 10;
                    break;
                case 'b':
                case 'B':
                    result = 11;
                    break;
                case 'c':
                case 'C':
                    result = 12;
                    break;
                case 'd':
                case 'D':
                    result = 13;
                    break;
                case 'e':
                case 'E':
                    result = 14;
                    break;
                case 'f':
                case 'F':
                    result = 15;
                    break;
            }
        }
        return result;
    }

    /*
     *   0a  => 10
     *  0x0a => 10
     * */
    public static int hex2Int(String hexString) {
        // Only a leading 0x or 0X is stripped. Each digit is weighted by a power of 16 counted
        // from the right, e.g. "0x1A" gives 1*16 + 10 = 26. The compound += narrows the double sum
        // back to int.
        String hex = (hexString.toLowerCase().startsWith("0x")) ? hexString.substring(2) : hexString;
        char[] hexChars = hex.toCharArray();

        int result = 0;
        for (int i = 0; i < hexChars.length; i++) {
            if (NumUtil.getHexValue(hexChars[i]) == -1) {
                return 0;
            }
            result += NumUtil.getHexValue(hexChars[i]) * Math.pow(16, hexChars.length - i - 1);
        }

        return result;
    }

    public static byte[] intToByteLittle(int i) {
        byte[] targets = new byte[4];
        // Inverse of bytes2IntLittle: 513 gives {0x01,0x02,0x00,0x00}.
        targets[0] = (byte) (i & 0xFF);
        targets[1] = (byte) (i >> 8 & 0xFF);
        targets[2] = (byte) (i >> 16 & 0xFF);
        targets[3] = (byte) (i >> 24 & 0xFF);
        return targets;
    }

    /**
     * 将MAC字节数组转为string,如:{0x1,0x2} => "01:02"
     */
    public static String toStringMac(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // %02x on a byte prints its unsigned value, so (byte)0xAB gives "ab", upper-cased to
            // "AB" under a fixed locale. An empty array gives "".
            sb.append(String.format("%02x", bytes[i]).toUpperCase(Locale.ENGLISH));
            if (i != bytes.length - 1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }


}
