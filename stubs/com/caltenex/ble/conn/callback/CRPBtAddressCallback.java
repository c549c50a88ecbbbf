// Stand-in for the CRP watch SDK's Bluetooth address answer (com.caltenex.ble.conn.callback.CRPBtAddressCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPBtAddressCallback {
    void onAddress(String address);
}
