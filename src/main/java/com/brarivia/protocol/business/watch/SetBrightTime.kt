/*
 * Sends the screen bright-time settings from DeviceParams as one command, then suspends until the
 * producer channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.DeviceParams
import command.SetBrightTimeCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setBrightTime(params: DeviceParams, helper: WatchControlHelper) {
    val command = SetBrightTimeCmd(params)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    // If mWatchControl is null no command goes out, yet awaitClose still keeps the scope open.
    helper.mWatchControl?.sendCommand(command)
    awaitClose {

    }
}
