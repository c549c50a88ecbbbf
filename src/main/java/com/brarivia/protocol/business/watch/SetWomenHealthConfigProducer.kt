/*
 * Sends a women-health cycle setting to the watch, splitting the start date into year, month and
 * day. A WomenHealthConfigCallback bound to this scope emits config and closes on success, or
 * closes with the error on failure.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.WomenHealthConfig
import app.command.SetWomenHealthConfigCmd
import java.util.Calendar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<WomenHealthConfig>.setWomenHealthConfig(
    mode: Int,
    calendar: Calendar,
    cycleLength: Int,
    menstrualLength: Int,
    helper: UteWatchControlHelper,
    config: WomenHealthConfig,
) {
    val command: Command =
        SetWomenHealthConfigCmd(
            mode,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            cycleLength,
            menstrualLength,
        )
    val cmdConfigure = CmdConfigure()
    cmdConfigure.mResultCallback = WomenHealthConfigCallback(this, config)
    command.cmdConfigure = cmdConfigure
    helper.mWatchControl?.sendCommand(command)
    awaitClose { }
}
