package no.nordicsemi.android.ble;

public final class n implements Runnable {
    public final q h;

    public n(final q h) {
        this.h = h;
    }

    /**
     * Timeout path: fails the current request with -5 and calls handleFailure. If there is no current request,
     * it tries to start the queue again.
     */
    @Override
    public final void run() {
        q _this = h;
        synchronized (_this) {
            Request _r = _this.currentRequest;
            if (_r != null) {
                _this.logError("GattTask", "handle timeout " + _r.c.name());
                _r.b(_this.bluetoothDevice, -5);
                _this.handleFailure();
            } else {
                _this.logError("GattTask", "handle timeout cr is null");
                _this.postCallback("by timeout");
            }
        }
    }
}
