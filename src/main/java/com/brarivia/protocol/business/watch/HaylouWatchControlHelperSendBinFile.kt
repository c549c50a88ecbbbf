/*
 * Takes the bin payload from fileByteArray when filePath is empty and otherwise reads the file. If
 * no bytes come back, the flow fails with NullPointerException. Otherwise it sends a SendBinCmd
 * whose configure carries the optional progress callback, then waits for close.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import command.SendBinCmd
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.callback2.TaskProgressCallback
import com.blankj.utilcode.util.FileIOUtils

internal suspend fun <T> ProducerScope<T>.sendBinFileBody(
    helper: HaylouWatchControlHelper,
    request: SendPlateRequest,
    callback: TaskProgressCallback?,
) {
    // Only an empty filePath selects the in-memory bytes, so a blank but non-empty path still goes
    // to the file read.
    val byteArray = if (request.filePath.isEmpty()) {
        request.fileByteArray.also { it.size }
    } else {
        FileIOUtils.readFile2BytesByStream(request.filePath).also {
            val file =
                if (request.filePath.trim().isEmpty()) null else File(request.filePath)
            if (file == null || !file.exists() || !file.isFile) return@also
            file.length() // 文件长度
        }
    }
    // The file read can give null, and closing with the exception ends the flow with that error
    // before any command is sent.
    if (byteArray == null) {
        close(NullPointerException("file data is null"))
        return
    }

    val cmd = SendBinCmd(request.dataType, byteArray)
    val configure = helper.createCommonConfigure(this)
    // With a null callback the configure gets no send-file callback, so progress is reported only
    // through the flow.
    callback?.let {
        configure.setSendFileCallback(it)
    }

    cmd.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(cmd)

    awaitClose {
    }
}
