// Stand-in for the nadal watch SDK's device handle (com.yc.nadalsdk.ble.open.UteBleDevice), not
// served by the registry; written from its callers: the watch's Bluetooth address.
package com.yc.nadalsdk.ble.open;

public class UteBleDevice {
    private final String address;

    public UteBleDevice(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
