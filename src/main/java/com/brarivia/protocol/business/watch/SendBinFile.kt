/*
 * Sends a plate binary to the watch as one command, then suspends until the producer scope closes.
 */
package com.brarivia.protocol.business.watch

import app.callback2.TaskProgressCallback
import app.command.SendPlateCmd
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.sendBinFile(
    request: SendPlateRequest,
    helper: UteWatchControlHelper,
    callback: TaskProgressCallback?
) {
    // A non-empty filePath wins, and the whole file is read into memory. Otherwise fileByteArray
    // is sent.
    val cmd = SendPlateCmd(request.mtuSize, if (request.filePath.isEmpty()) request.fileByteArray else File(request.filePath).readBytes())
    cmd.cmdConfigure = helper.createCommonConfigure(this).apply {
        callback?.let { mSendCallback = it }
    }
    // When mWatchControl is null nothing is sent, yet awaitClose still waits for the scope to
    // close.
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
