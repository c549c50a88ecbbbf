// Stand-in for the CRP watch SDK's raise-to-view state answer (com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceQuickViewCallback {
    void onQuickView(boolean isQuickView);
}
