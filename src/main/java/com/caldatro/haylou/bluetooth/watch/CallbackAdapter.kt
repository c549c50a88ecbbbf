package com.caldatro.haylou.bluetooth.watch

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.wheel.WheelItemListener
import com.caldatro.module_device.setting.fragment.Select24HFragment
import no.nordicsemi.android.ble.callback.SuccessCallback

/** Shared callback; [target] is cast to whatever each callback works on. */
class CallbackAdapter(@JvmField val target: Any) : SuccessCallback, WheelItemListener {
    // branches no code constructs and that name another version's members are dropped
    override fun onRequestCompleted(result: BluetoothDevice) {
        val manager = target as WatchLeManager
        // A successful ping clears both the pending count and the in-progress flag before logging.
        manager.pendingCount = 0
        manager.pingInProgress = false
        manager.log(Log.INFO, "ping succeed")
    }

    override fun onItemSelected(position: Int) {
        (target as Select24HFragment).hourIndex = position
    }
}
