package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import command.SendBigDataCmd
import app.file.FileUtils2
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LanguageStateProducer(
    private val request: SendPlateRequest,
    private val helper: HaylouWatchControlHelper
) {
    suspend fun produce(producerScope: ProducerScope<*>) {
        val dataType = request.dataType
        val filePath = request.filePath

        // -1 when the path is blank or does not point to an existing file
        val file = if (filePath != null && filePath.trim().isNotEmpty()) File(filePath) else null
        val fileSize = if (file != null && file.exists() && file.isFile) file.length() else -1L
        // If readBytes returns null, this throws before any command is sent, even though
        // fileSize can already be -1.
        val bytes = FileUtils2.readBytes(filePath)!!

        // A fileSize of -1 is passed on unchanged.
        val command = SendBigDataCmd(dataType, fileSize, bytes)
        command.cmdConfigure = helper.createCommonConfigure(producerScope)
        helper.mWatchControl?.sendCommand(command)
        producerScope.awaitClose()
    }
}
