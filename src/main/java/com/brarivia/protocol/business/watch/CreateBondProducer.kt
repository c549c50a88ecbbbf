/*
 * Sends a Bluetooth enable command to the watch, with BondResultListener as its result callback,
 * then suspends until the channel is closed. If mWatchControl is null, no command is sent and the
 * producer simply waits.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import app.command.EnableCommand
import com.caldatro.haylou.service.watch.crp.LateProvider
import com.brarivia.protocol.config.CmdConfigure
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.createBondProducer(device: BluetoothDevice,
                                                            watchControlHelper: UteWatchControlHelper){
        val enableCommand = EnableCommand(true)
        // 配置回调
        enableCommand.cmdConfigure = CmdConfigure().apply {
            // this@createBondProducer passes the producer scope, not the CmdConfigure receiver of
            // apply.
            mResultCallback = BondResultListener(device,this@createBondProducer)
        }
        watchControlHelper.mWatchControl?.sendCommand(enableCommand)

    awaitClose(LateProvider(9)::invoke)
}
