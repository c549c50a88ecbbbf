/*
 * Passes the given menu order bytes unchanged to the watch in a WatchMenuOrderCommand, and holds
 * the producer open until its channel closes.
 */
package com.brarivia.protocol.business.watch

import command.WatchMenuOrderCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setWatchMenuOrderProducer(
    data: ByteArray,
    helper: HaylouWatchControlHelper
) {
    val cmd = WatchMenuOrderCommand(data)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
