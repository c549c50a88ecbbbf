/*
 * Sends a heart-rate warning command built from the two given values, then suspends until the
 * producer channel closes.
 */
package com.brarivia.protocol.business.watch

import command.HrWarning
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setHeartWarning(it1: Int, it2: Int, helper: WatchControlHelper) {
    val command = HrWarning(it1, it2, 4, 0)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(command)
    awaitClose {

    }
}
