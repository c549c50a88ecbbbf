// Stand-in for the PrisaVan watch SDK's BLE connection listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.core.callback;

import android.bluetooth.BluetoothGatt;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

public abstract class GattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(Device bleDevice, BleException exception);

    public abstract void onConnectSuccess(Device bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, Device device, BluetoothGatt gatt, int status);
}
