// Stand-in for the CRP watch SDK's link state listener (com.caltenex.ble.conn.listener.CRPBleConnectionStateListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPBleConnectionStateListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;

    void onConnectionStateChange(int connectionState);
}
