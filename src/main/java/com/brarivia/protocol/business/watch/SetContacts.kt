/*
 * Sends the given contact list to the watch as one SetContactListCmd bound to this scope's
 * configure, then waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.ContactInfo
import command.SetContactListCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setContacts(list: List<ContactInfo>, helper: WatchControlHelper) {
    val command = SetContactListCmd(list)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(command)
    awaitClose {

    }
}
