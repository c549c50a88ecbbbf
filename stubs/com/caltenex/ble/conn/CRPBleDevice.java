// Stand-in for the CRP watch SDK's watch found by its address (com.caltenex.ble.conn.CRPBleDevice), not served by the registry; written from its callers.
package com.caltenex.ble.conn;

public class CRPBleDevice {
    private final String macAddress;

    public CRPBleDevice(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /** A device: the link given back has no watch behind it. */
    public CRPBleConnection connect() {
        return new CRPBleConnection() {
        };
    }
}
