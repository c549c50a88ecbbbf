// Stand-in for the CRP watch SDK's bond state callback of createBond (com.caltenex.ble.conn.callback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPBondStateCallback {
    void onBondState(int bondState);
}
