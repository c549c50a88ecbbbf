// Stand-in for the PrisaVan watch SDK's callback base (vendor SDK, not served): every command
// callback gets onFail with the SDK's error code.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class BaseInterfaceCallback {
    public void onFail(int code) {
    }
}
