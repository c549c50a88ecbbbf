/*
 * Adapts the legacy LeScanCallback to ScanListener. Each found device is reported with a name from
 * the device or, failing that, from its advertising record. An optional timeout stops the scan
 * through the listener. A listener must be set before scanning or timing out, since each of those
 * paths dereferences it.
 */
package com.caltenex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.scan.CRPScanRecordParser;
import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.ble.scan.bean.CRPScanRecordInfo;
import com.caltenex.scanner.ScanListener;

public class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {

    public ScanListener scanListener;
    public long timeoutMillis;
    /**
     * Static, so every instance of this class shares one main-thread handler. It is a separate
     * handler from the one in ScanCallbackWrapper.
     */
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public LegacyScanCallback(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public ScanListener getScanListener() {
        return scanListener;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public LegacyScanCallback setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
        return this;
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    public LegacyScanCallback setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public void cancelTimeout() {
        // A null token removes every pending callback on the shared handler, including timeouts
        // started by other instances of this class.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
    }

    public void startTimeout() {
        // A timeout of zero or less means no timer. Cancelling first keeps at most one pending
        // timeout on the handler.
        if (timeoutMillis > 0) {
            cancelTimeout();

            MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The scan is stopped before onScanTimeout, so the listener sees the scan
                    // already stopped.
                    getListenerOf(LegacyScanCallback.this).stopScan(LegacyScanCallback.this);
                    scanListener.onScanTimeout();
                }
            }, timeoutMillis);
        }
    }

    /**
     * Stops the scan through the listener and reports onScanStopped, not onScanTimeout.
     */
    public void finishScan() {
        scanListener.stopScan(this);
        scanListener.onScanStopped();
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device != null) {
            String deviceName = device.getName();
            // An empty system name falls back to the name parsed from the raw advertising record.
            // If neither has one, the empty or null name is passed on.
            if (TextUtils.isEmpty(deviceName)) {
                CRPScanRecordInfo scanRecordInfo = CRPScanRecordParser.parseScanRecord(scanRecord);
                if (scanRecordInfo != null && !TextUtils.isEmpty(scanRecordInfo.getName())) {
                    deviceName = scanRecordInfo.getName();
                }
            }
            BleLog.d("name: " + deviceName);

            CRPScanDevice crpScanDevice
                    = new CRPScanDevice(
                    device,
                    scanRecord,
                    rssi,
                    deviceName);
            scanListener.onDeviceFound(crpScanDevice);
        }
    }

    public static ScanListener getListenerOf(LegacyScanCallback callback) {
        return callback.scanListener;
    }
}
