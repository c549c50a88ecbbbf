/*
 * Sends a text message of the given type and sender to the watch at HIGH priority. It tags the
 * message with the project number from the helper's init request and keeps the flow open until
 * close.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.MsgType
import command.SendMsgCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<T>.sendMsgToDeviceBody(
    helper: HaylouWatchControlHelper,
    messageType: MsgType,
    message: String,
    from: String,
) {
    val cmd = SendMsgCmd(messageType, message, from)
    // The project number (the model SendMsgTask reads as extra) stays null when initBleRequest is null.
    cmd.extra = helper.initBleRequest?.projectNo
    val configure = helper.createCommonConfigure(this)
    cmd.cmdConfigure = configure
    // The priority is set after the configure is attached, through the command's own configure
    // reference.
    cmd.cmdConfigure?.mPriority = CmdPriority.HIGH
    helper.mWatchControl?.sendCommand(cmd)
    // If mWatchControl is null nothing is sent, yet awaitClose still keeps the flow waiting.
    awaitClose {
    }
}
