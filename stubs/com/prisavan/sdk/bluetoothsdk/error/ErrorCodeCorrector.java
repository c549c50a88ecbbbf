// Stand-in for the PrisaVan/SiFli watch SDK class ErrorCodeCorrector (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.error;

public class ErrorCodeCorrector {

    public static int correct(int a0) {
        return 0;
    }
}
