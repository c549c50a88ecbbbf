/*
 * Reads the MTU size directly from a GATT characteristic instead of sending a command, then stores
 * and reports it.
 */
package com.brarivia.protocol.youcy.task

import app.contacts.ContactCache
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.util.ProtocolLog

class GetMtuTask : UteCmdTask() {

    override fun logStartTask() {
        // Skips super.logStartTask, so no command is written; the value from this read arrives in
        // onPartialResponse.
        readCharacteristic("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb")
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        val high: Int = (originalData[0].toInt() and 255) shl 8
        // Builds a big-endian 16-bit value from bytes 0 and 1: 0x00, 0xF7 gives 247.
        val mtuSize: Int = high or (originalData[1].toInt() and 255)
        ProtocolLog.logBle(
            android.util.Log.INFO,
            "GetMtuTask",
            "GetMtu mtuSize is $mtuSize"
        )
        this.handleTaskSuccess(this.cmdId, false)
        ContactCache.instance
        // Saved under "mtuSize" before being reported.
        CommonUtils.putValue("mtuSize", mtuSize)
        this.handleSuccess(mtuSize)
    }
}
