/*
 * Pushes a message to the watch and then a vibrate command. Both are built as high-priority
 * real-time tasks from this producer scope's configuration, and the function suspends until the
 * scope closes.
 */
package com.brarivia.protocol.business.watch

import app.command.SendMsgCmd
import app.command.SetVibrateCommand
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.youcy.bean.SetVibrate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.sendMsgToDevice(type: MsgType, title: String, content: String, helper: UteWatchControlHelper) {
    val cmd = SendMsgCmd(type, title, content)
    cmd.cmdConfigure = helper.createCommonConfigure(this).apply {
        mPriority = CmdPriority.HIGH
        isRealTimeTask = true
    }
    helper.mWatchControl?.sendCommand(cmd)

    // Sent right after the message command, without waiting for the message to finish.
    val vibrateCmd = SetVibrateCommand(SetVibrate(false, 2, 2))
    vibrateCmd.cmdConfigure = helper.createCommonConfigure(this).apply {
        mPriority = CmdPriority.HIGH
        isRealTimeTask = true
    }
    helper.mWatchControl?.sendCommand(vibrateCmd)
    awaitClose { }
}
