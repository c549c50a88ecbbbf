package com.caltenex.ble.conn.callback;

/**
 * Receives the package length the band accepts for a Jieli firmware update.
 */
public interface CRPJieliDfuPackageLengthCallback {
    void onPackageLength(int length);
}
