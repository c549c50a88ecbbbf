// Stand-in for the PrisaVan watch SDK's one-device GATT link (vendor SDK, not served): it holds
// the device and its GATT; there is no watch to connect to here.
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.bluetooth.BluetoothGatt;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

public class Bluetooth {
    private final Device device;
    private BluetoothGatt bluetoothGatt;

    public Bluetooth(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceKey() {
        return device.getKey();
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void cancelConnectOverTimeTimer(String reason) {
    }

    public void disconnect() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void destroy() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }
}
