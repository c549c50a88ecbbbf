/*
 * Callbacks for OTA progress, status changes, and errors with messages.
 */
package com.caldatro.haylou.service.watch.nadal;

public interface BleOTAListener {
    void onOTAProgress(int progress);

    void onOtaStatus(int status);

    void onOTAError(int status, String errorMsg);
}
