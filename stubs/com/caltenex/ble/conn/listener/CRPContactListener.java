// Stand-in for the CRP watch SDK's contact save listener (com.caltenex.ble.conn.listener.CRPContactListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPContactListener {
    void onSavedSuccess(int index);

    void onSavedFail(int index);
}
