/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the watch's classic Bluetooth address. */
package com.evvirio.bluetooth.callback;

public interface MacAddressCallback extends EABleCallback {
    void macAddress(String address);
}
