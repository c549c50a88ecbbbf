/*
 * Switches the all-day stress monitor by sending a STRESS switcher command with the helper's
 * common configure, then waits for the flow to close.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<T>.setAllDayPressureMonitorBody(
    helper: HaylouWatchControlHelper,
    enable: Boolean,
) {
    // The flag becomes the switch value, for example enable=true sends 1 and enable=false sends 0.
    val cmd = SwitcherCommand(SwitcherType.STRESS, (if (enable) 1 else 0))
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)

    awaitClose {
    }
}
