// Stand-in for the CRP watch SDK's file transfer listener (com.caltenex.ble.conn.listener.CRPFileTransListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPFileTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int percent);

    void onTransCompleted();

    void onError(int error);
}
