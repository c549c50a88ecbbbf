// Stand-in for the CRP watch SDK's scan listener (com.caltenex.scanner.ScanListener), not served by the registry; written from its callers.
package com.caltenex.scanner;

/** Hears a scan's results and its end; stopScan is handed the scan callback to stop. */
public interface ScanListener {
    void onDeviceFound(com.caltenex.ble.scan.bean.CRPScanDevice device);

    void onScanStopped();

    void onScanTimeout();

    void stopScan(Object scanCallback);
}
