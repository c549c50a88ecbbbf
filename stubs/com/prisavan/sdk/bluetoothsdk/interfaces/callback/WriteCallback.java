// Stand-in for the PrisaVan watch SDK callback WriteCallback (vendor SDK, not served): a raw
// write that succeeded, or onFail with the SDK's code.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class WriteCallback extends BaseInterfaceCallback {
    public void onSuccess() {
    }
}
