/*
 * Sends a WomenHealthConfig to the watch as one WomenHealthConfigCommand and suspends until the
 * channel closes; unlike the other producers here, it accepts a producer scope of any element
 * type.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WomenHealthConfig
import command.WomenHealthConfigCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<*>.setWomenHealthConfigProducer(
            config: WomenHealthConfig,
            helper: HaylouWatchControlHelper
        ) {
            val cmd: Command = WomenHealthConfigCommand(config)
            // Passes false as the second argument, as the to-do list producer does.
            cmd.cmdConfigure = helper.createCommonConfigure(this, false)
            helper.mWatchControl?.sendCommand(cmd)
            awaitClose {  }
        }
