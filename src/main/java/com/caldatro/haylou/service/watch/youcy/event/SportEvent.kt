/*
 * Decodes sport-record packets from the watch into SportTable rows and keeps daily step, distance
 * and calorie totals in preferences. A packet with 0xFA in byte 1 opens a sync and gives the
 * record count. For each record, a header packet (byte 2 = 0x00) sets the sport type and the start
 * and end time, a 0x01 packet fills the summary values or a swim table, and other byte-2 values
 * fill the heart-rate array. A 0xFD packet then saves the record. Fields carry state between these
 * calls, so packets must arrive in that order on one instance, and the sync is reported complete
 * once the counted records reach the total.
 */
package com.caldatro.haylou.service.watch.youcy.event

import com.caldatro.haylou.event.BaseEvent
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.business.watch.SportTypeMapper
import com.brarivia.protocol.util.ProtocolLog
import app.prefs.PrefsHelper
import app.storage2.StabilityFlags
import rf.LogExporter
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

/**
 * 运动
 */
open class SportEvent : YoucyCmdEvent() {

    companion object {

        /**
         * Only logs. The switch on byte 1 writes the hex dump for four values. When byte 1 equals
         * the stored "sport_type" (default 1), steps are decoded as a 24-bit big-endian value from
         * bytes 7–9 and distance as 16 bits from bytes 12–13, so 0x00 0x10 0x00 gives 4096 steps.
         * No field or event is updated.
         */
        @JvmStatic
        fun parseRealTimeData(data: ByteArray) {
            LogUtil.log("SportEvent", "parseSportRealTime ====")
            when (data[1]) {
                0x00.toByte() -> {
                    LogUtil.log("parseSportRealTime--", LanguageHandler.bytesToHexSpaced(data))
                }
                0x11.toByte() -> {
                    LogUtil.log("parseSportRealTime--", LanguageHandler.bytesToHexSpaced(data))
                }
                0x22.toByte() -> {
                    LogUtil.log("parseSportRealTime--", LanguageHandler.bytesToHexSpaced(data))
                }
                0x33.toByte() -> {
                    LogUtil.log("parseSportRealTime--", LanguageHandler.bytesToHexSpaced(data))
                }
                else -> {}
            }
            if (data[1].toInt() == PrefsHelper.getInt2("sport_type", 1)) {
                val steps = (data[7].toInt() and 0xFF shl 16
                        or (data[8].toInt() and 0xFF shl 8)
                        or (data[9].toInt() and 0xFF)
                        )
                val distance = (data[12].toInt() and 0xFF shl 8
                        or (data[13].toInt() and 0xFF)
                        )
                LogUtil.log("SportEvent", "steps: $steps, distance: $distance")
            } else {
                val type = data[1].toInt() // 运动类型
            }
        }

        /**
         * Sport types treated as swimming. They send the 0x01 packet into swimTable and the 0xFD
         * save onto the swim path instead of the step and heart-rate fields.
         */
        @JvmStatic
        fun isSwimType(type: Int): Boolean {
            return type == 4 || type == 26 || type == 27 || type == 120
        }
    }

    /**
     * -1 marks that no record header has been parsed since the last 0xFA packet; the 0xFD save
     * needs a positive value.
     */
    @JvmField
    var startYear = -1
    @JvmField
    var startMonth = 0
    @JvmField
    var startDay = 0
    @JvmField
    var startHour = 0
    @JvmField
    var startMinute = 0
    @JvmField
    var startSecond = 0
    @JvmField
    var endYear = 0
    @JvmField
    var endMonth = 0
    @JvmField
    var endDay = 0
    @JvmField
    var endHour = 0
    @JvmField
    var endMinute = 0
    @JvmField
    var endSecond = 0


    /**
     * Number of records announced by the 0xFA packet. recordCount counts 0xFD packets, whether
     * saved or not, and reaching the total ends the sync.
     */
    @JvmField
    var recordTotal = 0
    @JvmField
    var recordCount = 0
    @JvmField
    var sportType = 0
    @JvmField
    var duration = 0
    @JvmField
    var steps = 0
    @JvmField
    var sportCounter = 0
    @JvmField
    var calories = 0
    /**
     * Distance arrives as a whole part and a hundredths part, so 3 and 25 are saved as 3.25.
     */
    @JvmField
    var distanceInteger = 0
    @JvmField
    var distanceFraction = 0
    @JvmField
    var avgHeartRate = 0
    @JvmField
    var maxHeartRate = 0
    @JvmField
    var minHeartRate = 0
    /**
     * Computed as the first byte times 60 plus the second, so 5 and 30 give 330.
     */
    @JvmField
    var speed = 0
    @JvmField
    var heartRateInterval = 0
    /**
     * Allocated by the record header when it announces a non-zero count, and cleared after each
     * 0xFD packet. Heart-rate packets are dropped while it is null.
     */
    @JvmField
    var heartRates: IntArray? = null
    /**
     * Built by the 0x01 packet for swim types and used in place of a fresh table when the record
     * is saved.
     */
    @JvmField
    var swimTable: SportTable? = null

    /**
     * Running sums for records that start today. They are written to preferences when the sync
     * ends and then reset.
     */
    @JvmField
    var daysteps = 0
    @JvmField
    var dayDistance = 0f
    @JvmField
    var dayCalories = 0
    /**
     * Handles one packet of a record sync. dataId is passed to notifyEventCompleted when the last
     * record is counted or when the total is zero.
     */
    fun parseRecordData(dataId: Int, data: ByteArray) {
        LogUtil.log("SportEvent", "parseSportRecordData: ${LanguageHandler.bytesToHexSpaced(data)}")
        when (data[1]) {
            0xFA.toByte() -> { // 返回运动记录的总条数，其后跟的是记录条数
                this.heartRates = null
                // The total is a 16-bit big-endian value from bytes 8–9, so 0x00 0x05 means five
                // records follow.
                recordTotal =
                    data[8].toInt() and 0xFF shl 8 or (data[9].toInt() and 0xFF)
                recordCount = 0
                duration = 0
                startYear = -1
                // With no records the sync finishes at once, and today's stored daily totals are
                // reset to zero.
                if (recordTotal == 0) {
                    PrefsHelper.putString2("watch_sport_stpes_date", DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd"))
                    PrefsHelper.putInt2("watch_sport_stpes", 0)
                    PrefsHelper.getPreferences().edit().putFloat("watch_sport_km", 0f).commit()
                    PrefsHelper.putInt2("watch_sport_kcal", 0)
                    daysteps = 0
                    dayDistance = 0f
                    dayCalories = 0

                    // Both paths that finish a sync report stateCode13 before completion.
                    notifyStateChange(BleStateCodes.stateCode13)
                    notifyEventCompleted(dataId)
                }
                return
            }

            0xFD.toByte() -> { // 返回单条运动记录的记录结束标识
                // A record is saved only when a start and an end year were parsed and neither the
                // sport type nor any start or end field holds 255 (65535 for years). Otherwise the
                // record is only counted, so the total can still be reached.
                if (startYear > 0 && endYear > 0 && sportType != 255 && startYear != 65535 && startMonth != 255 && startDay != 255 && startHour != 255 && startMinute != 255 && startSecond != 255 && endYear != 65535 && endMonth != 255 && endDay != 255 && endHour != 255 && endMinute != 255 && endSecond != 255) {
                    val startTime = DateUtils2.buildDate(
                        startYear, startMonth, startDay, startHour,
                        startMinute, startSecond
                    )
                    val endTime = DateUtils2.buildDate(
                        endYear, endMonth, endDay, endHour,
                        endMinute, endSecond
                    )
                    // A header with a calendar end time sets duration to 0, so here it is taken
                    // from the two timestamps: 10:00:00 to 10:30:00 gives 1800 seconds.
                    if (duration <= 0) {
                        duration = ((endTime.time - startTime.time) / 1000).toInt()
                    }
                    val dbTable: SportTable
                    // Swim records keep the style, distance, swolf and other values from swimTable
                    // and get only times, type and duration here. If no 0x01 packet came, an empty
                    // table is used.
                    if (isSwimType(sportType)) {
                        dbTable = swimTable ?: SportTable()
                        dbTable.startTime = startTime
                        dbTable.bleAddress = deviceAddress
                        dbTable.endTime = endTime
                        dbTable.duration = duration
                        dbTable.type = sportType
                    } else {
                        // Other types copy every parsed summary field into a fresh table, with the
                        // heart-rate array filled since the header.
                        dbTable = SportTable()
                        dbTable.startTime = startTime
                        dbTable.bleAddress = deviceAddress
                        dbTable.endTime = endTime
                        dbTable.duration = duration
                        dbTable.heartrate = heartRates
                        dbTable.type = sportType
                        dbTable.distance = distanceInteger.toFloat() + LanguageHandler.divideRounded(distanceFraction.toFloat(), 100f, 2)
                        dbTable.steps = steps
                        dbTable.cal = calories
                        dbTable.sportcounter = sportCounter
                        dbTable.avrHeartRate = avgHeartRate
                        dbTable.hearrateInterval = heartRateInterval
                        dbTable.maxHeartRate = maxHeartRate
                        dbTable.minHeartRate = minHeartRate
                        dbTable.speed = speed
                    }
                    val tempStartTime = DateUtils2.addSeconds(startTime, -20)
                    val tempEndTime = DateUtils2.addSeconds(startTime, 20)
                    // return@run leaves only this block, so a skipped save still triggers the next
                    // event and counts the record.
                    run {
                        // 联机运动缓存数据处理中（60秒内）时不入库
                        if (StabilityFlags.stabilityEnabled) {
                            val diffTime = abs(System.currentTimeMillis() - StabilityFlags.stabilityVersion)
                            ProtocolLog.logBleI("锁定运动数据更新 isWaitSportFinished diffTime $diffTime")
                            if (diffTime <= 60_000) {
                                LogExporter.writeLog("正在处理联机运动缓存数据，禁止存储上传 mergeSportRecordAndSave", 4)
                                return@run
                            }
                        }
                        // Release builds without the net_http_log flag use the id from CommonUtil.
                        // Otherwise a non-empty testDeviceId from MMKV takes precedence. The
                        // result replaces the bleAddress set above.
                        val mac =
                            if (!AppConfig.isDebug && !CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                                CommonUtil.getDeviceTypePidMac()
                            } else {
                                CommonUtils.mmkv.decodeString("testDeviceId", "")?.ifEmpty {
                                    CommonUtil.getDeviceTypePidMac()
                                } ?: CommonUtil.getDeviceTypePidMac()
                            }
                        dbTable.bleAddress = mac
                        LogExporter.writeLog("insertSportTable2DB:${dbTable.startTime} ${dbTable.endTime} ${dbTable.bleAddress}", 4)
                        CommonUtil.saveSportData(
                            dbTable,
                            false,
                            "SportEvent"
                        )
                    }
                    // The next event receives the record's start and end time after every valid
                    // record, whether or not it was stored.
                    doNextEvent(65588, startTime, endTime)
                    recordCount++
                    val today = DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
                    val startDay = DateUtils2.formatDateWithPattern(startTime, "yyyy-MM-dd")
                    // Only these sport types add to the daily totals, and only when the record
                    // started on the current local date. The local startDay hides the field of the
                    // same name.
                    if (startDay == today && (sportType == 1 || sportType == 9 || sportType == 8 || sportType == 21 || sportType == 163)) {
                        daysteps += steps
                        dayCalories += calories
                        dayDistance += dbTable.distance
                    }
                } else {
                    recordCount++
                }
                // Once every announced record has been counted, the daily totals replace the
                // stored values for today and completion is reported.
                if (recordCount >= recordTotal) {
                    PrefsHelper.putString2("watch_sport_stpes_date", DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd"))
                    PrefsHelper.putInt2("watch_sport_stpes", daysteps)
                    PrefsHelper.getPreferences().edit().putFloat("watch_sport_km", dayDistance).commit()
                    PrefsHelper.putInt2("watch_sport_kcal", dayCalories)
                    daysteps = 0
                    dayDistance = 0f
                    dayCalories = 0
                    notifyStateChange(BleStateCodes.stateCode13)
                    notifyEventCompleted(dataId)
                }
                // Cleared per record so heart rates and swim values never carry into the next
                // record.
                this.heartRates = null
                this.swimTable = null
                return
            }

            else -> {}
        }
        when {
            // Record header. Fields already set keep their values if parsing throws partway.
            data[2] == 0x00.toByte() && data.size > 14 -> {
                try {
                    val originalSportType = data[3].toInt() and 0xFF
                    LogExporter.writeLog("解析原始运动类型：0x${Integer.toHexString(originalSportType)}", 4)
                    // The raw byte is mapped to the app's sport type, with the raw value passed
                    // for both arguments.
                    sportType = SportTypeMapper.convertSportType(originalSportType, originalSportType)
                    LogExporter.writeLog("转换原始运动类型：0x${Integer.toHexString(sportType)}", 4)
                    val heartRateCount =
                        data[4].toInt() and 0xFF shl 8 or (data[5].toInt() and 0xFF)
                    if (heartRateCount != 0) {
                        heartRates = IntArray(heartRateCount)
                    }
                    // The start year is 16-bit big-endian, so 0x07 0xE8 is 2024; month to second
                    // take one byte each.
                    startYear = data[6].toInt() and 0xFF shl 8 or (data[7].toInt() and 0xFF)
                    startMonth = data[8].toInt() and 0xFF
                    startDay = data[9].toInt() and 0xFF
                    startHour = data[10].toInt() and 0xFF
                    startMinute = data[11].toInt() and 0xFF
                    startSecond = data[12].toInt() and 0xFF
                    val endYear = data[13].toInt() and 0xFF
                    // 高字节为7时按年月日时分秒解析，否则为秒级时间戳加时长
                    if (endYear == 7) {
                        this.endYear =
                            endYear shl 8 or (data[14].toInt() and 0xFF)
                        this.endMonth = data[15].toInt() and 0xFF
                        this.endDay = data[16].toInt() and 0xFF
                        this.endHour = data[17].toInt() and 0xFF
                        this.endMinute = data[18].toInt() and 0xFF
                        this.endSecond = data[19].toInt() and 0xFF
                        duration = 0
                    } else {
                        // Bytes 13–16 form a 32-bit seconds value. It is turned into milliseconds
                        // and passed through the two DateTimeUtils adjustments before being read
                        // in the device's time zone. Bytes 17–19 then give the duration in
                        // seconds.
                        val interval = TimeUnit.SECONDS.toMillis(
                            endYear.toLong() shl 24 or (data[14].toLong() and 255L shl 16) or (data[15].toLong() and 255L shl 8) or (data[16].toLong() and 255L)
                        )
                        var time = DateTimeUtils.convertMillis(interval)
                        time = DateTimeUtils.adjustMillis(time)
                        val endTime =
                            Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
                        this.endYear = endTime.year
                        this.endMonth = endTime.monthValue
                        this.endDay = endTime.dayOfMonth
                        this.endHour = endTime.hour
                        this.endMinute = endTime.minute
                        this.endSecond = endTime.second
                        duration =
                            data[17].toInt() and 0xFF shl 16 or (data[18].toInt() and 0xFF shl 8) or (data[19].toInt() and 0xFF)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Summary packet. Which layout is read depends on sportType, so the header must come
            // first.
            data[2] == 0x01.toByte() -> {
                if (!isSwimType(sportType)) {
                    steps =
                        data[3].toInt() and 0xFF shl 16 or (data[4].toInt() and 0xFF shl 8) or (data[5].toInt() and 0xFF)
                    sportCounter =
                        data[6].toInt() and 0xFF shl 8 or (data[7].toInt() and 0xFF)
                    calories =
                        data[8].toInt() and 0xFF shl 8 or (data[9].toInt() and 0xFF)
                    distanceInteger = data[10].toInt() and 0xFF
                    distanceFraction = data[11].toInt() and 0xFF
                    avgHeartRate = data[12].toInt() and 0xFF
                    maxHeartRate = data[13].toInt() and 0xFF
                    minHeartRate = data[14].toInt() and 0xFF
                    speed = (data[15].toInt() and 0xFF) * 60 + (data[16].toInt() and 0xFF)
                    heartRateInterval = data[17].toInt() and 0xFF
                } else {
                    swimTable = SportTable()
                    try {
                        swimTable!!.swimStyle = data[3].toInt() and 0xFF

                        var distance =
                            (data[4].toInt() and 0xFF) shl 8 or (data[5].toInt() and 0xFF)
                        // Divided by 1000 and rounded to two places, so 1500 is stored as 1.5.
                        swimTable!!.distance = LanguageHandler.divideRounded(distance.toFloat(), 1000f, 2)

                        var swolf =
                            (data[6].toInt() and 0xFF) shl 8 or (data[7].toInt() and 0xFF)
                        swimTable!!.swolf = swolf

                        var tripTime =
                            (data[8].toInt() and 0xFF) shl 8 or (data[9].toInt() and 0xFF)
                        swimTable!!.tripTimes = tripTime

                        var speed =
                            (data[10].toInt() and 0xFF) * 60 + (data[11].toInt() and 0xFF)
                        swimTable!!.speed = speed

                        var paddleCount =
                            (data[12].toInt() and 0xFF) shl 8 or (data[13].toInt() and 0xFF)
                        swimTable!!.paddleCount = paddleCount

                        var paddleSpeed =
                            (data[14].toInt() and 0xFF) shl 8 or (data[15].toInt() and 0xFF)
                        swimTable!!.paddleSpeed = paddleSpeed

                        var kcal =
                            (data[16].toInt() and 0xFF) shl 8 or (data[17].toInt() and 0xFF)
                        swimTable!!.cal = kcal

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Set outside the try so the swim table carries the type even if a read fails.
                    swimTable!!.type = sportType
                }
            }

            else -> {
                // Heart-rate packets. Byte 2 is the packet number, starting at 2, and each packet
                // carries up to 17 values from byte 3, so packet 3 fills indexes 17 onward.
                if (!isSwimType(sportType)) {
                    val dataLength = data.size
                    if (dataLength <= 3 || this.heartRates == null) {
                    } else {
                        // 心率
                        var i = 0
                        while (i < dataLength - 3) {
                            try {
                                val intervalIndex = data[2].toInt() and 0xFF
                                val index = (intervalIndex - 2) * 17 + i
                                val hr = data[i + 3].toInt() and 0xFF
                                // An index outside the array throws and is caught per value, so
                                // the loop goes on with the next byte.
                                this.heartRates!![index] = hr
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            i++
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides the base completion, stores today's date under a key suffixed with the device
     * address and posts a BaseEvent on the default EventBus.
     */
    override fun notifyEventCompleted(eventId: Int, vararg params: Any?) {
        super.notifyEventCompleted(eventId, *params)
        // 更新运动数据日期
        PrefsHelper.putString2("watch_update_data_date$deviceAddress", DateUtils2.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd"))
        // 通知外界数据传输完成
        EventBus.getDefault().post(BaseEvent());
    }
}
