/*
 * Scan callback adapter that relays batch results, failures and single results to another callback
 * held only through a weak reference.
 */
package no.nordicsemi.android.support.v18.scanner;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Forwards scan results to a weakly held callback, so the callback can still be collected.
 */
public final class k extends ScanCallback {
    /**
     * Once the wrapped callback is garbage collected, get returns null and every later event is
     * dropped silently, so whoever needs the events must keep its own strong reference to that
     * callback.
     */
    public final WeakReference<ScanCallback> a;

    public k(@NonNull ScanCallback callback) {
        a = new WeakReference<>(callback);
    }

    @Override // no.nordicsemi.android.support.v18.scanner.ScanCallback
    public final void onBatchScanResults(@NonNull List<ScanResult> list) {
        ScanCallback callback = this.a.get();
        if (callback != null) {
            callback.onBatchScanResults(list);
        }
    }

    @Override // no.nordicsemi.android.support.v18.scanner.ScanCallback
    public final void onScanFailed(int errorCode) {
        ScanCallback callback = this.a.get();
        if (callback != null) {
            callback.onScanFailed(errorCode);
        }
    }

    @Override // no.nordicsemi.android.support.v18.scanner.ScanCallback
    public final void onScanResult(int callbackType, @NonNull ScanResult scanResult) {
        ScanCallback callback = this.a.get();
        if (callback != null) {
            callback.onScanResult(callbackType, scanResult);
        }
    }
}
