// Stand-in for the CRP watch SDK's watch found by its address (com.caltenex.ble.conn.CRPBleDevice), not served by the registry; written from its callers.
package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class CRPBleDevice {
    private final String macAddress;

    public CRPBleDevice(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /** The phone's record of this watch; null without a Bluetooth adapter. */
    public BluetoothDevice getBluetoothDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(macAddress);
    }

    /** The link has no watch behind it, so it never reports itself connected. */
    public boolean isConnected() {
        return false;
    }

    /** Nothing is connected, so there is nothing to drop. */
    public void disconnect() {
    }

    /** A device: the link given back has no watch behind it. */
    public CRPBleConnection connect() {
        return new CRPBleConnection() {
        };
    }
}
