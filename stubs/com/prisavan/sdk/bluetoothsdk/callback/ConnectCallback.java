// Stand-in for the PrisaVan watch SDK's connect listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.callback;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

public abstract class ConnectCallback {
    public abstract void onSuccess(Device device);

    public abstract void onFail(int code);
}
