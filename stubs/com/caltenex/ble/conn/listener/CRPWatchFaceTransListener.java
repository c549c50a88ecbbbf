// Stand-in for the CRP watch SDK's watch face transfer listener (com.caltenex.ble.conn.listener.CRPWatchFaceTransListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPWatchFaceTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int progress);

    void onTransCompleted();

    void onInstallStateChange(boolean installed);

    void onError(int code);
}
