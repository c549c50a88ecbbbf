package no.nordicsemi.android.ble;

public final class m implements Runnable {
    public final q h;
    public final Request i;

    public m(final q h, final Request i) {
        this.h = h;
        this.i = i;
    }

    /**
     * Fails the request with -10 when connecting is false. Otherwise it queues the request and starts
     * processing only if currentRequest is null and both connected and servicesDiscovered are true.
     */
    @Override
    public final void run() {
        q _this = h;
        Request _r = i;
        if (!_this.connecting) {
            _this.logInfo( "GattTask", "not running");
            _r.b(_this.bluetoothDevice, -10);
            return;
        }
        // Init requests go to pendingQueue until ready is set, and p.run drains pendingQueue before taskQueue.
        if (_r.i && !_this.ready) {
            _this.logInfo( "GattTask", "addInitReq:" + _r.c.name());
            _this.pendingQueue.add(_r);
        } else {
            _this.taskQueue.add(_r);
        }
        if (_this.connected && _this.servicesDiscovered && _this.currentRequest == null) {
            _this.postCallback("add");
        }
    }
}
