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
     * holding gattLock, so code locking on gattLock sees the close and the reset together.
     */
    @Override
    public final void run() {
        q m = h;
        boolean ac = i;
        BluetoothDevice d = j;
        int s = k;
        c cb = l;

        if (ac) {
            m.callbackBridge.c_3.onDeviceDisconnected(d, s);
        }

        synchronized (m.gattLock) {
            if (m.bluetoothGatt != null) {
                m.bluetoothGatt.close();
                m.logInfo("Disconnect", "end disconnect...mBluetoothGatt close ");
            } else {
                m.logInfo("Disconnect","end disconnect...mBluetoothGatt is null ");
            }

            // cb is completed with null after close and before closing and bluetoothGatt are cleared.
            if (cb != null) {
                cb.c(null);
            }

            m.closing = false;
            m.bluetoothGatt = null;
            m.logInfo("Disconnect","end disconnect... "+DisconnectReasons.describe(s));

        }
    }
}
