package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import app.disconnect.DisconnectReasons;

public final class o implements Runnable {
    public final q h;
    public final boolean i;
    public final BluetoothDevice j;
    public final int k;
    public final c l;

    public o(q h, boolean i, BluetoothDevice j, int k, c l) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /**
     * Reports the disconnect only when ac is true. It then closes and clears the GATT handle while
     * holding the lock on i, so code locking on i sees the close and the reset together.
     */
    @Override
    public final void run() {
        q m = h;
        boolean ac = i;
        BluetoothDevice d = j;
        int s = k;
        c cb = l;

        if (ac) {
            m.m.c_3.onDeviceDisconnected(d, s);
        }

        synchronized (m.i) {
            if (m.y != null) {
                m.y.close();
                m.x("Disconnect", "end disconnect...mBluetoothGatt close ");
            } else {
                m.x("Disconnect","end disconnect...mBluetoothGatt is null ");
            }

            // cb is completed with null after close and before u and y are cleared.
            if (cb != null) {
                cb.c(null);
            }

            m.u = false;
            m.y = null;
            m.x("Disconnect","end disconnect... "+DisconnectReasons.describe(s));

        }
    }
}
