// Stand-in for the PrisaVan/SiFli watch SDK class CRC32Calculator (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.spp.utils;

public class CRC32Calculator {

    public static long calculateCRC32(String a0) {
        return 0;
    }
}
