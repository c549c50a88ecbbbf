/*
 * Reports a disconnect-and-clear-pairing outcome through parameterless success or failure methods.
 */
package com.caltenex.ble.conn.callback;

public interface CRPDisconnectAndClearPairingCallback {
    void onSuccess();

    void onFail();
}
