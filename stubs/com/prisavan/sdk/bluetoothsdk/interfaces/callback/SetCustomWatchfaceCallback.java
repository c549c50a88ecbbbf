// Stand-in for the PrisaVan watch SDK callback SetCustomWatchfaceCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class SetCustomWatchfaceCallback extends BaseInterfaceCallback {
    public void onSetWidgetsSuccess() {
    }

    public void onSuccess() {
    }

    public void onWatchfaceImageOtaProgress(float fraction) {
    }

    public void onWatchfaceImageOtaStart() {
    }
}
