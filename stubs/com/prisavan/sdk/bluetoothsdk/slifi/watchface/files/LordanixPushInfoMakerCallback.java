// Stand-in for the PrisaVan/SiFli watch SDK class LordanixPushInfoMakerCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

public class LordanixPushInfoMakerCallback {

    public void onMakePushInfoSuccess(LordanixPushInfos pushInfos) {
    }

    public void onMakePushInfoFail(int code) {
    }
}
