package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public final class p implements Runnable {
    public final q h;

    public p(final q h, String from) {
        this.h = h;
    }

    /**
     * Starts at most one request per run. It does nothing while p still holds a request, when both
     * queues are empty, or while r or s is false.
     */
    @Override
    public final void run() {
        q _this = h;
        synchronized (_this) {
            if (_this.p != null) {
                return;
            }
            if (_this.j.isEmpty() && _this.k.isEmpty()) {
                return;
            }
            if (!_this.r || !_this.s) {
                _this.w("GattTask", "no connection :" + _this.r + _this.s);
                return;
            }

            String type = "";
            // Init requests in k always go before regular ones in j.
            if (!_this.k.isEmpty()) {
                _this.p = _this.k.remove();
                type = " by init";
            } else {
                _this.p = _this.j.remove();
            }
            _this.x("GattTask","handler req:" + _this.p.c.name() + type);

            boolean result = false;
            final Request r = _this.p;
            final Request.Type t = r.c;
            // All four notification and indication request types are handled by m.
            if (t == Request.Type.ENABLE_NOTIFICATIONS
                    || t == Request.Type.ENABLE_INDICATIONS
                    || t == Request.Type.DISABLE_INDICATIONS
                    || t == Request.Type.DISABLE_NOTIFICATIONS) {
                result = _this.m(r);
            } else
                switch (t) {
                    case READ: {
                         result = _this.n(r);
                        break;
                    }
                    case REMOVE_BOND: {
                        // REMOVE_BOND leaves result false, so no timeout is armed for it.
                        _this.o();
                        break;
                    }
                    case WRITE: {
                        result = _this.s((k) r);
                        break;
                    }
                    case CREATE_BOND: {
                        final BluetoothGatt gatt = _this.y;
                        final BluetoothDevice device = _this.x;
                        if (device == null || gatt == null || !_this.r) {
                            _this.q(-1, "no connection");
                            break;
                        }
                        _this.v(2, "Starting pairing...");
                        // An already bonded device is completed at once through r(), and no
                        // timeout is posted.
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            _this.v(5, "Device already bonded");
                            _this.r();
                        } else {
                            _this.v(3, "device.createBond()");
                            result = device.createBond();
                        }
                        break;
                    }
                    case MTU: {
                        final d_2 r1 = (d_2) r;
                        final int mtu = r1.k;
                        final BluetoothGatt gatt = _this.y;
                        if (gatt != null && _this.r) {
                            _this.v(2, "Requesting new MTU...");
                            result = gatt.requestMtu(mtu);
                            if (!result) {
                                _this.q(-8, "system error");
                            }
                        } else {
                            _this.q(-1, "no connection");
                        }
                        break;
                    }
                    // Unknown request types fail with -999 and leave result false.
                    default:
                        _this.q(-999, "not implemented\uff1a" + r.c.name());
                        break;
                }
            // A timeout is armed only when an operation was actually started. Any pending timeout
            // is cancelled first so only one is ever queued. The limit is 3000 ms, or 30000 ms for
            // CREATE_BOND.
            if (result == true) {
                _this.n.removeCallbacks(_this.E);
                int requestTimeout = 3000;
                if (r.c == Request.Type.CREATE_BOND) {
                    requestTimeout = 30000;
                }
                _this.n.postDelayed(_this.E, requestTimeout);
            }
        }
    }
}
