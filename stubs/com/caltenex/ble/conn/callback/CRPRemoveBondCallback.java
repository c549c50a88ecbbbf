// Stand-in for the CRP watch SDK's remove-bond result (com.caltenex.ble.conn.callback.CRPRemoveBondCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPRemoveBondCallback {
    void onSuccess();

    void onFail();
}
