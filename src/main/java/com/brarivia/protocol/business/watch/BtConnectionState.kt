/*
 * Reports the watch's connection state for a device: a null device fails the channel, an unbonded
 * device yields one false, and otherwise a command is sent with BtConnectionStateListener as its
 * result callback.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import app.command.IdOnlyCommand
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.util.BTBondUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 获取手表连接状态
 */
suspend fun ProducerScope<Boolean>.btConnectionState(
    device: BluetoothDevice?,
    helper: UteWatchControlHelper
) {
    if (device == null) {
        close(NullPointerException("device is null"))
        return
    }

    if (!BTBondUtils.isBondDevice(device)) {
        trySend(false)
        close()
        return
    }
    val btConnectionStateCmd = IdOnlyCommand()
    btConnectionStateCmd.cmdConfigure = CmdConfigure().apply {
        mResultCallback = BtConnectionStateListener(device, this@btConnectionState)
    }
    helper.mWatchControl?.sendCommand(btConnectionStateCmd)
    // Keeps the producer alive until the channel is closed or the collector cancels.
    awaitClose { }
}
