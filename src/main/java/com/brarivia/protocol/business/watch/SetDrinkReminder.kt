/*
 * Sends the list of drink reminders as a single command tied to this scope, then suspends until
 * the channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.Reminder
import command.SetDrinkReminderCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setDrinkReminder(list: List<Reminder>, helper: WatchControlHelper) {
    val command = SetDrinkReminderCmd(list)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(command)
    awaitClose {

    }
}
