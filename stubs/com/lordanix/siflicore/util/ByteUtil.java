// Stand-in for the PrisaVan/SiFli watch SDK class ByteUtil (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.util;

public class ByteUtil {

    public static String hexSummary(byte[] a0) {
        return null;
    }

    public static int parseBytesToInt16(byte[] a0) {
        return 0;
    }

    public static byte[] copyFrom(byte[] a0, int a1, int a2) {
        return null;
    }

    public static byte[] intTo2Bytes(int a0) {
        return null;
    }

    public static byte[] mergeArrays(byte[] a0, byte[] a1) {
        return null;
    }

    public static byte[] appendCRCWithData(byte[] a0, byte a1) {
        return null;
    }

    public static byte[] intTo4Bytes(int a0) {
        return null;
    }

    public static long parseBytesToInt32(byte[] a0) {
        return 0;
    }
}
