/*
 * Waits a fixed 2000 ms, then asks BTUtils to connect the Bluetooth profile for the device if
 * necessary.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.delay

internal suspend fun delayedProfileConnect(device: BluetoothDevice) {
    delay(2000L)
    BTUtils.connectProfileIfNecessary(AppGlobals.appContext, device)
}
