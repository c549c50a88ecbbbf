/*
 * Starts the next queued GATT request for the manager `h`, holding `h`'s monitor throughout;
 * `n.run` locks the same object, so a timeout cannot fail a request while another is being
 * started. Requests in `pendingQueue` are always taken before those in `taskQueue`. The request
 * type picks the GATT call, and setup problems are reported through `failRequest` with negative
 * codes. Only when the call returns true is the timeout task re-armed.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public final class p implements Runnable {
    public final q h;

    public p(final q h, String from) {
        this.h = h;
    }

    /**
     * Starts at most one request per run. It does nothing while currentRequest is set, when both
     * queues are empty, or while connected or servicesDiscovered is false.
     */
    @Override
    public final void run() {
        q _this = h;
        synchronized (_this) {
            if (_this.currentRequest != null) {
                return;
            }
            if (_this.taskQueue.isEmpty() && _this.pendingQueue.isEmpty()) {
                return;
            }
            // The request stays queued; a later run picks it up once both flags are true.
            if (!_this.connected || !_this.servicesDiscovered) {
                _this.logError("GattTask", "no connection :" + _this.connected + _this.servicesDiscovered);
                return;
            }

            String type = "";
            // Init requests in pendingQueue always go before regular ones in taskQueue.
            if (!_this.pendingQueue.isEmpty()) {
                _this.currentRequest = _this.pendingQueue.remove();
                type = " by init";
            } else {
                _this.currentRequest = _this.taskQueue.remove();
            }
            _this.logInfo("GattTask","handler req:" + _this.currentRequest.c.name() + type);

            // `result` stays false for REMOVE_BOND, already-bonded devices, failed setups and
            // unknown types, so no timeout is posted for them.
            boolean result = false;
            final Request r = _this.currentRequest;
            final Request.Type t = r.c;
            // All four notification and indication request types are handled by enableNotification.
            if (t == Request.Type.ENABLE_NOTIFICATIONS
                    || t == Request.Type.ENABLE_INDICATIONS
                    || t == Request.Type.DISABLE_INDICATIONS
                    || t == Request.Type.DISABLE_NOTIFICATIONS) {
                result = _this.enableNotification(r);
            } else
                switch (t) {
                    case READ: {
                         result = _this.readRequest(r);
                        break;
                    }
                    case REMOVE_BOND: {
                        // The return value of `removeBond` is not captured, so this branch never
                        // arms a timeout.
                        _this.removeBond();
                        break;
                    }
                    case WRITE: {
                        result = _this.writeRequest((k) r);
                        break;
                    }
                    case CREATE_BOND: {
                        final BluetoothGatt gatt = _this.bluetoothGatt;
                        final BluetoothDevice device = _this.bluetoothDevice;
                        if (device == null || gatt == null || !_this.connected) {
                            _this.failRequest(-1, "no connection");
                            break;
                        }
                        _this.log(2, "Starting pairing...");
                        // An already bonded device is completed at once through succeedRequest(), and no
                        // timeout is posted.
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            _this.log(5, "Device already bonded");
                            _this.succeedRequest();
                        } else {
                            _this.log(3, "device.createBond()");
                            result = device.createBond();
                        }
                        break;
                    }
                    case REQUEST_MTU: {
                        // REQUEST_MTU requests must be `d_2` instances, or this cast throws
                        // `ClassCastException`.
                        final d_2 r1 = (d_2) r;
                        final int mtu = r1.k;
                        final BluetoothGatt gatt = _this.bluetoothGatt;
                        if (gatt != null && _this.connected) {
                            _this.log(2, "Requesting new MTU...");
                            result = gatt.requestMtu(mtu);
                            // A false return means the stack did not accept the MTU request, which
                            // is reported as -8.
                            if (!result) {
                                _this.failRequest(-8, "system error");
                            }
                        } else {
                            _this.failRequest(-1, "no connection");
                        }
                        break;
                    }
                    default:
                        _this.failRequest(-999, "not implemented\uff1a" + r.c.name());
                        break;
                }
            if (result == true) {
                // Any earlier pending timeout is removed first, so at most one is pending. For
                // example, a successful WRITE times out after 3000 ms, while CREATE_BOND gets
                // 30000 ms because bonding can take much longer.
                _this.handler.removeCallbacks(_this.timeoutTask);
                int requestTimeout = 3000;
                if (r.c == Request.Type.CREATE_BOND) {
                    requestTimeout = 30000;
                }
                _this.handler.postDelayed(_this.timeoutTask, requestTimeout);
            }
        }
    }
}
