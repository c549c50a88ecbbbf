// Stand-in for the PrisaVan watch SDK callback BTStateCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class BTStateCallback extends BaseInterfaceCallback {

    public void onUpdate(boolean a0, byte a1) {
    }
}
