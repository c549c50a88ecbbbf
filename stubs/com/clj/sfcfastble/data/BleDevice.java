// Stand-in for the PrisaVan/SiFli watch SDK class BleDevice (vendor SDK, not served): only the
// members the app and the SDK's present code use: a Bluetooth device and its address and name.
package com.clj.sfcfastble.data;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device != null ? device.getAddress() : null;
    }

    @SuppressLint("MissingPermission")
    public String getName() {
        return device != null ? device.getName() : null;
    }
}
