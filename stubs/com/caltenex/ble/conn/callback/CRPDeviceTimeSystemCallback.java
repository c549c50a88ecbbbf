// Stand-in for the CRP watch SDK's time system (12/24 h) answer (com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceTimeSystemCallback {
    void onTimeSystem(int system);
}
