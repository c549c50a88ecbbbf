/*
 * Turns watch vibration on or off by sending a SetVibrateCommand whose configure comes from
 * watchControlHelper with this producer passed in. It then suspends until the channel is closed.
 */
package com.brarivia.protocol.business.watch

import app.command.SetVibrateCommand
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.youcy.bean.SetVibrate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<*>.findWatchProducer(enable: Boolean,watchControlHelper: UteWatchControlHelper){
        val command = SetVibrateCommand(SetVibrate(enable, 1, 2, 7, 1)).apply {

            this.cmdConfigure = watchControlHelper.createCommonConfigure(
                this@findWatchProducer
            )
            // High priority and real-time are set through safe calls, so both are skipped if
            // createCommonConfigure returned null.
            cmdConfigure?.mPriority = CmdPriority.HIGH
            cmdConfigure?.isRealTimeTask = true
        }
        watchControlHelper.mWatchControl?.sendCommand(command)


    awaitClose { }
}
