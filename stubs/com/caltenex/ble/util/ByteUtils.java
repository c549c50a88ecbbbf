// Stand-in for the CRP watch SDK's byte helpers (com.caltenex.ble.util.ByteUtils), not served by the
// registry. The watch's fields are little-endian; the "OfBig" forms are big-endian. Written from the
// SDK code in this project that calls it.
package com.caltenex.ble.util;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static int byte2int(byte b) {
        return b & 0xFF;
    }

    /** Unsigned 16 bits from its high and low byte. */
    public static int twoBytes2int(byte high, byte low) {
        return (byte2int(high) << 8) | byte2int(low);
    }

    public static int twoBytes2SignedInt(byte high, byte low) {
        return (short) twoBytes2int(high, low);
    }

    /** Little-endian, any length up to 4 bytes. */
    public static int smallBytes2Int(byte[] bytes) {
        return (int) fourBytes2long(bytes);
    }

    /** Unsigned little-endian value of up to 8 bytes. */
    public static long fourBytes2long(byte[] bytes) {
        long value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | byte2int(bytes[i]);
        }
        return value;
    }

    public static int fourBytes2int(byte[] bytes) {
        return (int) fourBytes2long(bytes);
    }

    public static long fourBytes2longSigned(byte[] bytes) {
        return (int) fourBytes2long(bytes);
    }

    /** A GPS coordinate: signed little-endian 32 bits. */
    public static long parseGps(byte[] bytes) {
        return fourBytes2longSigned(bytes);
    }

    public static int fourBytes2IntOfBig(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | byte2int(b);
        }
        return value;
    }

    private static byte[] little(long value, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    private static byte[] big(long value, int size) {
        byte[] bytes = little(value, size);
        for (int i = 0; i < size / 2; i++) {
            byte t = bytes[i];
            bytes[i] = bytes[size - 1 - i];
            bytes[size - 1 - i] = t;
        }
        return bytes;
    }

    public static byte[] int2twoBytes(int value) {
        return little(value, 2);
    }

    public static byte[] int2twoBytesOfBig(int value) {
        return big(value, 2);
    }

    public static byte[] long2fourBytes(long value) {
        return little(value, 4);
    }

    public static byte[] long2fourBytesSigned(long value) {
        return little(value, 4);
    }

    public static byte[] long2fourBytesOfBig(long value) {
        return big(value, 4);
    }

    public static byte[] long2eightBytes(long value) {
        return little(value, 8);
    }

    public static byte[] float2fourBytes(float value) {
        return little(Float.floatToIntBits(value), 4);
    }

    /** The text in the charset, cut to at most maxLength bytes without splitting a character. */
    public static byte[] toBytes(String text, int maxLength, Charset charset) {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(charset);
        int end = text.length();
        while (bytes.length > maxLength && end > 0) {
            end = Character.isLowSurrogate(text.charAt(end - 1)) && end > 1 ? end - 2 : end - 1;
            bytes = text.substring(0, end).getBytes(charset);
        }
        return bytes;
    }

    /** A string of binary digits, e.g. "0101". */
    public static int toInt(String bits) {
        return Integer.parseInt(bits, 2);
    }

    public static String byte2hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

}
