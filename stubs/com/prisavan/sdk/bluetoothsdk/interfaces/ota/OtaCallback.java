// Stand-in for the PrisaVan/SiFli watch SDK class OtaCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ota;

public class OtaCallback {

    public void onFail(int a0) {
    }

    public void onSuccess() {
    }

    public void onUpload(float a0) {
    }

    public void onReady() {
    }
}
