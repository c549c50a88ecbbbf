package no.nordicsemi.android.ble;

public final class m implements Runnable {
    public final q h;
    public final Request i;

    public m(final q h, final Request i) {
        this.h = h;
        this.i = i;
    }

    /**
     * Fails the request with -10 when q is not running. Otherwise it queues the request and starts
     * processing only if p is null and both r and s are true.
     */
    @Override
    public final void run() {
        q _this = h;
        Request _r = i;
        if (!_this.q) {
            _this.x( "GattTask", "not running");
            _r.b(_this.x, -10);
            return;
        }
        // Init requests go to k until t is set, and p.run drains k before j.
        if (_r.i && !_this.t) {
            _this.x( "GattTask", "addInitReq:" + _r.c.name());
            _this.k.add(_r);
        } else {
            _this.j.add(_r);
        }
        if (_this.r && _this.s && _this.p == null) {
            _this.p("add");
        }
    }
}
