/*
 * Rebuilds daily sleep records from a stream of packets and reports them as a list of SleepData. A
 * 0x1D header packet opens a day with its date and record count, and 0x1E packets append bytes to
 * rawBytes. Once the expected byte count is reached, the bytes are split into SleepRecordItem
 * entries. The next header or the 0x1D end packet closes the day through saveCurrentDay; the end
 * packet also reports the list and finishes the task.
 */
package com.brarivia.protocol.youcy.task

import app.command.RangeCommand
import com.brarivia.lib_base.base.parseDateInto
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

import java.util.Calendar
import java.util.Locale

class GetHistorySleepDataTask : UteCmdTask() {

    /**
     * Number of six-byte records expected for the open day, taken from byte 6 of its header.
     */
    private var itemCount = 0

    private var currentDate: String? = null

    private val rawBytes = ArrayList<Byte>()
    private val sleepItems = ArrayList<SleepRecordItem>()
    private val sleepDataList = ArrayList<SleepData>()

    private fun parseSleepPacket(packet: ByteArray) {
        when (packet[0].toInt() and 0xFF) {
            0x1D -> {
                // Any open day is saved before a new header or the end packet is handled.
                saveCurrentDay()
                val subType = packet[1].toInt() and 0xFF
                if (subType == 1) {
                    val day = packet[5].toInt() and 0xFF
                    val month = packet[4].toInt() and 0xFF
                    // Big-endian: byte 2 is the high byte and byte 3 the low byte.
                    val year =
                        ((packet[2].toInt() and 0xFF) shl 8) or (packet[3].toInt() and 0xFF)
                    currentDate = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
                    itemCount = packet[6].toInt() and 0xFF
                    rawBytes.clear()
                    sleepItems.clear()
                } else if (subType == 2) {
                    // Does nothing here, since the save above already cleared currentDate.
                    saveCurrentDay()
                    handleSuccess(sleepDataList)
                    handleTaskSuccess(cmdId, false)
                }
            }
            0x1E -> {
                // Each packet's bytes after its command byte are appended in reverse order. The
                // six-byte record layout below is read from this reversed stream.
                val reverse = packet.drop(1).reversed()
                rawBytes.addAll(reverse)
                // Records are parsed only when the total equals itemCount times 6. For example, 3
                // records are parsed once 18 bytes are buffered, and a total that passes that size
                // without equalling it yields no items.
                if (rawBytes.size == itemCount * 6) {
                    for (i in 0 until rawBytes.size / 6) {
                        val stateType = rawBytes[i * 6].toInt() and 0xFF
                        val quality = rawBytes[i * 6 + 1].toInt() and 0xFF
                        val heartRate = rawBytes[i * 6 + 2].toInt() and 0xFF
                        val breathRate = rawBytes[i * 6 + 3].toInt() and 0xFF
                        // Bytes 4 and 5 of each record form a 16-bit big-endian value.
                        val duration =
                            ((rawBytes[i * 6 + 4].toInt() and 0xFF) shl 8) or (rawBytes[i * 6 + 5].toInt() and 0xFF)

                        sleepItems.add(
                            SleepRecordItem(
                                stateType, quality, heartRate, breathRate, duration
                            )
                        )
                    }
                }
            }
        }
    }

    private fun saveCurrentDay() {
        if (currentDate != null) {
            val record = SleepData()
            val calendar = Calendar.getInstance()
            parseDateInto(calendar, currentDate!!)
            // Stored in milliseconds since the epoch, unlike the seconds used for heart data.
            record.recordDate = calendar.time.time
            // Copied so that clearing sleepItems for the next day leaves this record intact.
            record.items = sleepItems.toMutableList()
            ProtocolLog.logD(LOG_TAG, "sleepData is $record")
            sleepDataList.add(record)
            currentDate = null
        }
    }

    override fun logStartTask() {
        // Only a RangeCommand starts this task; anything else fails without calling
        // super.logStartTask.
        if (command !is RangeCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        itemCount = 0
        currentDate = null
        rawBytes.clear()
        sleepItems.clear()
        sleepDataList.clear()
        super.logStartTask()
    }

    override fun release() {
        super.release()
        itemCount = 0
        currentDate = null
        rawBytes.clear()
        sleepItems.clear()
        sleepDataList.clear()
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        try {
            ProtocolLog.logD(LOG_TAG, "parseBleData ${NumUtil.dumpBytes(originalData)}")
            parseSleepPacket(originalData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val LOG_TAG = "GetHistorySleepDataTask"
    }
}
