// Stand-in for the PrisaVan watch SDK callback SetSocialAppsCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class SetSocialAppsCallback extends BaseInterfaceCallback {

    public void onReady() {
    }

    public void onUpload(float a0) {
    }

    public void onSuccess() {
    }
}
