// Stand-in for the PrisaVan watch SDK's disconnect listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.callback;

public abstract class DisconnectCallback {
    public abstract void onSuccess();
}
