/*
 * Carries a ScanOwner and a found BluetoothDevice into an RxJava Action1, whose call acts on the
 * owner's BaseWatchBleControl.
 */
package com.caldatro.haylou.service.control;

import android.bluetooth.BluetoothDevice;

import rx.functions.Action1;

public final class ScanTimeoutAction implements Action1 {
    public final BaseWatchBleControl.ScanOwner owner;
    public final BluetoothDevice device;

    public ScanTimeoutAction(BaseWatchBleControl.ScanOwner scanOwner, BluetoothDevice bluetoothDevice) {
        this.owner = scanOwner;
        this.device = bluetoothDevice;
    }

    // Timer callback: connect to the found device and clear the reconnecting flag.
    @Override
    public final void call(Object value) {
        // The emitted value must be a Long or the cast throws; it is not used after.
        Long l = (Long) value;
        BaseWatchBleControl baseWatchBleControl = this.owner.base;
        baseWatchBleControl._connectDevice(this.device, "scan7.5s");
        // The flag is cleared only after _connectDevice returns.
        baseWatchBleControl.reconnecting = false;
    }
}
