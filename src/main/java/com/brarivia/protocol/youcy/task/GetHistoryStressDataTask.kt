/*
 * Collects stress readings from the watch over several packets and reports them as one list, and
 * also forwards single live readings. logStartTask resets the shared state, and onPartialResponse
 * sorts each packet by its second byte. parseHistory groups history packets into one StressData
 * per date, using lastDate and currentData. An end marker, or a timeout after some data arrived,
 * delivers stressDataList through handleSuccess and closes the task; release clears the state
 * again.
 */
package com.brarivia.protocol.youcy.task

import app.command.ThreeByteCommand

import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GetHistoryStressDataTask: UteCmdTask() {
    /**
     * Date of the record that currentData points at; a packet with a different date starts a new
     * record.
     */
    var lastDate: Date? = null
    var currentData: StressData? = null
    /**
     * Holds one entry per date in arrival order, and this list object itself is what goes to
     * handleSuccess.
     */
    val stressDataList = arrayListOf<StressData>()

    @Throws(ParseException::class)
    fun parseHistory(data: ByteArray) {
        val type: Int = data[2].toInt() and 255
        if (type == 253) {
            // A lone record with no items is dropped, so the caller gets an empty list rather than
            // one empty day.
            if (!stressDataList.isNullOrEmpty() && stressDataList.size == 1 && stressDataList?.get(
                    0
                )?.items?.isEmpty() == true
            ) stressDataList?.clear()
            this.handleSuccess(stressDataList)
            this.handleTaskSuccess(this.cmdId, false)
        } else if (type == 7 && data.size >= 20) {
            // The sub-type 7 doubles as the high byte of the year: byte 3 = 0xE8 gives 0x0700 or
            // 0xE8 = 2024.
            val year = (type shl 8).toShort().toInt() or (data[3].toInt() and 255)
            val month = data[4].toInt() and 255
            val day = data[5].toInt() and 255
            var hour = data[6].toInt() and 255
            val str = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
            val spo2Date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(str)
            ProtocolLog.logD("GetHistoryStressDataTask", "spo2Date is " + spo2Date?.time)
            // When hour is 0 on a new date, lastDate is left unchanged, so the next packet of that
            // date still opens a new record. If no record exists yet, that packet's readings are
            // dropped because currentData is null.
            if (lastDate?.time != spo2Date?.time) {
                if (hour == 0) {
                    // Hour 0 of a new date stays on the current record as hour 24
                    hour = 24
                } else {
                    val stressData = StressData()
                    currentData = stressData
                    stressData.recordDate = spo2Date!!.time
                    stressDataList.add(stressData)
                    lastDate = spo2Date
                }
            }
            // Twelve ten-minute readings ending at the reported hour
            for (index in 0 until 12) {
                val itemHour: Int
                val minute: Int
                // For hour 3 the slots are 1:10 to 1:50, 2:00 to 2:50 and 3:00, read from bytes 8
                // to 19 in that order.
                if (index == 11) {
                    minute = 0
                    itemHour = hour
                } else if (index < 5) {
                    itemHour = hour - 2
                    minute = index * 10 + 10
                } else {
                    itemHour = hour - 1
                    minute = (index - 5) * 10
                }
                // Slots that would fall before midnight of this record's date are skipped.
                if (itemHour < 0) continue
                val value: Int = data[index + 8].toInt() and 255
                // Raw values of 0 and of 100 or more are skipped.
                if (value > 0 && value < 100) {
                    ProtocolLog.logD(
                        "GetHistoryStressDataTask",
                        "spo2Item h $itemHour, m $minute, value $value"
                    )
                    val spo = StressRecordItem(itemHour, minute, value)
                    val stressValue: Int = spo.stressValue
                    // The item's own stressValue must also lie in 1..100.
                    if (1 <= stressValue && stressValue < 101) {
                        // An item that contains already reports as present is not added a second
                        // time.
                        if (currentData?.items?.contains(spo) == false) currentData?.items?.add(
                            spo
                        )
                    }
                }
            }
        }
    }

    override fun logStartTask() {
        // Any command other than ThreeByteCommand fails the task before anything is sent.
        if (command !is ThreeByteCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        // Resetting before the send keeps records from an earlier run out of this one.
        lastDate = null
        currentData = null
        stressDataList.clear()
        super.logStartTask()
    }

    override fun release() {
        super.release()
        lastDate = null
        currentData = null
        stressDataList.clear()
    }

    override fun handleTimeout(id: Int) {
        // Applies the same empty-record pruning as the end marker in parseHistory.
        if (!stressDataList.isNullOrEmpty() && stressDataList.size == 1 && stressDataList?.get(
                0
            )?.items?.isEmpty() == true
        ) stressDataList?.clear()
        // A timeout after some records arrived still counts as success, with the partial list. A
        // timeout with nothing gathered is reported as a timeout.
        if (stressDataList.isNotEmpty()) {
            this.handleSuccess(stressDataList)
            this.handleTaskSuccess(this.cmdId, false)
            return
        }
        this.handleTaskTimeout(id, false)
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        ProtocolLog.logD("GetHistoryStressDataTask", "parseBleData " + NumUtil.dumpBytes(originalData))
        try {
            // Byte 1 selects the packet kind: 0 is a live reading from byte 3 and 250 is a history
            // packet. Other kinds are ignored.
            val type: Int = originalData[1].toInt() and 255
            when (type) {
                0 -> {
                    // The live reading is stamped with the phone's current time in epoch seconds
                    // and is reported only when it lies in 1..100.
                    val ts: Long = Calendar.getInstance().getTime().getTime() / 1000
                    val stressValue: Int = originalData[3].toInt() and 255
                    if (1 <= stressValue && stressValue < 101) {
                        this.handleTaskSuccess(this.cmdId, false)
                        this.handleSuccess(RealStress(ts, stressValue))
                    }
                }
                250 -> this.parseHistory(originalData)
                else -> {}
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
