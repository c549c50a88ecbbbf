/*
 * Sends a call-status text command and then a vibration setting to the watch, both high-priority
 * and real-time, and then suspends the producer until its channel is closed.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.youcy.bean.SetVibrate
import app.command.SetVibrateCommand
import app.command.TextCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun UteWatchControlHelper.sendMobCallStatus(
    producerScope: ProducerScope<CommandResult?>,
    enable: Boolean,
    text: String
) {
    // Only this command's configure is built with producerScope; the vibrate command below gets a
    // configure built without it.
    val textCommand = TextCommand(enable, text).also { textCommand ->
        textCommand.cmdConfigure = this@sendMobCallStatus.createCommonConfigure(
            producerScope
        )
        textCommand.cmdConfigure?.apply {
            mPriority = CmdPriority.HIGH
            isRealTimeTask = true
        }
    }
    // When mWatchControl is null, neither command is sent, but the function still suspends at
    // awaitClose.
    mWatchControl?.sendCommand(textCommand)
    // Vibration is switched off while the call status is enabled
    val sv = SetVibrate(!enable, -1, -1)
    val vibrateCommand = SetVibrateCommand(sv).also { vibrateCommand ->
        vibrateCommand.cmdConfigure = this@sendMobCallStatus.createCommonConfigure()
        vibrateCommand.cmdConfigure?.apply {
            mPriority = CmdPriority.HIGH
            isRealTimeTask = true
        }
    }
    mWatchControl?.sendCommand(vibrateCommand)
    // Keep the channel open until the collector cancels
    producerScope.awaitClose { }

}
