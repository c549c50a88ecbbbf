// Stand-in for the PrisaVan watch SDK's byte helpers (vendor SDK, not served): little-endian
// packing, varints, CRCs and array slicing, as the SDK's present frames use them.
package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;

public class BytesUtils {
    public static byte[] intToBytes(long value, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (value >> (8 * i));
        }
        return out;
    }

    public static byte[] longToBytes(long value, int length) {
        return intToBytes(value, length);
    }

    public static byte intToByte(int value) {
        return (byte) value;
    }

    public static int bytesToInt(byte[] bytes) {
        return bytes == null ? 0 : bytesToInt(bytes, 0, bytes.length);
    }

    public static int bytesToInt(byte[] bytes, int from, int to) {
        return (int) bytesToLong(bytes, from, to);
    }

    public static int bytesToInt(byte b) {
        return b & 0xFF;
    }

    public static long bytesToLong(byte[] bytes) {
        return bytes == null ? 0 : bytesToLong(bytes, 0, bytes.length);
    }

    public static long bytesToLong(byte[] bytes, int from, int to) {
        long value = 0;
        for (int i = Math.min(to, bytes.length) - 1; i >= from; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static byte[] copy(byte[] src, int from, int length) {
        int n = Math.max(0, Math.min(length, src.length - from));
        byte[] out = new byte[n];
        System.arraycopy(src, from, out, 0, n);
        return out;
    }

    public static byte[] mergeArrays(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    public static byte[] subBytesOfMaxLength(byte[] bytes, int max) {
        return bytes.length <= max ? bytes : copy(bytes, 0, max);
    }

    /** Cuts the UTF-8 form of text to at most max bytes without splitting a character. */
    public static byte[] truncateBytesByMaxBytes2(String text, int max) {
        if (text == null) {
            return new byte[0];
        }
        byte[] all = text.getBytes(StandardCharsets.UTF_8);
        if (all.length <= max) {
            return all;
        }
        int end = Math.max(0, max);
        while (end > 0 && (all[end] & 0xC0) == 0x80) {
            end--;
        }
        return copy(all, 0, end);
    }

    public static void addBytesToList(byte[] bytes, List<Byte> list) {
        for (byte b : bytes) {
            list.add(b);
        }
    }

    public static byte[] addCrcTails(byte[] bytes, long crc) {
        return mergeArrays(bytes, intToBytes(crc, 4));
    }

    public static byte[] appendCRCWithData(byte[] data, byte seed) {
        return mergeArrays(data, crc16(data));
    }

    /** CRC-16/CCITT-FALSE, low byte first. */
    public static byte[] crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return intToBytes(crc & 0xFFFF, 2);
    }

    public static byte[] crc16(String text) {
        return crc16(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return intToBytes(crc.getValue(), 4);
    }

    public static byte[] varintToBytes(int value) {
        return varlongToBytes(value & 0xFFFFFFFFL);
    }

    public static byte[] varlongToBytes(long value) {
        byte[] buf = new byte[10];
        int n = 0;
        do {
            byte b = (byte) (value & 0x7F);
            value >>>= 7;
            buf[n++] = value != 0 ? (byte) (b | 0x80) : b;
        } while (value != 0);
        return copy(buf, 0, n);
    }

    /** Reads a varint at offset; a is the value, b the offset after it. */
    public static Tuple<Long, Integer> varintFromBytes(byte[] bytes, int offset) {
        long value = 0;
        int shift = 0;
        while (offset < bytes.length) {
            byte b = bytes[offset++];
            value |= (long) (b & 0x7F) << shift;
            shift += 7;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return new Tuple<>(value, offset);
    }
}
