package no.nordicsemi.android.ble;

public final class n implements Runnable {
    public final q h;

    public n(final q h) {
        this.h = h;
    }

    /**
     * Timeout path: fails the current request with -5 and calls z. If there is no current request,
     * it tries to start the queue again.
     */
    @Override
    public final void run() {
        q _this = h;
        synchronized (_this) {
            Request _r = _this.p;
            if (_r != null) {
                _this.w("GattTask", "handle timeout " + _r.c.name());
                _r.b(_this.x, -5);
                _this.z();
            } else {
                _this.w("GattTask", "handle timeout cr is null");
                _this.p("by timeout");
            }
        }
    }
}
