// Stand-in for the PrisaVan watch SDK's BLE notification listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.core.callback;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;

public abstract class NotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public void onCharacteristicChanged(String serviceUuid, String characteristicUuid, byte[] data) {
    }

    public void onCharacteristicChanged(byte[] data) {
    }
}
