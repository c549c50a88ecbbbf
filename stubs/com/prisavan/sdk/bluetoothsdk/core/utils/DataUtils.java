// Stand-in for the PrisaVan/SiFli watch SDK class DataUtils (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.core.utils;

public class DataUtils {

    public static int computeSliceCount(long a0, int a1) {
        return 0;
    }
}
