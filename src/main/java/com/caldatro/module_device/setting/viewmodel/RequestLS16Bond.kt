/*
 * Bonds with the watch's SPP device. It looks up the Bluetooth device for the stored SPP MAC, asks
 * the control helper to create the bond once the watch is connected, and reports the outcome to
 * the dispatcher.
 */
package com.caldatro.module_device.setting.viewmodel

import android.bluetooth.BluetoothDevice
import com.google.common.base.n
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.flow.catch
import ota.ResultDispatcher

suspend fun requestLS16Bond(context: ResultDispatcher) {
    val sppMac = WatchDataHelper.sppDeviceMac
    val appContext = n.a
    val bluetoothDevice: BluetoothDevice = BTUtils.getBluetoothDevice(appContext, sppMac)
    requestWhenConnected(true) {
        getWatchControlHelper()?.createBond(bluetoothDevice)
    }.catch {
        it.message.showToastWithDuration(true)
        // A failure reports false here. The flow then ends, so Ls16BondCollector is not called.
        context.invoke(false)
    }
            .collect(Ls16BondCollector(context))
}
