/*
 * Sends the enable flag and the to-do list to the watch in one SetToDoListCommand, then keeps the
 * producer alive until its channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.BleToDoBean
import command.SetToDoListCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setToDoListProducer(
    helper: HaylouWatchControlHelper,
    enable: Boolean,
    list: List<BleToDoBean>
) {
    val cmd = SetToDoListCommand(enable, list).apply {
        // Inside apply a bare this is the command, so this@setToDoListProducer is needed to name
        // the producer scope.
        cmdConfigure = helper.createCommonConfigure(this@setToDoListProducer, false)
    }
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
