// Stand-in for the CRP watch SDK's firmware upgrade listener (com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPBleFirmwareUpgradeListener {
    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting(boolean start);

    void onUpgradeProgressChanged(int progress, float rate);

    void onUpgradeCompleted();

    void onUpgradeAborted();

    void onError(int errorCode, String errorMsg);
}
