/* Stand-in for the Actions OTA SDK's start thread (inlined and renamed into this package in the app,
 * not served; a device): the Actions transfer engine is not rebuilt, so an update that starts ends as
 * failed (STATE_UNKNOWN) through the transfer's listener. */
package com.caldatro.haylou.service.watch.nadal;

import com.actions.aticonsota.OtaStatus;

import otatransfer.OtaTransfer;

public class OtaStartThread extends Thread {
    private final ApiClient client;

    public OtaStartThread(ApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        OtaTransfer transfer = client.transfer;
        if (transfer == null) {
            return;
        }
        transfer.running = false;
        transfer.updateStatus(OtaStatus.STATE_UNKNOWN);
    }
}
