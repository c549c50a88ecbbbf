/*
 * Handles SpO2 responses in two forms: a real-time reading is reported as RealSpo2, and history
 * packets are grouped by date into Spo2Data records of ten-minute readings. onPartialResponse
 * routes each packet by byte 1, and parseSpo2Packet routes history packets by byte 2. currentDate
 * and currentData track the record being filled. spo2DataList is reported when the end marker
 * arrives, or on timeout if it holds data.
 */
package com.brarivia.protocol.youcy.task

import app.command.ValueTripleCommand
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GetHistorySpo2DataTask : UteCmdTask() {

    private var currentDate: Date? = null

    private val spo2DataList = ArrayList<Spo2Data>()
    private var currentData: Spo2Data? = null

    private fun parseSpo2Packet(packet: ByteArray) {

        // Byte 2 is either the 0xFD end marker or the high byte of the year; only 7 is parsed, so
        // the year is 7 * 256 plus byte 3.
        when (val type = packet[2].toInt() and 0xFF) {

            0xFD -> {
                // A lone record with no items is dropped, so the result is reported as an empty
                // list.
                if (spo2DataList.isNotEmpty() && spo2DataList.size == 1 && spo2DataList.first().items.isEmpty()) {
                    spo2DataList.clear()
                }
                handleSuccess(spo2DataList)
                handleTaskSuccess(cmdId, false)
            }

            7 -> {
                // Bytes up to index 19 are read below.
                if (packet.size < 20) return

                val year = (type shl 8) or (packet[3].toInt() and 0xFF)
                val month = packet[4].toInt() and 0xFF
                val day = packet[5].toInt() and 0xFF
                var currentHour = packet[6].toInt() and 0xFF

                // Parsed dates fall on local midnight, so two packets from the same day give equal
                // Date values.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val spo2Date = simpleDateFormat.parse(String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day))

                ProtocolLog.logD(LOG_TAG, "spo2Date is ${spo2Date?.time}")

                // Date comparison uses equals, which means the same millisecond. For an hour-0
                // packet currentDate stays unchanged, so later hour-0 packets also go to the
                // previous record; if no record is open, currentData is null and the values are
                // dropped.
                if (spo2Date != currentDate) {
                    if (currentHour == 0) {
                        // hour 0 still belongs to the end of the previous day
                        currentHour = 24
                    } else {
                        currentData = Spo2Data()
                        currentData?.recordDate = spo2Date!!.time
                        currentDate = spo2Date
                        spo2DataList.add(currentData!!)
                    }
                }

                val dataSize = 12
                var minu = 0
                var hour = currentHour
                // Twelve values cover the two hours ending at currentHour: i 0 to 4 give hour-2 at
                // minutes 10 to 50, i 5 to 10 give hour-1 at minutes 0 to 50, and i 11 gives
                // currentHour at minute 0. For example, currentHour 3 maps to 1:10 through 3:00.
                for (i in 0 until dataSize) {
                    if (i == dataSize - 1) {
                        hour = currentHour
                        minu = 0
                    } else {
                        if (i < 5) {
                            hour = currentHour - 2
                            minu = i * 10 + 10
                        } else {
                            hour = currentHour - 1
                            minu = (i - 5) * 10
                        }
                    }

                    // Slots that would fall before midnight of this record's date are skipped.
                    if (hour < 0) continue
                    val spo2Value = packet[i + 8].toInt() and 0xFF
                    // Only 1..100 are kept; 0 and more than 100 are dropped.
                    if (spo2Value > 0 && spo2Value <= 100) {
                        ProtocolLog.logD(LOG_TAG, "spo2Item h $hour, m $minu, value $spo2Value")
                        val spo2Item = Spo2RecordItem(
                            hour = if (hour >= 24) {
                                hour = 23
                                minu = 59
                                hour
                            } else {
                                hour
                            }, min = minu, spo2 = spo2Value
                        )
                        if (spo2Item.spo2 in 1..100) {
                            // An item equal to one already in the record is not added again.
                            if (currentData?.items?.contains(spo2Item) == false) {
                                currentData?.items?.add(spo2Item)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun logStartTask() {
        if (command !is ValueTripleCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        currentDate = null
        currentData = null
        spo2DataList.clear()
        super.logStartTask()
    }

    override fun release() {
        super.release()
        currentDate = null
        currentData = null
        spo2DataList.clear()
    }

    /**
     * A timeout with collected records still ends the task successfully, with the partial list.
     */
    override fun handleTimeout(code: Int) {
        if (spo2DataList.isNotEmpty() && spo2DataList.size == 1 && spo2DataList.first().items.isEmpty()) {
            spo2DataList.clear()
        }
        if (spo2DataList.isNotEmpty()) {
            handleSuccess(spo2DataList)
            handleTaskSuccess(cmdId, false)
        } else {
            handleTaskTimeout(code, false)
        }
    }

    companion object {
        private const val LOG_TAG = "GetHistorySpo2DataTask"
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        val data = originalData
        ProtocolLog.logD(LOG_TAG, "parseBleData ${NumUtil.dumpBytes(data)}")
        try {
            when (data[1].toInt() and 0xFF) {
                0x00 -> {
                    // Time of receipt in seconds since the epoch.
                    val currentTime = Calendar.getInstance().time.time / 1000
                    val spo2Value = data[3].toInt() and 0xFF
                    // Readings outside 1 to 100 make neither success call.
                    if (spo2Value in 1..100) {
                        handleTaskSuccess(cmdId, false)
                        handleSuccess(RealSpo2(currentTime, spo2Value))
                    }
                }
                // Any other value of byte 1 is ignored.
                0xFA -> {
                    parseSpo2Packet(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
