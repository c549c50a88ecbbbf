/*
 * Reports, as one Boolean, whether the given Bluetooth device is bonded, then closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import android.bluetooth.BluetoothDevice
import com.brarivia.protocol.util.BTBondUtils
import rf.LogExporter
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Boolean>.btConnectionStateBlock(device: BluetoothDevice?) {
    LogExporter.writeLog(" getBTConnectionState $device")
    // A null device throws here.
    trySend(BTBondUtils.isBondDevice(device!!))
    close()
}
