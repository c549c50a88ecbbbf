// Stand-in for the CRP watch SDK's flash notification state answer (com.caltenex.ble.conn.callback.CRPFlashNotificationCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPFlashNotificationCallback {
    void onFlashNotificationState(boolean isFlash);
}
