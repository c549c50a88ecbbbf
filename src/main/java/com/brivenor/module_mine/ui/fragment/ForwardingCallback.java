/*
 * Adapts one target object to three listener interfaces. A wheel selection sets the minute index
 * on a Select24HFragment target, and a BLE request failure drives ping retries on a WatchLeManager
 * target. Each method casts the target, so it must be the type its callback expects.
 */
package com.brivenor.module_mine.ui.fragment;

import android.bluetooth.BluetoothDevice;

import app.wheel.WheelItemListener;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.view.dialog.WeightMoreDialog;
import com.caldatro.module_device.setting.fragment.Select24HFragment;

import no.nordicsemi.android.ble.callback.FailCallback;

// Shared callback; each interface method forwards to the wrapped target object.
public final class ForwardingCallback implements FailCallback, WeightMoreDialog.ItemClickListener, WheelItemListener {
    public final Object target;

    public ForwardingCallback(Object target) {
        this.target = target;
    }

    // branches no code constructs and that name another version's members are dropped
    @Override
    public void onItemSelected(int i) {
        ((Select24HFragment) this.target).setMinuteIndex(i);
    }

    @Override
    public void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        WatchLeManager watch = (WatchLeManager) this.target;
        // A failure code other than -5 is only logged, and the pending counter is left as it was.
        if (i != -5) {
            watch.log(6, "ping err: " + i);
            return;
        }
        // Counting from 0, the first two -5 failures raise the count to 1 and 2 and resend the
        // ping. The third raises it to 3, stops pinging, clears the in-progress flag and reports
        // error -110 to the listener.
        int pendingCount = watch.pendingCount + 1;
        watch.pendingCount = pendingCount;
        watch.log(6, "ping timeout:" + pendingCount);
        if (watch.pendingCount < 3) {
            watch.sendPing(true);
            return;
        }
        watch.stopPing();
        watch.pingInProgress = false;
        watch.watchEventListener.onError(bluetoothDevice, " ping timeout ", -110);
    }

}
