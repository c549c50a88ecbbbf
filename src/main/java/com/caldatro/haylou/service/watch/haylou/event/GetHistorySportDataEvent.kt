/*
 * Fetches history sport records from the watch for a time window, rebuilds each record's sample
 * bytes from numbered packets, and stores the results as SportTable rows. onEvent works out the
 * window and sends CMD_SET_ACTIVE_RECORD_DATA. Each reply goes to handleResponse, which carries
 * lastSn, receivedLength and dataBuffer across calls for the record in progress, and receivedCount
 * across records. A finished record is decoded into heart rate, pace, speed or GPS samples and
 * saved through mergeSportRecordAndSave, which folds it into a stored record of the same type
 * close in time. The event completes once receivedCount reaches the record and GPS totals the
 * watch announced.
 */
package com.caldatro.haylou.service.watch.haylou.event

import android.text.TextUtils
import applog.AppLog
import bletrace.BleTrace
import com.caldatro.AppDatabase
import com.caldatro.haylou.event.BaseEvent
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.lib_common.event.SportCompleteEvent
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.protocol.util.ProtocolLog
import java.util.Arrays
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import protocol.PbApi
import app.storage2.StabilityFlags

open class GetHistorySportDataEvent : HaylouCmdEvent() {
    /**
     * Finished records since onEvent or the last completion, invalid ones included; compared with
     * mCountNum + mTotalGpsNum to end the sync.
     */
    @JvmField
    var receivedCount = 0

    /**
     * Sn of the last packet appended; a middle packet is accepted only when its sn is exactly one
     * more than this.
     */
    @JvmField
    var lastSn = 0

    /**
     * Bytes copied into dataBuffer so far, which is also the offset where the next packet is
     * written.
     */
    @JvmField
    var receivedLength = 0

    /**
     * Sized from the record's sample count when sn 0 arrives; null means no record is in progress
     * or the record was rejected.
     */
    @JvmField
    var dataBuffer: ByteArray? = null

    // Timeout grows with the number of packets needed for 4 KB of data
    @JvmField
    val timeoutMillis = ((4096 / getEffectiveMtu() + 1) * 500 + 5000).toLong()

    companion object {
        // Saves a decoded record, first merging it into any stored record of the same type that
        // the DAO returns for a window widened by 35 seconds on each side. For example, start
        // 10:00:00 and end 10:30:00 search 09:59:25 to 10:30:35.
        @JvmStatic
        fun mergeSportRecordAndSave(table: SportTable) {
            var sportTable = table
            val date = DateUtils2.addSeconds(sportTable.startTime, -35)
            val date1 = DateUtils2.addSeconds(sportTable.endTime, 35)
            val sportDataBetweenStartEndType = AppDatabase.getInstance().sportDao()
                .getSportDataBetweenStartEndType(date.time, date1.time, sportTable.type)
            if (!sportDataBetweenStartEndType.isEmpty()) {
                // With several matches, index 0 is kept and the rest are deleted, so one stored
                // record is left to merge into.
                if (sportDataBetweenStartEndType.size > 1) {
                    AppLog.warn(
                        "ys_bleGetHistorySportDataEvent",
                        "\u67e5\u8be2\u5230\u91cd\u590d\u8fd0\u52a8\u6570\u636e size:" +
                            sportDataBetweenStartEndType.size + " " + AppLog.formatDate(date) +
                            AppLog.formatDate(date1) + sportTable.type
                    )
                    for (i in 0 until sportDataBetweenStartEndType.size) {
                        val record = sportDataBetweenStartEndType[i]
                        if (i != 0) {
                            AppLog.info(
                                "ys_bleGetHistorySportDataEvent",
                                "\u5220\u6389\u91cd\u590d\u6570\u636e:" +
                                    AppLog.formatDate(record.startTime) + " " + AppLog.formatDate(record.endTime)
                            )
                            AppDatabase.getInstance().sportDao().delete(record)
                        } else {
                            AppLog.info(
                                "ys_bleGetHistorySportDataEvent",
                                "\u4fdd\u7559\u6570\u636e:" +
                                    AppLog.formatDate(record.startTime) + " " + AppLog.formatDate(record.endTime)
                            )
                        }
                    }
                }
                // The stored record is what gets saved. It keeps its own sample arrays unless they
                // are null or empty, while every summary value is taken from the new table.
                val table1 = sportDataBetweenStartEndType[0]
                val heartrate = table1.heartrate
                if (heartrate == null || heartrate.size == 0) {
                    table1.heartrate = sportTable.heartrate
                }
                val spaceArray = table1.spaceArray
                if (spaceArray == null || spaceArray.size == 0) {
                    table1.spaceArray = sportTable.spaceArray
                }
                val speedArray = table1.speedArray
                if (speedArray == null || speedArray.size == 0) {
                    table1.speedArray = sportTable.speedArray
                }
                table1.duration = sportTable.duration
                table1.steps = sportTable.steps
                table1.distance = sportTable.distance
                table1.cal = sportTable.cal
                table1.maxHeartRate = sportTable.maxHeartRate
                table1.minHeartRate = sportTable.minHeartRate
                table1.avrHeartRate = sportTable.avrHeartRate
                table1.speed = sportTable.speed
                table1.sportcounter = sportTable.sportcounter
                sportTable = table1
            }
            // If stabilityEnabled is set and the current time is within 60000 ms either side of
            // stabilityVersion, nothing is saved; any duplicate deletions above have already
            // reached the database. Example: a gap of 30000 ms returns here.
            if (StabilityFlags.stabilityEnabled) {
                val abs = Math.abs(System.currentTimeMillis() - StabilityFlags.stabilityVersion)
                ProtocolLog.logBleI("\u9501\u5b9a\u8fd0\u52a8\u6570\u636e\u66f4\u65b0 isWaitSportFinished diffTime " + abs)
                if (abs <= 60000L) {
                    BleTrace.log(
                        "\u6b63\u5728\u5904\u7406\u8054\u673a\u8fd0\u52a8\u7f13\u5b58\u6570\u636e\uff0c\u7981\u6b62\u5b58\u50a8\u4e0a\u4f20 mergeSportRecordAndSave",
                        4
                    )
                    return
                }
            }
            // Debug builds or enabled http logging may use a test device id instead of the real one
            val s: String = if (!AppConfig.isDebug && !mmkv.decodeBool("net_http_log", false)) {
                CommonUtil.getDeviceTypePidMac()
            } else {
                val testDeviceId = mmkv.decodeString("testDeviceId", "")
                if (!TextUtils.isEmpty(testDeviceId)) {
                    // testDeviceId is non-empty here, so the fallback only covers its nullable
                    // type.
                    testDeviceId ?: CommonUtil.getDeviceTypePidMac()
                } else {
                    CommonUtil.getDeviceTypePidMac()
                }
            }
            // Replaces the watch address set by handleResponse with the chosen device key.
            sportTable.bleAddress = s
            CommonUtil.saveSportData(sportTable, true, "mergeSportRecordAndSave")
        }
    }

    /**
     * Synchronized so that replies handled on different threads cannot interleave their updates to
     * lastSn, receivedLength, dataBuffer and receivedCount. Error codes 9 and 10 complete the
     * event at once; any other code is handled as a record packet.
     */
    @Synchronized
    final override fun handleResponse(i: Int, cmds: PbApi.hl_cmds) {
        LogUtil.d("ys_bleGetHistorySportDataEvent", "**************parsePbCmdData**************")
        LogUtil.d("ys_bleGetHistorySportDataEvent", cmds.toString())
        LogUtil.d("ys_bleGetHistorySportDataEvent", "-----------------parsePbCmdData-----------------------")
        val err = cmds.getRErrorCode().getErr()
        if (err != 9 && err != 10) {
            val rGetActiveRecord = cmds.getRGetActiveRecord()
            // A reply with no record, or with an empty text form, is only logged, and the ack
            // timer restarts.
            if (rGetActiveRecord != null && !TextUtils.isEmpty(rGetActiveRecord.toString())) {
                val mCountNum = rGetActiveRecord.getMCountNum()
                val mTotalGpsNum = rGetActiveRecord.getMTotalGpsNum()
                val mSn = rGetActiveRecord.getMSn()
                rGetActiveRecord.getMTotalLength()
                val startSecond = rGetActiveRecord.getMActiveStartSecond()
                val mActiveHrCount = rGetActiveRecord.getMActiveHrCount()
                val mActiveGpsCount = rGetActiveRecord.getMActiveGpsCount()
                val mActiveSpaceCount = rGetActiveRecord.getMActiveSpaceCount()
                val mActiveSpeedCount = rGetActiveRecord.getMActiveSpeedCount()
                val mActiveType = rGetActiveRecord.getMActiveType()
                val mActiveDurations = rGetActiveRecord.getMActiveDurations()
                val mActiveStep = rGetActiveRecord.getMActiveStep()
                val mActiveDistance = rGetActiveRecord.getMActiveDistance()
                val mActiveCalories = rGetActiveRecord.getMActiveCalories()
                val mActiveMaxHr = rGetActiveRecord.getMActiveMaxHr()
                val mActiveAvgHr = rGetActiveRecord.getMActiveAvgHr()
                val mActiveMinHr = rGetActiveRecord.getMActiveMinHr()
                val mActiveSkipTimes = rGetActiveRecord.getMActiveSkipTimes()
                val mActiveSpeed = rGetActiveRecord.getMActiveSpeed()
                val bs = rGetActiveRecord.getMHrData().toByteArray()
                val mTargetType = rGetActiveRecord.getMTargetType()
                val mTargetValue = rGetActiveRecord.getMTargetValue()
                // The end time is the start plus the duration in seconds; a duration of 1800 gives
                // an end 30 minutes after the start.
                val calendar = HaylouCmdEvent.toCalendar(startSecond.toLong())
                val startDate = calendar.time
                calendar.add(Calendar.SECOND, mActiveDurations)
                val endDate = calendar.time
                var bufferLength: Int
                // Each positive count overrides the size set before it, so the last kind present
                // decides the buffer. HR uses 1 byte per sample, GPS 8, pace 2 and speed 2.
                // Example: 120 HR samples and 40 speed samples give 120, then 80 bytes.
                if (mActiveHrCount > 0) {
                    AppLog.info(
                        "ys_bleGetHistorySportDataEvent",
                        "recordHrCount \u5927\u4e8e0" + mActiveHrCount + " startDate:" + AppLog.formatDate(startDate)
                    )
                    bufferLength = mActiveHrCount
                } else {
                    bufferLength = 0
                }
                if (mActiveGpsCount > 0) {
                    bufferLength = mActiveGpsCount * 8
                    AppLog.info(
                        "ys_bleGetHistorySportDataEvent",
                        "recordGpsCount \u5927\u4e8e0" + mActiveGpsCount + " startDate:" + AppLog.formatDate(startDate)
                    )
                }
                if (mActiveSpaceCount > 0) {
                    bufferLength = mActiveSpaceCount * 2
                    AppLog.info(
                        "ys_bleGetHistorySportDataEvent",
                        "recordSpaceCount \u5927\u4e8e0" + bufferLength + " startDate:" + AppLog.formatDate(startDate)
                    )
                }
                if (mActiveSpeedCount > 0) {
                    bufferLength = mActiveSpeedCount * 2
                    BleTrace.log(
                        "recordSpeedCount \u5927\u4e8e0" + bufferLength + " startDate:" + AppLog.formatDate(startDate),
                        4
                    )
                }
                // Packets arrive in sequence; sn 0 starts a record and 65535 marks its last packet
                if (mSn == 0) {
                    // If getEffectiveMtu() returned 244, timeoutMillis would be (4096 / 244 + 1) *
                    // 500 + 5000 = 17 * 500 + 5000 = 13500 ms.
                    startAckTimer(timeoutMillis)
                    lastSn = 0
                    receivedLength = 0
                    // A first packet larger than the computed buffer drops the record and reports
                    // an error.
                    if (fitsBuffer(bufferLength, 0, bs.size)) {
                        dataBuffer = ByteArray(bufferLength)
                        System.arraycopy(bs, 0, dataBuffer, 0, bs.size)
                        receivedLength += bs.size
                    } else {
                        dataBuffer = null
                        notifyEventError(i, Throwable("health sportData receiver error"))
                    }
                } else if (mSn != 65535 && mSn - lastSn != 1 || dataBuffer == null ||
                    !fitsBuffer(dataBuffer?.size ?: 0, receivedLength, bs.size)
                ) {
                    // Reached for a middle packet whose sn is not lastSn + 1, or when there is no
                    // buffer, or when the packet would overflow it. A final packet arriving with
                    // nothing received yet starts a buffer from that packet alone; otherwise the
                    // state is reset and the event errors.
                    if (mSn == 65535 && receivedLength == 0 && fitsBuffer(bufferLength, 0, bs.size)) {
                        dataBuffer = ByteArray(bufferLength)
                        System.arraycopy(bs, 0, dataBuffer, receivedLength, bs.size)
                    } else {
                        lastSn = 0
                        receivedLength = 0
                        dataBuffer = null
                        notifyEventError(i, Throwable("health sportData receiver error"))
                    }
                } else {
                    // Handles an in-order middle packet, and also a final 65535 packet that fits.
                    // Example: bufferLength 500 with sn 0 (200 bytes), sn 1 (200) and sn 65535
                    // (100) ends with receivedLength 500.
                    startAckTimer(timeoutMillis)
                    lastSn = mSn
                    System.arraycopy(bs, 0, dataBuffer, receivedLength, bs.size)
                    receivedLength += bs.size
                }
                // Runs once per finished record, and the record counts toward completion whether
                // or not it is saved.
                if (mSn == 65535 && dataBuffer != null) {
                    cancelAckTimer()
                    receivedCount++
                    val table = SportTable()
                    // Records without HR, pace or speed samples, or shorter than 120 seconds, are
                    // not saved here. A GPS-only record takes this branch, but its points are
                    // still handled below.
                    if (mActiveHrCount <= 0 && mActiveSpaceCount <= 0 && mActiveSpeedCount <= 0 ||
                        mActiveDurations < 120
                    ) {
                        AppLog.info(
                            "ys_bleGetHistorySportDataEvent",
                            "\u65e0\u6548\u8fd0\u52a8\u5904\u7406 startData" + AppLog.formatDate(startDate) +
                                " endTime" + AppLog.formatDate(endDate) +
                                "\uff1arecordHrCount" + mActiveHrCount + " recordSpaceCount:" + mActiveSpaceCount +
                                " recordSpeedCount:" + mActiveSpeedCount + " recordSportDuration:" + mActiveDurations
                        )
                    } else {
                        // deviceAddress comes from the base event.
                        table.bleAddress = deviceAddress
                        table.type = mActiveType
                        table.startTime = startDate
                        table.endTime = endDate
                        table.duration = mActiveDurations
                        table.steps = mActiveStep
                        // Metres divided by 1000 to two decimals, so 5234 gives 5.23.
                        table.distance = LanguageHandler.divideRounded(mActiveDistance.toFloat(), 1000.0f, 2)
                        table.cal = mActiveCalories
                        table.maxHeartRate = mActiveMaxHr
                        table.minHeartRate = mActiveMinHr
                        table.avrHeartRate = mActiveAvgHr
                        table.speed = mActiveSpeed
                        table.sportcounter = mActiveSkipTimes
                        // Each byte is read as unsigned; the byte -76 (0xB4) becomes 180.
                        if (mActiveHrCount > 0) {
                            AppLog.info(
                                "ys_bleGetHistorySportDataEvent",
                                "\u5b58\u50a8\u8fd0\u52a8\u5fc3\u7387" + AppLog.formatDate(startDate) + "mHrData: " +
                                    Arrays.toString(dataBuffer)
                            )
                            val buffer = dataBuffer
                            val values: IntArray
                            if (buffer == null) {
                                values = IntArray(0)
                            } else {
                                values = IntArray(buffer.size)
                                for (index in buffer.indices) {
                                    values[index] = buffer[index].toInt() and 0xff
                                }
                            }
                            table.heartrate = values
                        }
                        if (mActiveSpaceCount > 0) {
                            // dataBuffer is non-null inside this block. Each 2-byte pair is read
                            // big-endian, so 0x01 0x2C gives 300.
                            val list = splitBytes(2, dataBuffer!!)
                            val values = IntArray(list.size)
                            for (index in 0 until list.size) {
                                val bs1 = list[index] as ByteArray
                                val highByte = (bs1[0].toInt() and 0xff) shl 8
                                values[index] = bs1[1].toInt() and 0xff or highByte
                            }
                            AppLog.info(
                                "ys_bleGetHistorySportDataEvent",
                                "\u5b58\u50a8\u8fd0\u52a8Pace" + AppLog.formatDate(startDate) + "mHrData: " +
                                    Arrays.toString(dataBuffer)
                            )
                            table.spaceArray = values
                        }
                        // Decoded the same way as pace, from the same buffer.
                        if (mActiveSpeedCount > 0) {
                            val list = splitBytes(2, dataBuffer!!)
                            val values = IntArray(list.size)
                            for (index in 0 until list.size) {
                                val bs1 = list[index] as ByteArray
                                val highByte = (bs1[0].toInt() and 0xff) shl 8
                                values[index] = bs1[1].toInt() and 0xff or highByte
                            }
                            BleTrace.log(
                                "\u5b58\u50a8\u8fd0\u52a8Speed" + AppLog.formatDate(startDate) + "mHrData: " +
                                    Arrays.toString(dataBuffer),
                                4
                            )
                            table.speedArray = values
                        }
                        // Set only when the watch sent both fields. Type 1 divides the value by
                        // 100000 using integer division, so 500000 gives "5-1". Types 2 and 3 keep
                        // the raw value, and other types leave target unset.
                        if (rGetActiveRecord.hasMTargetType() && rGetActiveRecord.hasMTargetValue()) {
                            when (mTargetType) {
                                1 -> table.target = "${mTargetValue / 100000}-1"
                                2 -> table.target = "$mTargetValue-2"
                                3 -> table.target = "$mTargetValue-3"
                            }
                        }
                        mergeSportRecordAndSave(table)
                    }
                    // GPS points go onto the first stored record whose start time equals
                    // startDate; if none exists they are discarded. The labelled return leaves
                    // only this block, so the buffer reset below still runs.
                    run gps@{
                        if (mActiveGpsCount > 0) {
                            val sportDataByStartTime = AppDatabase.getInstance().sportDao()
                                .getSportDataByStartTime(startDate.time)
                            if (!sportDataByStartTime.isEmpty()) {
                                val table1 = sportDataByStartTime[0]
                                table1.points = parseGpsPoints(dataBuffer)
                                if (StabilityFlags.stabilityEnabled) {
                                    val abs = Math.abs(System.currentTimeMillis() - StabilityFlags.stabilityVersion)
                                    ProtocolLog.logBleI(
                                        "\u9501\u5b9a\u8fd0\u52a8\u6570\u636e\u66f4\u65b0 isWaitSportFinished diffTime " + abs
                                    )
                                    if (abs <= 60000L) {
                                        BleTrace.log(
                                            "\u6b63\u5728\u5904\u7406\u8054\u673a\u8fd0\u52a8\u7f13\u5b58\u6570\u636e\uff0c\u7981\u6b62\u5b58\u50a8\u4e0a\u4f20",
                                            4
                                        )
                                        return@gps
                                    }
                                }
                                // Chooses the device key the same way mergeSportRecordAndSave
                                // does.
                                val s: String = if (!AppConfig.isDebug && !mmkv.decodeBool("net_http_log", false)) {
                                    CommonUtil.getDeviceTypePidMac()
                                } else {
                                    val testDeviceId = mmkv.decodeString("testDeviceId", "")
                                    if (!TextUtils.isEmpty(testDeviceId)) {
                                        testDeviceId ?: CommonUtil.getDeviceTypePidMac()
                                    } else {
                                        CommonUtil.getDeviceTypePidMac()
                                    }
                                }
                                table1.bleAddress = s
                                CommonUtil.saveSportData(table1, true, "parsePbCmdData")
                            }
                        }
                    }
                    // Clears the per-record state so the next sn 0 starts fresh.
                    lastSn = 0
                    receivedLength = 0
                    dataBuffer = null
                    // The timer is re-armed only while fewer than mCountNum records have finished.
                    if (receivedCount < mCountNum) {
                        startAckTimer(timeoutMillis)
                    }
                }
                // With mCountNum 3 and mTotalGpsNum 1, the fourth finished record completes the
                // event, resets the counter and posts both bus events. The check runs only on
                // replies that carry a record.
                if (receivedCount == mCountNum + mTotalGpsNum) {
                    receivedCount = 0
                    notifyEventCompleted(i)
                    EventBus.getDefault().post(BaseEvent())
                    EventBus.getDefault().post(SportCompleteEvent())
                }
                return
            }
            handleEmptyRecord()
            startAckTimer(timeoutMillis)
            return
        }
        // Error codes 9 and 10 end the event without reading any record.
        notifyEventCompleted(i)
    }

    private fun handleEmptyRecord() {
        LogUtil.d("ys_bleGetHistorySportDataEvent", "reply without record data")
    }

    /**
     * True when size bytes written at offset stay within length. Example: length 100 and offset 80
     * allow at most 20 bytes, and a negative length or offset is rejected.
     */
    private fun fitsBuffer(length: Int, offset: Int, size: Int): Boolean =
        length >= 0 && offset >= 0 && offset <= length && size <= length - offset

    // Each GPS point is 8 bytes: latitude and longitude as 4-byte values scaled by 10^6
    fun parseGpsPoints(bs: ByteArray?): ArrayList<LatlngPoint> {
        // A null buffer, or one whose length is not a multiple of 8, gives an empty list.
        if (bs != null && bs.size % 8 == 0) {
            val list = ArrayList<LatlngPoint>()
            for (bs1 in splitBytes(8, bs)) {
                val list1 = splitBytes(4, bs1 as ByteArray)
                if (list1.size != 2) {
                    continue
                }
                // Little-endian: the bytes 0x40 0x42 0x0F 0x00 make 1000000, which becomes 1.0.
                // LatlngPoint receives the second value before the first.
                val d = LanguageHandler.bytesToIntLittleEndian(list1[0] as ByteArray) / Math.pow(10.0, 6.0)
                val d1 = LanguageHandler.bytesToIntLittleEndian(list1[1] as ByteArray) / Math.pow(10.0, 6.0)
                list.add(LatlngPoint(d1, d, 0L, 0L))
            }
            return list
        }
        return ArrayList()
    }

    /**
     * Resets receivedCount, builds the query window in epoch seconds and sends the request with a
     * 30000 ms send timeout.
     */
    final override fun onEvent(i: Int) {
        super.onEvent(i)
        receivedCount = 0
        // Query from the day of the last stored record, or from a week ago when none is stored
        val time: Long = run query@{
            try {
                val list = AppDatabase.getInstance().sportDao().loadOneStartTimeDesc()
                if (list != null && !list.isEmpty()) {
                    val instance = Calendar.getInstance()
                    // The start is midnight of the day of the first listed record's endTime, then
                    // shifted by getTimeZoneOffset() hours.
                    instance.time = list[0].endTime
                    instance.set(Calendar.HOUR_OF_DAY, 0)
                    instance.set(Calendar.MINUTE, 0)
                    instance.set(Calendar.SECOND, 0)
                    instance.add(Calendar.HOUR_OF_DAY, DateUtils2.getTimeZoneOffset().toInt())
                    return@query instance.time.time
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val instance = Calendar.getInstance()
            instance.add(Calendar.DAY_OF_YEAR, -7)
            instance.set(Calendar.HOUR_OF_DAY, 0)
            instance.set(Calendar.MINUTE, 0)
            instance.set(Calendar.SECOND, 0)
            instance.add(Calendar.HOUR_OF_DAY, DateUtils2.getTimeZoneOffset().toInt())
            instance.time.time
        }
        // Converts milliseconds to the epoch seconds the command carries.
        val l = time / 1000L
        val calendar = Calendar.getInstance()
        // The end is the start of the current hour plus the offset hours. At 14:37:52 with an
        // offset of 8 it is 22:00:00 plus the current milliseconds, which the division by 1000
        // drops.
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.add(Calendar.HOUR_OF_DAY, DateUtils2.getTimeZoneOffset().toInt())
        val l1 = calendar.timeInMillis / 1000L
        LogUtil.d("ys_bleGetHistorySportDataEvent", "queryStartTime:$l, queryEndTime: $l1")
        val activeInfo = PbApi.r_set_active_info_t.newBuilder()
            .setMActStartTime(l.toInt()).setMActEndTime(l1.toInt()).build()
        sendWithTimeout(
            30000,
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ACTIVE_RECORD_DATA).setRSetActiveInfo(activeInfo)
                .build().toByteArray()
        )
    }

    final override fun getName2(): String {
        return "ys_bleGetHistorySportDataEvent"
    }

    /**
     * Also reached from handleResponse on completion and on error codes 9 and 10; it logs before
     * delegating.
     */
    final override fun notifyEventCompleted(i: Int, vararg os: Any?) {
        LogUtil.d("ys_bleGetHistorySportDataEvent", "sync stage: sport records")
        super.notifyEventCompleted(i, *os)
    }
}
