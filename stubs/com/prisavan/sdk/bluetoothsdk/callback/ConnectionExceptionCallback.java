// Stand-in for the PrisaVan/SiFli watch SDK class ConnectionExceptionCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.callback;

public class ConnectionExceptionCallback {

    public void onBluetoothDisable() {
    }

    public void onMultipleConnectionFailed() {
    }

    public void onDeviceNotFound() {
    }
}
