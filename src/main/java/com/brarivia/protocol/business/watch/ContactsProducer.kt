/*
 * Sends a contact list sync command to the watch, using the helper's common configure for this
 * scope. It then waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import app.command.ContactListSyncCommand
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.produceContacts(
    contacts: List<ContactInfo>,
    helper: UteWatchControlHelper
) {
    val cmd = ContactListSyncCommand(contacts)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    // The producer suspends here until the channel is closed, so the caller's flow completes only
    // then.
    awaitClose {  }
}
