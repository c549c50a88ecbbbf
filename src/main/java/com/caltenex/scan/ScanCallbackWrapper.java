/*
 * Adapts the newer ScanCallback to ScanListener. Single and batched results go through
 * dispatchResult into onDeviceFound. A scan failure ends the scan through finishScan. An optional
 * timeout on a static main-thread handler stops the scan and reports onScanTimeout. A listener
 * must be set before results arrive, since each path dereferences it.
 */
package com.caltenex.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.scanner.ScanListener;

import java.util.List;

public class ScanCallbackWrapper extends ScanCallback {

    public ScanListener scanListener;
    public long timeoutMillis;
    /**
     * Static, so every instance shares this handler, separate from the one in LegacyScanCallback.
     */
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public ScanCallbackWrapper(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public ScanListener getScanListener() {
        return scanListener;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public ScanCallbackWrapper setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
        return this;
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    public ScanCallbackWrapper setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public void cancelTimeout() {
        // A null token removes every pending callback on the shared handler, including other
        // instances' timeouts.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
    }

    public void startTimeout() {
        // Only positive timeouts arm a timer. Cancelling first keeps at most one pending.
        if (timeoutMillis > 0) {
            cancelTimeout();

            MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The scan is stopped before onScanTimeout is reported.
                    getListenerOf(ScanCallbackWrapper.this).stopScan(ScanCallbackWrapper.this);
                    scanListener.onScanTimeout();
                }
            }, timeoutMillis);
        }
    }

    public void finishScan() {
        scanListener.stopScan(this);
        scanListener.onScanStopped();
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        dispatchResult(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        // Each batched result is reported on its own, in list order.
        for (ScanResult result : results) {
            dispatchResult(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // The error code is not passed on. The listener only sees the scan stop, through
        // onScanStopped.
        finishScan();
    }

    public final void dispatchResult(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        int rssi = result.getRssi();
        ScanRecord scanRecord = result.getScanRecord();
        // A result without a scan record is reported with null record bytes.
        byte[] scanRecordBytes = scanRecord != null ? scanRecord.getBytes() : null;

        // Unlike the legacy callback, the name comes only from the device, with no fallback to the
        // advertising record.
        CRPScanDevice crpScanDevice
                = new CRPScanDevice(
                device,
                scanRecordBytes,
                rssi,
                device.getName()
        );

        scanListener.onDeviceFound(crpScanDevice);
    }

    public static ScanListener getListenerOf(ScanCallbackWrapper wrapper) {
        return wrapper.scanListener;
    }
}
