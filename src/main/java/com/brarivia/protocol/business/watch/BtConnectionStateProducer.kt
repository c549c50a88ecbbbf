/*
 * Reports through a channel whether a Bluetooth device is connected. Unbonded devices get false at
 * once. For a bonded device, a command is sent to the watch, and its result callback sends the
 * answer into the same producer scope.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.util.BTBondUtils
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper.BtConnectionStateCallback
import command.IndexCommand as BtStateCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BtConnectionStateProducer(
    private val device: BluetoothDevice?,
    private val helper: HaylouWatchControlHelper
) {

    suspend fun produce(producerScope: ProducerScope<Boolean>) {
        // A null device closes the channel with an error, so collectors get an exception instead
        // of a value.
        if (device == null) {
            producerScope.close(NullPointerException("device is null"))
            return
        }

        // When the device is not bonded, no command is sent: false is sent and the channel is
        // closed normally.
        if (!BTBondUtils.isBondDevice(device)) {
            producerScope.trySend(false)
            producerScope.close()
            return
        }

        val command = BtStateCommand(0x0D)
        command.cmdConfigure = CmdConfigure().apply {
            mResultCallback = BtConnectionStateCallback(device, producerScope = producerScope)
        }
        helper.mWatchControl?.sendCommand(command)
        // Keeps the producer alive until the callback closes the scope or the collector cancels.
        producerScope.awaitClose()
    }
}
