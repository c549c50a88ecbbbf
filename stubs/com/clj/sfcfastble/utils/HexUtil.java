// Stand-in for the PrisaVan/SiFli watch SDK class HexUtil (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.utils;

public class HexUtil {

    public static void encodeHexStr(byte[] a0) {
    }
}
