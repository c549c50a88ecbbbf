// Stand-in for the PrisaVan/SiFli watch SDK class BleLogger (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.core.logs;

public class BleLogger {

    public void d(String a0) {
    }

    public void e(String a0) {
    }

    public void i(String a0) {
    }

    public void w(String a0) {
    }
}
