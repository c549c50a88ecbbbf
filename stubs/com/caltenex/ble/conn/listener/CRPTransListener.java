// Stand-in for the CRP watch SDK's transfer listener (com.caltenex.ble.conn.listener.CRPTransListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int percent);

    void onTransCompleted();

    void onError(int error);
}
