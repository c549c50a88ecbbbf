package bluetooth;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * The one place the app starts and stops BLE scans, each scan under its own callback.
 */
public final class BluetoothScanManager {
    private static final BluetoothScanManager INSTANCE = new BluetoothScanManager();

    public static BluetoothScanManager getInstance() {
        return INSTANCE;
    }

    public void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        BluetoothLeScannerCompat.getScanner().startScan(filters, settings, callback);
    }

    public void stopScan(ScanCallback callback) {
        BluetoothLeScannerCompat.getScanner().stopScan(callback);
    }

    /** Stops the scan that reports to callback, so it gets no more results. */
    public void removeCallback(ScanCallback callback) {
        stopScan(callback);
    }
}
