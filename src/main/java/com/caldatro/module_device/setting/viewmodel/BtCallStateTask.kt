/*
 * Reads the Bluetooth call state for the stored SPP device MAC. It collects the watch's
 * connection-state flow on the IO dispatcher and forwards each value through a
 * BtCallStateCollector. If the flow fails, the switch is set to false on the main thread.
 */
package com.caldatro.module_device.setting.viewmodel

import android.bluetooth.BluetoothDevice
import logging.Logger2
import com.google.common.base.n
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.hayloufun.SwitchFunction
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

suspend fun btCallState(switchFunction: SwitchFunction) {
    val macAddress = WatchDataHelper.getSppDeviceMac()
    val bluetoothDevice: BluetoothDevice =
        BTUtils.getBluetoothDevice(n.a, macAddress)
    withContext(Dispatchers.IO) {
        // The !! throws if getWatchControlHelper returns null, so a watch control helper must
        // exist before calling.
        getWatchControlHelper()!!.getBTConnectionState(bluetoothDevice)
            .catch {
                Logger2.i("getBtCallState error")
                withContext(Dispatchers.Main) { switchFunction.invoke(false) }
            }.collect {
                // The collector is stateless, so creating one per value only forwards it.
                BtCallStateCollector(switchFunction).emit(it)
            }
    }
}
