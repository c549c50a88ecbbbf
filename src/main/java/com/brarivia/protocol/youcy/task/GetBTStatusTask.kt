/*
 * Decodes a Bluetooth status reply into BtInfo. The name is bytes 2 to 21 as UTF-8 with NUL
 * characters removed, the MAC is bytes 22 to 27, and the three flags come from the last three
 * bytes, each true only when it equals 1.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.bean.BtInfo
import app.command.IdOnlyCommand

class GetBTStatusTask : UteCmdTask() {
    override fun logStartTask() {
        if (command !is IdOnlyCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        val btDeviceName = ByteArray(20)
        // A reply shorter than 28 bytes throws here, and this method does not catch it.
        System.arraycopy(originalData, 2, btDeviceName, 0, 20)
        val name = String(btDeviceName, Charsets.UTF_8).trim().replace("\u0000", "")
        //mac
        val mac = ByteArray(6)
        for (i in mac.indices) {
            mac[i] = originalData[i + 22]
        }
        val btInfo = BtInfo(
            name, mac,
            1 == originalData[originalData.size - 3].toInt(),
            1 == originalData[originalData.size - 2].toInt(),
            1 == originalData[originalData.size - 1].toInt()
        )
        handleSuccess(btInfo)
        handleTaskSuccess(cmdId)
    }
}
