// Stand-in for the CRP watch SDK's watch found by its address (com.caltenex.ble.conn.CRPBleDevice), not served by the registry; written from its callers.
package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.caltenex.ble.CRPBleClient;

public class CRPBleDevice {
    private final String macAddress;
    private CRPBleConnection connection;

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

    /** Connected while the watch that connect() reached is still in range and not closed. */
    public boolean isConnected() {
        return connection != null && CRPBleClient.inRange.get(macAddress) == connection;
    }

    public void disconnect() {
        if (connection != null) connection.close();
        if (CRPBleClient.linked == connection) CRPBleClient.linked = null;
        connection = null;
    }

    /** The link to the watch in range at this address; with none, a link with no watch behind it. */
    public CRPBleConnection connect() {
        connection = CRPBleClient.inRange.get(macAddress);
        if (connection != null) CRPBleClient.linked = connection;
        return connection != null ? connection : new CRPBleConnection() {
        };
    }
}
