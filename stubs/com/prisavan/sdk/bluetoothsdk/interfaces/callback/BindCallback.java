// Stand-in for the PrisaVan watch SDK callback BindCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class BindCallback extends BaseInterfaceCallback {
    public void onBinding(boolean b) {
    }

    public void onDeviceBindAgain() {
    }

    public void onDeviceConfirm() {
    }

    public void onSuccess() {
    }
}
