/*
 * Turns the drink reminder switch on or off with a SwitcherCommand carrying 1 or 0, then suspends
 * until the producer channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setDrinkSwitcher(helper: WatchControlHelper, enable: Boolean) {
    val command = SwitcherCommand(SwitcherType.DRINK_REMINDER, if (enable) 1 else 0)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(command)
    awaitClose {

    }
}
