// Stand-in for the CRP watch SDK's Jieli firmware updater (com.caltenex.ble.ota.jieli.JieliDfuController), not served by the registry; written from its callers.
// The watch is a device: the file goes to the watch the SDK's link reached (CRPBleClient.linked), which reports
// the upgrade; with no watch linked, or aborted, the update ends as aborted.
package com.caltenex.ble.ota.jieli;

import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;

public class JieliDfuController {
    private CRPBleFirmwareUpgradeListener listener;

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    public void start(File firmware) {
        CRPBleConnection link = CRPBleClient.linked;
        if (link == null) abort();
        else link.upgradeFirmware(firmware, listener);
    }

    public void abort() {
        if (listener != null) {
            listener.onUpgradeAborted();
        }
    }
}
