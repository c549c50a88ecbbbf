// Stand-in for the CRP watch SDK's answer to a dial delete (com.caltenex.ble.conn.callback.CRPWatchFaceDeleteCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPWatchFaceDeleteCallback {
    void onComplete();

    void onError();
}
