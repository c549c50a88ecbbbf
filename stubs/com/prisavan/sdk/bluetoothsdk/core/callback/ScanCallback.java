// Stand-in for the PrisaVan watch SDK's BLE scan listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.core.callback;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.List;

public abstract class ScanCallback {
    public abstract void onStarted(boolean success);

    public abstract void onResult(Device device);

    public abstract void onFinished(List<Device> scanResultList);
}
