/*
 * Sends the no-disturb on/off state as a SwitcherCommand of type NO_DISTURB, then waits in
 * awaitClose until the channel closes or collection is cancelled.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 免打扰开关
 */
internal suspend fun ProducerScope<Unit>.noDisturbSwitchProducer(
    request: NoDisturbRequest,
    watchControlHelper: HaylouWatchControlHelper
) {
    val cmd: Command = SwitcherCommand(
        SwitcherType.NO_DISTURB,
        if (request.isEnable) {
            // Enabled maps to 1 and disabled to 0; unlike the long-sit status, bit 2 is never set
            // here.
            1
        } else 0
    )

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose {
    }
}
