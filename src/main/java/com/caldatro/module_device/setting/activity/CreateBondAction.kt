/*
 * Starts bonding with the stored SPP device address, resolving the BluetoothDevice through the
 * clicked view's context and logging bond updates with BondLogCollector.
 */
package com.caldatro.module_device.setting.activity

import android.bluetooth.BluetoothDevice
import android.view.View
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal suspend fun CoroutineScope.createBondAction(
    it: View,
    activity: TestBleTaskActivity,
) {
    val address = WatchDataHelper.getSppDeviceMac()
    val bluetoothDevice: BluetoothDevice = BTUtils.getBluetoothDevice(it.context, address)
    // The empty catch drops errors from the bond flow, and nothing runs when mWatchControl is
    // null.
    activity.mWatchControl?.createBond(bluetoothDevice)
        ?.catch { }
        ?.collect(BondLogCollector(this))
}
