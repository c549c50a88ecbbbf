/*
 * Collects heart-rate history, one day at a time, from a stream of partial responses and reports
 * it as a list of HeartData. Each packet's twelve readings go into a 144-slot array for the day
 * currently open. A change of date, an hour-0 packet or the end marker closes that day through
 * saveCurrentDay, which summarises the slots and appends a record. currentDate, heartRates and the
 * two summary fields are shared state, reset in logStartTask and release.
 */
package com.brarivia.protocol.youcy.task

import app.command.TripleValueCommand
import com.brarivia.lib_base.base.parseDateInto
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import dial.elements.LocationHelpers

import java.util.Calendar
import java.util.Locale

class GetHistoryHeartDataTask : UteCmdTask() {

    private var currentDate: String? = null

    private var minHeartRate = 0
    private var averageHeartRate = 0

    /**
     * One slot for each ten minutes: 24 hours times 6.
     */
    private val heartRates = IntArray(24 * 6)

    private var heartDataList: ArrayList<HeartData> = ArrayList()

    private fun saveCurrentDay() {
        val date = currentDate ?: return
        // Readings of 0 and 255 count as no reading and are left out of every summary value.
        val sortedHeart = heartRates.filter { it != 0 && it != 255 }
            .sortedDescending()
        minHeartRate = sortedHeart.minOrNull() ?: 0
        // For an empty list average() is NaN, and NaN.toInt() gives 0, so a day with no readings
        // has an average of 0.
        averageHeartRate = sortedHeart.average().toInt()
        val heartData = HeartData().apply {
            val calendar = Calendar.getInstance()
            parseDateInto(calendar, date)
            // Stored in seconds since the epoch.
            recordDate = calendar.time.time / 1000
            maxHeartRate = sortedHeart.firstOrNull() ?: 0
            this.minHeartRate = this@GetHistoryHeartDataTask.minHeartRate
            averageHeartRate = this@GetHistoryHeartDataTask.averageHeartRate
            // Copied because heartRates is refilled for the next day.
            items = this@GetHistoryHeartDataTask.heartRates.copyOf()
        }
        heartDataList.add(heartData)
        currentDate = null
    }

    private fun parseHeartPacket(packet: ByteArray) {

        // Byte 1 is either a marker or the high byte of the year, so it is reused as the year's
        // high byte below.
        when (val type = packet[1].toInt() and 0xFF) {
            0xFD -> {
                saveCurrentDay()
                currentDate = null
                ProtocolLog.logD(LOG_TAG, "totalHeartData is $heartDataList")
                handleSuccess(heartDataList)
                handleTaskSuccess(cmdId, false)
            }
            1, 2, 3, 4 -> {}
            else -> {
                val year = (type shl 8) or (packet[2].toInt() and 0xFF)
                val month = packet[3].toInt() and 0xFF
                val day = packet[4].toInt() and 0xFF
                val currentHour = packet[5].toInt() and 0xFF

                if (currentHour == 0) {

                    // Only runs when a day is open; the packet's own date is not compared, so its
                    // values go into the open day. Bytes 6 to 17 fill slots 132 to 143.
                    this.currentDate?.let {
                        for (i in 0 until 12) {
                            //[6,18)

                            val value = packet[i + 6].toInt() and 0xFF

                            val hr =
                                if (value == 0xFF)
                                    0
                                else
                                    value

                            // an hour of 0 carries the last slots of the day
                            val index = i + 132

                            if (index < heartRates.size) {
                                heartRates[index] = hr
                            }
                        }

                    }

                    // An hour-0 packet always closes the open day.
                    saveCurrentDay()

                } else {

                    val dateTmp = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)

                    // A new date saves the previous day first, then clears the slots and summaries
                    // for the new one.
                    if (dateTmp != currentDate) {
                        saveCurrentDay()
                        currentDate = dateTmp
                        heartRates.fill(0)
                        minHeartRate = 0
                        averageHeartRate = 0
                    }

                    val hour = currentHour
                    for (i in 0 until 12) {
                        //[6,18)
                        if ((6 + i) < packet.size) {
                            val value = packet[6 + i].toInt() and 0xFF
                            val hr =
                                if (value == 0xFF)
                                    0
                                else
                                    value
                            val index = LocationHelpers.computeIndex(hour, 2, 6, i)
                            // Only indices 1 to 143 are written; any other computed index is
                            // dropped.
                            if (index < heartRates.size && index < heartRates.size && index > 0) {
                                heartRates[index] = hr
                            }
                        }
                    }

                }


            }
        }


    }

    override fun logStartTask() {
        // Only a TripleValueCommand starts this task; anything else fails at once, without calling
        // super.logStartTask.
        if (command !is TripleValueCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        currentDate = null
        heartRates.fill(0)
        minHeartRate = 0
        averageHeartRate = 0
        super.logStartTask()
    }

    override fun release() {
        super.release()
        currentDate = null
        heartRates.fill(0)
        minHeartRate = 0
        averageHeartRate = 0
    }

    companion object {
        private const val LOG_TAG = "GetHistoryHeartDataTask"
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        try {
            val data = originalData
            ProtocolLog.logD(LOG_TAG, "parseBleData is ${NumUtil.dumpBytes(data)}")
            parseHeartPacket(data)
        } catch (e: Exception) {
            ProtocolLog.logD(LOG_TAG, "parseHeart error: $e, data: ${NumUtil.dumpBytes(originalData)}")
        }
    }

}
