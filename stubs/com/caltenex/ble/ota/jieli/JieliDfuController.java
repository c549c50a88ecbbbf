// Stand-in for the CRP watch SDK's Jieli firmware updater (com.caltenex.ble.ota.jieli.JieliDfuController), not served by the registry; written from its callers.
// A device: there is no watch behind the stand-in, so an update that starts, or is aborted, ends as aborted.
package com.caltenex.ble.ota.jieli;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;

public class JieliDfuController {
    private CRPBleFirmwareUpgradeListener listener;

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    public void start(File firmware) {
        abort();
    }

    public void abort() {
        if (listener != null) {
            listener.onUpgradeAborted();
        }
    }
}
