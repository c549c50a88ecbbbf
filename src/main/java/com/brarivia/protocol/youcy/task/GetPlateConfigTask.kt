/*
 * Decodes a watch face configuration reply into a WatchFaceInfo with face id, width, height, a
 * type byte and an optional compression level. A maximum data size is also decoded but only
 * logged. The task is marked done on any reply, but a result is reported only when the reply
 * passes the header and length check.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

import app.command.SimpleQueryCommand

class GetPlateConfigTask: UteCmdTask() {
    override fun logStartTask() {
        // Requires SimpleQueryCommand; otherwise the task fails without sending anything.
        if (command !is SimpleQueryCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        ProtocolLog.logD("GetPlateConfigTask", "receiver data ${NumUtil.dumpBytes(originalData)}")
        // Runs before the check below, so a reply with a different header still ends the task,
        // with no result.
        this.handleTaskSuccess(id, false)
        // Byte 15 is optional: a reply of exactly 15 bytes still decodes, and mCompressLevel keeps
        // whatever WatchFaceInfo sets.
        if (originalData[0] == 26.toByte() && originalData[1] == 1.toByte() && originalData.size >= 15) {
            // If the decimal text does not fit an Int when read as hex, such as "99999999", toInt
            // throws and plateId stays -1.
            var plateId = -1
            try {
                val byte2 = originalData[2].toInt() and 255
                val byte3 = originalData[3].toInt() and 255
                val byte4 = originalData[4].toInt() and 255
                val byte5 = originalData[5].toInt() and 255
                // Bytes 00 00 00 0C give 12, and its text "12" read as hex yields 18.
                val idText = byte2.shl(24).or(byte3.shl(16)).or(byte4.shl(8)).or(byte5).toLong().toString()
                // The decimal digits of the id are read as hexadecimal
                plateId = idText.toInt(16)
            } catch (e: Exception) {
            }

            val width: Int = (originalData[6].toInt() and 255).shl(8).or(originalData[7].toInt() and 255)
            val height: Int = (originalData[8].toInt() and 255).shl(8).or(originalData[9].toInt() and 255)
            val sType: Int = originalData[10].toInt() and 255
            // Builds a big-endian 32-bit value from bytes 11 to 14; it appears only in the log
            // line.
            var maxDataSize: Int = (originalData[11].toInt() and 255).shl(24)
            maxDataSize = (originalData[12].toInt() and 255).shl(16).or(maxDataSize)
            maxDataSize = (originalData[13].toInt() and 255).shl(8).or(maxDataSize)
            maxDataSize = (originalData[14].toInt() and 255).or(maxDataSize)
            val builder = StringBuilder("Id is ").append(plateId).append(", w: ").append(width).append(", h: ")
            builder.append(height).append(", sType: ").append(sType).append(", maxDataSize: ")
            ProtocolLog.logD("GetPlateConfigTask", builder.append(maxDataSize).toString())
            val info: WatchFaceInfo = WatchFaceInfo(width, height, sType)

            try {
                info.mCompressLevel = originalData[15].toInt() and 255
            } catch (e: Exception) {
            }

            info.plateId = plateId.toString()
            this.handleSuccess(info)
        }
    }
}
