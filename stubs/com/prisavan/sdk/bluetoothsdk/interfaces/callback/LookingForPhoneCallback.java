// Stand-in for the PrisaVan watch SDK callback LookingForPhoneCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class LookingForPhoneCallback extends BaseInterfaceCallback {

    public void onLookingFor() {
    }

    public void onStopLookingFor() {
    }
}
