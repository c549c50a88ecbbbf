/*
 * Collects a watch's stored sport records from the partial responses of one request and reports
 * them as a list of SportData. Each packet passes from onPartialResponse to parseSportPacket. That
 * method first checks byte 1 for the 0xFA count and 0xFD end markers, then byte 2 for a header, a
 * summary or a heart-rate chunk, which fill the record held in current. The counters, current and
 * the list are shared state, reset in logStartTask and release, so each start begins empty.
 */
package com.brarivia.protocol.youcy.task

import app.command.FiveValueCommand
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import com.caldatro.lib_common.ktx.DateTimeUtils

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Reads the sport records in the layout SportEvent.parseRecordData reads: byte 1 = 0xFA gives the
 * record total, byte 2 selects the header (0x00), the summary (0x01) or a heart-rate chunk, and
 * byte 1 = 0xFD closes one record. The list is reported once every record has been counted.
 */
class GetHistorySportDataTask : UteCmdTask() {

    /**
     * The number of records announced by the 0xFA packet; the list is reported once recordCount
     * reaches it.
     */
    private var recordTotal = 0
    private var recordCount = 0
    /**
     * The record being filled between its header and its 0xFD marker. It is null when the header
     * was rejected or has not come, so summary and heart packets are dropped.
     */
    private var current: SportData? = null
    private val sportDataList = ArrayList<SportData>()

    /**
     * These watch types read the summary in the swim layout and take no heart-rate chunks.
     */
    private fun isSwimType(type: Int) = type == 4 || type == 26 || type == 27 || type == 120

    private fun parseSportPacket(data: ByteArray) {
        when (data[1].toInt() and 0xFF) {
            0xFA -> {
                // Bytes 8-9 big-endian, e.g. 0x00 0x03 gives 3 records.
                recordTotal = ((data[8].toInt() and 0xFF) shl 8) or (data[9].toInt() and 0xFF)
                recordCount = 0
                current = null
                // With a total of 0, the empty list is reported at once, since no end marker is
                // needed to reach it.
                if (recordTotal == 0) {
                    handleSuccess(sportDataList)
                    handleTaskSuccess(cmdId, false)
                }
                return
            }

            0xFD -> {
                // A record whose header did not arrive, or was rejected, is only counted.
                current?.let {
                    // A record with no duration from its header, as in the year-to-second end
                    // form, gets end minus start in seconds, e.g. 10:00:00 to 10:30:00 gives 1800.
                    if (it.duration <= 0) {
                        it.duration = ((it.endTime - it.startTime) / 1000).toInt()
                    }
                    ProtocolLog.logD(LOG_TAG, "sportData is $it")
                    sportDataList.add(it)
                }
                current = null
                // Rejected records count too, so the total is still reached. If no 0xFA came
                // first, the total is 0 and the first end marker finishes the task.
                recordCount++
                if (recordCount >= recordTotal) {
                    handleSuccess(sportDataList)
                    handleTaskSuccess(cmdId, false)
                }
                return
            }
        }
        when {
            // Only a packet longer than 14 bytes is read as a header, and it replaces any record
            // still open.
            data[2] == 0x00.toByte() && data.size > 14 -> current = parseHeader(data)

            data[2] == 0x01.toByte() -> current?.let { sport ->
                if (!isSwimType(sport.uteType)) {
                    sport.steps = ((data[3].toInt() and 0xFF) shl 16) or ((data[4].toInt() and 0xFF) shl 8) or (data[5].toInt() and 0xFF)
                    sport.sportcounter = ((data[6].toInt() and 0xFF) shl 8) or (data[7].toInt() and 0xFF)
                    sport.cal = ((data[8].toInt() and 0xFF) shl 8) or (data[9].toInt() and 0xFF)
                    // Kilometres and hundredths of a kilometre, kept in metres.
                    sport.distance = (data[10].toInt() and 0xFF) * 1000 + (data[11].toInt() and 0xFF) * 10
                    sport.hrAvg = data[12].toInt() and 0xFF
                    sport.hrMax = data[13].toInt() and 0xFF
                    sport.minHeartRate = data[14].toInt() and 0xFF
                    // Minutes in byte 15 and seconds in byte 16, as seconds: 5 and 30 give 330.
                    sport.speed = (data[15].toInt() and 0xFF) * 60 + (data[16].toInt() and 0xFF)
                    sport.hearRateInterval = data[17].toInt() and 0xFF
                } else {
                    sport.swimStyle = data[3].toInt() and 0xFF
                    // Swim distance is a plain big-endian 16-bit value, not the kilometre split
                    // used above.
                    sport.distance = ((data[4].toInt() and 0xFF) shl 8) or (data[5].toInt() and 0xFF)
                    sport.swolf = ((data[6].toInt() and 0xFF) shl 8) or (data[7].toInt() and 0xFF)
                    sport.tripTimes = ((data[8].toInt() and 0xFF) shl 8) or (data[9].toInt() and 0xFF)
                    sport.speed = (data[10].toInt() and 0xFF) * 60 + (data[11].toInt() and 0xFF)
                    sport.paddleCount = ((data[12].toInt() and 0xFF) shl 8) or (data[13].toInt() and 0xFF)
                    sport.paddleSpeed = ((data[14].toInt() and 0xFF) shl 8) or (data[15].toInt() and 0xFF)
                    sport.cal = ((data[16].toInt() and 0xFF) shl 8) or (data[17].toInt() and 0xFF)
                }
            }

            else -> current?.takeIf { !isSwimType(it.uteType) }?.heartArray?.let { heartRates ->
                // Chunks of 17 samples, numbered from 2 in byte 2.
                val base = ((data[2].toInt() and 0xFF) - 2) * 17
                // Samples start at byte 3; with byte 2 = 3 the base is 17, and a 20-byte packet
                // fills slots 17 to 33.
                for (i in 0 until data.size - 3) {
                    // Slots beyond the count from the header are skipped, so a short last chunk or
                    // an extra one does not throw.
                    if (base + i in heartRates.indices) {
                        heartRates[base + i] = data[i + 3].toInt() and 0xFF
                    }
                }
            }
        }
    }

    /**
     * As SportEvent keeps it, a record with 255 in the type or in a start or end field (65535 for
     * a year) is only counted, so null is returned for it.
     */
    private fun parseHeader(data: ByteArray): SportData? {
        val fields = intArrayOf(3, 8, 9, 10, 11, 12).map { data[it].toInt() and 0xFF }
        val startYear = ((data[6].toInt() and 0xFF) shl 8) or (data[7].toInt() and 0xFF)
        if (255 in fields || startYear == 65535) return null
        val sport = SportData()
        // The watch's own type; SportTypeMapper.convertSportTypes maps it for the app.
        sport.uteType = data[3].toInt() and 0xFF
        sport.type = sport.uteType
        val heartRateCount = ((data[4].toInt() and 0xFF) shl 8) or (data[5].toInt() and 0xFF)
        if (heartRateCount != 0) {
            // With a count of 0, no array is made here.
            sport.heartArray = IntArray(heartRateCount)
        }
        val start = Calendar.getInstance()
        // Calendar months start at 0, so month byte 5 becomes 4.
        start.set(
            ((data[6].toInt() and 0xFF) shl 8) or (data[7].toInt() and 0xFF),
            (data[8].toInt() and 0xFF) - 1, data[9].toInt() and 0xFF,
            data[10].toInt() and 0xFF, data[11].toInt() and 0xFF, data[12].toInt() and 0xFF
        )
        start.set(Calendar.MILLISECOND, 0)
        sport.startTime = start.timeInMillis
        val endYear = data[13].toInt() and 0xFF
        // A high byte of 7 carries the end as year to second, otherwise bytes 13-16 are a
        // timestamp in seconds and 17-19 the duration.
        if (endYear == 7) {
            // The end's month, day, hour, minute and second; the year bytes are not checked for
            // 255.
            val endFields = (15..19).map { data[it].toInt() and 0xFF }
            if (255 in endFields) return null
            val end = Calendar.getInstance()
            // Byte 13 is the year's high byte over byte 14, e.g. 7 and 0xE8 give 2024.
            end.set(
                (endYear shl 8) or (data[14].toInt() and 0xFF),
                (data[15].toInt() and 0xFF) - 1, data[16].toInt() and 0xFF,
                data[17].toInt() and 0xFF, data[18].toInt() and 0xFF, data[19].toInt() and 0xFF
            )
            end.set(Calendar.MILLISECOND, 0)
            sport.endTime = end.timeInMillis
        } else {
            // Bytes 13-16 as a big-endian count of seconds, turned into ms before the
            // DateTimeUtils calls.
            val interval = TimeUnit.SECONDS.toMillis(
                (endYear.toLong() shl 24) or ((data[14].toLong() and 255L) shl 16) or ((data[15].toLong() and 255L) shl 8) or (data[16].toLong() and 255L)
            )
            sport.endTime = DateTimeUtils.adjustMillis(DateTimeUtils.convertMillis(interval))
            // Three big-endian bytes, e.g. 0, 7, 8 gives 1800 seconds.
            sport.duration = ((data[17].toInt() and 0xFF) shl 16) or ((data[18].toInt() and 0xFF) shl 8) or (data[19].toInt() and 0xFF)
        }
        return sport
    }

    override fun logStartTask() {
        // Any other command type fails the task without calling super.logStartTask.
        if (command !is FiveValueCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        // The reset comes before super.logStartTask so nothing from an earlier run reaches this
        // list.
        recordTotal = 0
        recordCount = 0
        current = null
        sportDataList.clear()
        super.logStartTask()
    }

    override fun release() {
        super.release()
        recordTotal = 0
        recordCount = 0
        current = null
        sportDataList.clear()
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        try {
            ProtocolLog.logD(LOG_TAG, "parseBleData ${NumUtil.dumpBytes(originalData)}")
            // A packet too short for the fields read throws; it is caught and printed, and the
            // task goes on with the next packet.
            parseSportPacket(originalData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val LOG_TAG = "GetHistorySportDataTask"
    }
}
