// Stand-in for the PrisaVan watch SDK callback CreateBondCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class CreateBondCallback extends BaseInterfaceCallback {
    public void onSuccess() {
    }
}
