// Stand-in for the PrisaVan watch SDK callback PasscodeCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class PasscodeCallback extends BaseInterfaceCallback {
    public void onSuccess(boolean enabled, String passcode) {
    }
}
