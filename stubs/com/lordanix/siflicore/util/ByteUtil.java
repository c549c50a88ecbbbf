// Stand-in for the PrisaVan/SiFli watch SDK class ByteUtil (vendor SDK, not served): the byte helpers
// of the SiFli push (numbers little-endian, low byte first).
package com.lordanix.siflicore.util;

public class ByteUtil {

    public static String hexSummary(byte[] a0) {
        if (a0 == null) return "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < Math.min(a0.length, 32); i++) s.append(String.format("%02x", a0[i]));
        return a0.length > 32 ? s + "..(" + a0.length + ")" : s.toString();
    }

    public static int parseBytesToInt16(byte[] a0) {
        return (a0[0] & 0xff) | (a0[1] & 0xff) << 8;
    }

    public static byte[] copyFrom(byte[] a0, int a1, int a2) {
        byte[] out = new byte[a2];
        System.arraycopy(a0, a1, out, 0, a2);
        return out;
    }

    public static byte[] intTo2Bytes(int a0) {
        return new byte[]{(byte) a0, (byte) (a0 >> 8)};
    }

    public static byte[] mergeArrays(byte[] a0, byte[] a1) {
        byte[] out = new byte[a0.length + a1.length];
        System.arraycopy(a0, 0, out, 0, a0.length);
        System.arraycopy(a1, 0, out, a0.length, a1.length);
        return out;
    }

    public static byte[] appendCRCWithData(byte[] a0, byte a1) {
        return null;
    }

    public static byte[] intTo4Bytes(int a0) {
        return new byte[]{(byte) a0, (byte) (a0 >> 8), (byte) (a0 >> 16), (byte) (a0 >> 24)};
    }

    public static long parseBytesToInt32(byte[] a0) {
        return (parseBytesToInt16(a0) | (long) parseBytesToInt16(copyFrom(a0, 2, 2)) << 16);
    }
}
