package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.WomenHealthConfig
import app.command.SetWomenHealthConfigCmd
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<WomenHealthConfig>.setWomenHealthConfig(
    mode: Ref.IntRef,
    calendar: Calendar,
    cycleLength: Ref.IntRef,
    menstrualLength: Ref.IntRef,
    helper: UteWatchControlHelper,
    config: WomenHealthConfig,
) {
    val command: Command =
        SetWomenHealthConfigCmd(
            mode.element,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            cycleLength.element,
            menstrualLength.element,
        )
    val cmdConfigure = CmdConfigure()
    // This callback, not a common configure, emits config and closes the channel.
    cmdConfigure.mResultCallback = WomenHealthConfigCallback(this, config)
    command.cmdConfigure = cmdConfigure
    helper.mWatchControl?.sendCommand(command)
    // Waits for that callback or for cancellation.
    awaitClose { }
}
