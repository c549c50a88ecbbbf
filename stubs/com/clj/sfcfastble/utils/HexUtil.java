// Stand-in for the PrisaVan/SiFli watch SDK class HexUtil (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.utils;

public class HexUtil {

    /** The bytes as upper-case hex digits, as the PrisaVan SDK's HexUtil writes them. */
    public static String encodeHexStr(byte[] a0) {
        return com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil.encodeHexStr(a0);
    }
}
