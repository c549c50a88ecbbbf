/*
 * Requests a range of stored health history from a connected watch and saves what comes back as
 * per-day rows for steps, active time, sleep, naps, heart rate and SpO2. onEvent finds the newest
 * stored day for the requested type, turns it into a start and end in seconds and sends the sync
 * command. handleResponse then takes status replies and numbered data chunks, and joins the chunks
 * into one frame in rawBuffer, tracking its position with seqNo and bufferOffset. When the closing
 * chunk arrives, parseHealthData reads the frame header and passes the payload to the parser for
 * that type. In debug builds, sleep frames also start a background logging pipeline, which release
 * disposes.
 */
package com.caldatro.haylou.service.watch.haylou.event

import android.util.Log
import applog.AppLog
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.LanguageHandler as ByteUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.util.ProtocolLog
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.file.LogManager
import rf.HexUtils
import rf.LogExporter
import protocol.PbApi
import rx.Observable
import app.calendar.ChunkSplitter
import app.calendar.DayFileNameConsumer
import app.calendar.DispatchConsumer
import app.calendar.StackTraceConsumer
import app.calendar.ThrowableLogConsumer
import app.calendar.SleepDataLogger
import app.calendar.StartLogConsumer
import health.history.NewSleepDataParser
import app.time.TimeFormatUtils

/**
 * One instance is one sync command; the frame being joined lives in its fields between calls, so
 * onEvent, handleResponse and release all reset the same state.
 */
class GetHealthDataEvent : HaylouCmdEvent() {

    companion object {
        /**
         * Same string that getName2 returns. DEFAULT_VALUE below is what step and active-time sums
         * add in place of a 0xffff sample.
         */
        private const val TAG = "ys_bleGetHealthDataEvent"

        /**
         * 心率，步数的缺省值
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * 接收到的数据
     */
    var rawBuffer: ByteArray? = null

    /**
     * 包顺序
     */
    var seqNo = 0

    /**
     * 当前bytes的偏移量
     */
    var bufferOffset = 0
    /**
     * Incremented once for each frame passed to parseHealthData, whatever its type; onEvent and
     * release set it back to 0.
     */
    var packetCount = 0
    /**
     * Created on the first debug-build sleep frame and reused for later ones; release disposes its
     * subscription and sets it back to null.
     */
    var historyProcessor: SleepDataLogger? = null
    /**
     * parseHealthData holds this lock, so only one frame at a time runs its
     * read-existing-row-then-insert sequence against the database.
     */
    private val parseLock = Any()
    /**
     * Collects the debug sleep logging pipelines so that release can stop all of them together.
     */
    private val sleepLogDisposables = CompositeDisposable()

    /**
     * The sync type taken from args in onEvent; deleteEmptyRecord uses it to pick a table.
     */
    var queryType = 0

    /**
     * Local midnight of the first requested day, in epoch milliseconds. While it is 0,
     * deleteEmptyRecord does nothing.
     */
    var startDate: Long = 0
    /**
     * The current time truncated to the hour, in epoch milliseconds, recorded before the timezone
     * shift. deleteEmptyRecord only checks that it is non-zero.
     */
    var endDate: Long = 0

    @Synchronized
    override fun handleResponse(eventId: Int, cmd: PbApi.hl_cmds) {
        if (cmd.response) {
            // The status decides whether to wait for data, finish the event, or fail it.
            val status = cmd.rErrorCode.err
            when (status) {
                0 -> {
                    // Status 0 accepts the request. The 30 s send timeout is replaced by a 10 s
                    // wait for the first chunk.
                    cancelCmdTimeout()
                    startAckTimer(10 * 1000L)
                }
                // Statuses 9 and 10 both complete the event. Before completing, 10 also calls
                // deleteForGeRecordData with startDate on the DAO for queryType.
                9, 10 -> {
                    if (status == 10) {
                        deleteEmptyRecord()
                    }
                    notifyEventCompleted(eventId)
                }
                else -> {
                    // Any other code fails the event, and the message includes the code.
                    notifyEventError(eventId,  Throwable("health data error, code is $status"))
                }
            }
        } else {
            // mSn is the chunk's sequence number. 0 opens a frame, 0xffff closes it, and every
            // other chunk must be exactly one more than seqNo.
            if (cmd.rGetHealthData != null) {
                val healthData = cmd.rGetHealthData
                val index = healthData.mSn
                val data = healthData.mData.toByteArray()
                // Bytes 5 and 6 hold the payload length, low byte first. For example, 0x20 and
                // 0x01 give 0x0120 = 288, so the buffer is 298 bytes: 10 header bytes plus the
                // payload.
                if (index == 0) {
                    startAckTimer(10 * 1000L)
                    seqNo = 0
                    bufferOffset = 0
                    // A first chunk too short to hold the length field is ignored. No error is
                    // raised, and the previous rawBuffer stays as it was.
                    if (data.size < 7) {
                        return
                    }
                    val length = data[5].toUByte().toInt() or (data[6].toUByte().toInt() shl 8)
                    // A first chunk longer than the whole frame it declares is also ignored
                    // without an error.
                    if ((length + 10) < data.size) {
                        return
                    }
                    rawBuffer = ByteArray(length + 10)
                    // Only the first chunk is copied at offset 0. A later chunk with mSn 0 drops
                    // any partly joined frame and starts a new one.
                    System.arraycopy(data, 0, rawBuffer!!, bufferOffset, data.size)
                    bufferOffset += data.size
                } else if ((index == 0xffff || (index - seqNo == 1)) && rawBuffer != null
                    && bufferOffset + data.size <= rawBuffer!!.size) {
                    // Continuation chunks reach this point. seqNo is still 0 after the opening
                    // chunk, so the next mSn must be 1. The closing 0xffff is accepted at any
                    // point if it fits. Each accepted chunk shortens the wait for the next to 5 s.
                    startAckTimer(5 * 1000L)
                    seqNo = index
                    System.arraycopy(data, 0, rawBuffer!!, bufferOffset, data.size)
                    bufferOffset += data.size
                } else if (index == 0xffff && bufferOffset == 0) {
                    // Reached when 0xffff arrives while no bytes have been gathered. This is a
                    // frame sent as a single chunk, so its header is read here, the same way as
                    // for mSn 0. bufferOffset stays 0 because the closing block below resets it
                    // anyway.
                    if (data.size < 7) {
                        return
                    }
                    val length = data[5].toUByte().toInt() or (data[6].toUByte().toInt() shl 8)
                    if ((length + 10) < data.size) {
                        return
                    }
                    rawBuffer = ByteArray(length + 10)
                    System.arraycopy(data, 0, rawBuffer!!, bufferOffset, data.size)
                } else {
                    // A gap, repeat or overflowing chunk, or a stray chunk, drops the partial
                    // frame and fails the event. A later chunk 0 can still start over.
                    seqNo = 0
                    bufferOffset = 0
                    rawBuffer = null
                    notifyEventError(eventId, Throwable("health data receiver error"))
                }
                // 0xffff closes the frame. The fields are cleared and the buffer handed off before
                // parsing; it is parsed and stored here, on the receiving thread, before
                // GetHealthDataTask hands the same frame up to the sync's callback, which reads the
                // stored rows (the WeChat step report).
                if (index == 0xffff && rawBuffer != null) {
                    seqNo = 0
                    bufferOffset = 0
                    val buffer = rawBuffer!!
                    rawBuffer = null
                    cancelAckTimer()
                    // Worked header: it[0] = 2, it[7] = 1 and a 144-byte payload go to
                    // parseHeartHistoryData. Bytes 1 to 4 are read little-endian as the day's
                    // start in seconds. Bytes 5 and 6, the length, were already used when the
                    // buffer was sized.
                    Observable.just(buffer)
                        .doOnNext {
                            // 10-byte header: type, start time, payload length, unit length
                            parseHealthData(
                                it[0].toInt() and 0xff,
                                it[7].toInt() and 0xff,
                                ByteUtils.bytesToIntLittleEndianAt(it, 1).toLong(),
                                it.copyOfRange(10, it.size)
                            )
                        }
                        .subscribe()
                }
            }
        }

    }


    /**
     * Only called for status 10. Sync types 0, 1, 2 and 4 map to the step, sleep, heart-rate and
     * SpO2 DAOs. Any other type, and a startDate or endDate of 0, deletes nothing.
     */
    fun deleteEmptyRecord() {
        if (startDate != 0L && endDate != 0L) {
            when (queryType) {
                0 -> {
                    AppDatabase.getInstance().stepDataDao().deleteForGeRecordData(startDate)
                }
                1 -> {
                    AppDatabase.getInstance().sleepDataDao().deleteForGeRecordData(startDate)
                }
                2 -> {
                    AppDatabase.getInstance().heartRateDataDao().deleteForGeRecordData(startDate)
                    LogUtil.log(TAG,"handleHealthEmptyData recordDate.time $startDate")
                }
                4 -> {
                    AppDatabase.getInstance().spo2Dao().deleteForGeRecordData(startDate)

                }
            }

        }

    }

    /**
     * Chooses the parser from the frame type. Types 1 and 9 both write sleep rows: type 1 is read
     * here from a fixed 1440-unit layout, and type 9 is handled by NewSleepDataParser. Unknown
     * types still increase packetCount but write nothing.
     */
    fun parseHealthData(
        packageType: Int,
        unitLength: Int,
        timestamp: Long,
        content: ByteArray

    ){
        synchronized(parseLock) {
        packetCount++
        when (packageType) {
            0 -> {
                parseStepHistoryData(timestamp, content, unitLength)
            }
            1 -> {
                parseSleepHistoryData(timestamp, content, unitLength)
            }
            2 -> {
                parseHeartHistoryData(timestamp, content, unitLength)
            }
            4 -> {
                parseSpo2HistoryData(timestamp, content, unitLength)
            }
            5 -> {
                parseSportDurationData(timestamp, content, unitLength)
            }
            8 -> {
                parseNapData(timestamp, content, unitLength)
            }
            9 -> {
                parseZSSleepHistoryData(timestamp, content, unitLength)
            }
        }
        }

    }

    /**
     * 解析零星睡眠
     */
    private fun parseNapData(
        timestamp: Long,
        bytes: ByteArray,
        unitLength: Int
    ) {

        // A unitLength of 0 would never advance startIndex, so it returns here before the loop.
        if (unitLength <= 0) {
            return
        }
        val sleepNapDetailList = mutableListOf<SleepNap>()
        // The day key is the UTC calendar date of the frame's start seconds. The start of that day
        // then selects the SleepDataTable row.
        val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")
        var startIndex = 0
        while (startIndex < bytes.size) {
            // Each record is copied into an 8-byte scratch array. If unitLength or the bytes left
            // are fewer than 8, the tail stays zero and the end seconds read as 0. With unitLength
            // 8, a 24-byte payload gives three naps.
            val data = ByteArray(8)
            System.arraycopy(bytes, startIndex, data, 0, minOf(unitLength, data.size, bytes.size - startIndex))
            val startSeconds = ByteUtils.bytesToIntLittleEndianAt(data, 0)
            val endSeconds = ByteUtils.bytesToIntLittleEndianAt(data, 4)
            val startTime = toCalendar(startSeconds.toLong())
            val endTime = toCalendar(endSeconds.toLong())
            // Duration in whole minutes. For example, start 1000 and end 4600 give 3600 s, which
            // is 60 minutes. abs makes a reversed pair positive as well.
            val duration =
                abs((endTime.timeInMillis - startTime.timeInMillis) / 1000).toInt() / 60
            ProtocolLog.logBleI(
                "零星小睡 转换时区后 startTime:" + startTime.timeInMillis + " endTime:" + endTime.timeInMillis
                        + " duration:" + duration
            )
            sleepNapDetailList.add(
                SleepNap(
                    TimeFormatUtils.formatHourMinute(startTime.timeInMillis),
                    TimeFormatUtils.formatHourMinute(endTime.timeInMillis),
                    duration
                )
            )

            startIndex += unitLength

        }

        var totalSleepNap = 0
        for (data in sleepNapDetailList) {
            ProtocolLog.logBleI("解析零星小睡：$data")
            totalSleepNap += data.duration
        }
        val recordDate = DateUtils2.parseDayStart(date)
        // The day's existing sleep row is reused so the main sleep items on it are kept. A new row
        // is created only when none exists.
        var tableBean = CommonUtil.getSleepDataByDate2(recordDate)
        if (tableBean == null) {
            tableBean = SleepDataTable()
            tableBean.recordDate = recordDate
            tableBean.update = 1
        }
        var localNap = 0
        tableBean.napDetails?.let {
            for (nap in it) {
                localNap += nap.duration
            }

        }
        // A change is detected only by total nap minutes. A new set of naps with the same total is
        // not saved.
        if (totalSleepNap == localNap) {
            LogExporter.writeLog("sleep nap 没有更新:$date", Log.INFO)
            return
        }
        tableBean.update = 1
        // The stored nap list is replaced whole, not merged with the old one.
        tableBean.napDetails = sleepNapDetailList
        CommonUtil.insertSleepData(tableBean)
    }

    /**
     * 解析血氧
     */
    private fun parseSpo2HistoryData(timestamp: Long, bytes: ByteArray, unitLength: Int) {
        // The same guard as for naps: a unitLength of 0 or less would loop forever.
        if (unitLength <= 0) {
            return
        }
        val spo2Data: MutableList<SpO2Item> = java.util.ArrayList()

        var startIndex = 0
        while (startIndex < bytes.size) {
            // Each record is 4 little-endian bytes of seconds followed by 1 value byte. Records
            // shorter than 5 bytes leave the value byte at 0, so they are dropped.
            val data = ByteArray(5)
            System.arraycopy(bytes, startIndex, data, 0, minOf(unitLength, data.size, bytes.size - startIndex))
            val spo2Time = ByteArray(4)
            System.arraycopy(data, 0, spo2Time, 0, 4)
            val spo2PointTime: Long = ByteUtils.bytesToIntLittleEndian(spo2Time).toLong()
            val spo2PointValue: Byte = data[4]

            // The value is a signed Byte, so raw values of 128 to 255 are negative and fail this
            // range check along with 0 and 101 to 127.
            if (spo2PointValue > 0 && spo2PointValue <= 100) {
                // Each point is keyed by its UTC HH:mm. indexOf uses SpO2Item equality, so a point
                // equal to one already kept is not added twice.
                val timeStr = DateUtils2.formatUtc(spo2PointTime * 1000, "HH:mm")
                LogUtil.log(TAG,"parseSpo2HistoryData  spo2PointTime: $timeStr, spo2PointValue: $spo2PointValue")
                val spo2Item = SpO2Item(
                    timeStr,
                    spo2PointValue.toInt()
                )
                ProtocolLog.logBleI("解析血氧：$spo2Item")
                val index = spo2Data.indexOf(spo2Item)
                if (index == -1)
                    spo2Data.add(spo2Item)
            }
            startIndex += unitLength
        }
        // With no valid points, min and max stay 0, and a row with an empty list is still written.
        var min = 0
        var max = 0
        if (spo2Data.isNotEmpty()) {
            min = Spo2Table.getSpo2Min(spo2Data)
            max = Spo2Table.getSpo2Max(spo2Data)
        }
        val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")
        val recordDate = DateUtils2.parseDayStart(date)

        // A fresh Spo2Table is built every time. The existing row for the day is not read first.
        CommonUtil.insertSpo2Data(Spo2Table(recordDate, max, min, spo2Data))
    }

    /**
     * 解析心率
     */
    private fun parseHeartHistoryData(timestamp: Long, bytes: ByteArray, unitLength: Int) {
        // Only a payload of exactly 144 units is accepted. Any other size returns without saving
        // or notifying.
        if (bytes.size == unitLength * 144) {
            val hrData = IntArray(144)
            var total = 0
            var perMinute = 0
            var min = 255
            var max = 0
            var startIndex = 0
            while (startIndex < bytes.size) {
                val intervalIndex = startIndex / unitLength
                if (intervalIndex < 144) {
                    val p = bytes[startIndex].toUByte().toInt()
                    // The stored slot keeps only readings from 30 to 230, otherwise 0. Min, max
                    // and average, however, use the raw byte and exclude only 0 and 255. So a
                    // reading of 20 is stored as 0 but still lowers min to 20 and counts toward
                    // the average.
                    hrData[intervalIndex] = if (p in 30..230) p else 0
                    if (p != 0) {
                        min = min.coerceAtMost(p)
                    }
                    if (p != 255) {
                        max = max.coerceAtLeast(p)
                    }
                    if (p != 0 && p != 255) {
                        total += p
                        perMinute++
                    }
                }
                startIndex += unitLength
            }



            // If there are no non-zero readings, min stays at its starting 255 and is reported as
            // 0.
            if (min == 255) min = 0
            // Integer average. For example, readings 60, 70 and 81 give 211 / 3 = 70.
            val average = if (perMinute == 0) 0 else total / perMinute
            val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")

            var weightChartEntity = HealthDbHelper.weightChartLiveData
            var heartDataTable = HealthDbHelper.getHeartRateDataByDay(date)
            LogExporter.writeLog(
                "parseHeartHistoryData max:" + max + ", min:" + min
                        + ", avg:" + average + " 个数:" + perMinute, Log.INFO
            )
            // An existing day row gets only its slot array replaced. A new row is tied to
            // deviceAddress.
            if (heartDataTable != null) {
                heartDataTable.items = hrData
            } else {
                val recordDate = DateUtils2.parseDayStart(date)
                heartDataTable = HeartRateDataTable(recordDate, deviceAddress, hrData)

            }
            heartDataTable.maxHeartRate = max
            heartDataTable.minHeartRate = min
            heartDataTable.averageHeartRate = average

            // Saved locally first and then passed to HealthConnectManager, and both use the same
            // table object.
            HealthDbHelper.saveHeartRateData(heartDataTable)
            HealthConnectManager.insertHeartRate(heartDataTable)
            notifyStateChange(BleStateCodes.stateCode13)

        } else {
            return
        }
    }

    /**
     * 解析步数
     */
    private fun parseStepHistoryData(timestamp: Long, bytes: ByteArray, unitLength: Int) {
        // Requires 144 units of at least 6 bytes: steps, calories and distance, each a
        // little-endian 16-bit value. howLong groups 6 units into one of 24 hourly buckets.
        if (unitLength >= 6 && bytes.size == unitLength * 144) {
            val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")
            val stepData = IntArray(24)
            val kcalData = FloatArray(24)
            var totalStep = 0
            var totalDistance = 0
            var totalCalori = 0
            var time = 0
            var step = 0
            var calori = 0
            var distance = 0
            var howLong = unitLength * 6
            var i = 0
            // The loop runs up to i == bytes.size inclusive, so the last hour is flushed before
            // the break. With unitLength 6, howLong is 36, and i = 36 writes hour 0.
            while (i <= bytes.size) {
                if (i > 0 && i % howLong == 0) {
                    // Despite its name, time holds that hour's summed steps.
                    stepData[i / howLong - 1] = time

                    kcalData[i / howLong - 1] = calori / 1000f
                    time = 0
                    calori = 0
                }
                if (i == bytes.size) break
                step = bytes[i].toUByte().toInt() or (bytes[i + 1].toUByte().toInt() shl 8)
                val unitCalori = bytes[i + 2].toUByte().toInt() or (bytes[i + 3].toUByte().toInt() shl 8)
                distance = bytes[i + 4].toUByte().toInt() or (bytes[i + 5].toUByte().toInt() shl 8)
                if (step > 0 && step != 0xffff) {
                    ProtocolLog.logBleI(date + ": unitIndex:" + i / unitLength + "hour:" + (i / howLong - 1) + "  步数:" + step)
                }
                // 0xffff in any field means no sample, and DEFAULT_VALUE (0) is added instead.
                time += if (step == 0xffff) DEFAULT_VALUE else step
                calori += if (unitCalori == 0xffff) DEFAULT_VALUE else unitCalori
                totalStep += if (step == 0xffff) DEFAULT_VALUE else step
                totalCalori += if (unitCalori == 0xffff) DEFAULT_VALUE else unitCalori
                totalDistance += if (distance == 0xffff) DEFAULT_VALUE else distance
                i += unitLength
            }
            AppLog.d(
                TAG, "parseStepHistoryData: " + date + " step:" + totalStep +
                        ", cal: " + totalCalori + ", distance: " + totalDistance
            )

            // The !! throws if parseDayStart returns null for the formatted date.
            val recordDate = DateUtils2.parseDayStart(date)!!
            // The day's existing step row is reused, so its other fields, such as active time,
            // survive this update.
            var stepDataTable = AppDatabase.getInstance().stepDataDao().getStepDataByDate(recordDate.time)
            if (stepDataTable == null) {
                stepDataTable = StepDataTable(recordDate, 1)
            }

            stepDataTable.apply {
                this.totalSteps = totalStep
                this.bleAddress = deviceAddress
                this.items = stepData
                this.kcalItems = kcalData
                this.totalKcal = totalCalori / 1000f
                // Integer division by 1000 first, then by 100. For example, 123456 becomes 123 and
                // then 1.23.
                this.totalDistance = totalDistance / 1000 / 100f
            }
            CommonUtil.insertStepData(stepDataTable)
            HealthConnectManager.insertStepTable(stepDataTable)
            notifyStateChange(BleStateCodes.stateCode13)
        } else {
            AppLog.i(
                "parseStepHistoryData healthData len (" + bytes.size + ")非法 不等于 " + unitLength * 144
            )
            return
        }
    }

    /**
     * 解析运动时长
     */
    private fun parseSportDurationData(timestamp: Long, bytes: ByteArray, unitLength: Int) {
        LogUtil.log(TAG,"parseSportDurationData == unitLength: $unitLength, dataLength: ${bytes.size}")
        // Only the first 2 bytes of each unit are read, so units shorter than 2 bytes are refused.
        if (unitLength < 2) {
            return
        }
        val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")
        // Six units make one bucket. With unitLength 2 and 288 bytes, howLong is 12 and there are
        // 24 buckets.
        val howLong = (unitLength * 3) * 2
        val activeDataArr = FloatArray(bytes.size / howLong)
        var totalTime = 0
        var perHourTime = 0
        var time = 0
        var i = 0
        while (i <= bytes.size) {
            if (i > 0 && i % howLong == 0) {
                // Integer division, so 150 becomes 2.0 and any remainder is lost from the bucket,
                // though not from totalTime.
                activeDataArr[i / howLong - 1] = (perHourTime / 60).toFloat() // 每小时运动时长
                perHourTime = DEFAULT_VALUE
            }
            // The bucket check comes before this break, so a payload that is an exact multiple of
            // howLong flushes its last bucket. Any partial bucket at the end is dropped.
            if (i + 1 >= bytes.size) break
            time = bytes[i].toUByte().toInt() or (bytes[i + 1].toUByte().toInt() shl 8)
            perHourTime += if (time == 0xffff) DEFAULT_VALUE else time
            totalTime += if (time == 0xffff) DEFAULT_VALUE else time
            i += unitLength
        }
        val totalActiveDuration = totalTime / 60
        LogUtil.log(TAG,"totalActiveDuration  :$totalActiveDuration")
        val recordDate = DateUtils2.parseDayStart(date)


        // Only an existing step row is updated. If steps for that day have not been stored yet,
        // the active time is discarded, but the state change below still fires.
        AppDatabase.getInstance().stepDataDao().getStepDataByDate(recordDate?.time?:0)
            ?.apply {
                this.totalDur = totalActiveDuration
                this.sportTimeItems = activeDataArr
                CommonUtil.insertStepData(this)
                HealthConnectManager.insertStepTable(this)
            }
        notifyStateChange(BleStateCodes.stateCode13)
    }

    /**
     * 解析睡眠 minute 00000000 起始时间的 间隔单位
     */
    private fun parseSleepHistoryData(timestamp: Long, bytes: ByteArray, unitLength: Int){
        // Requires exactly 1440 units. Otherwise it returns without notifying.
        if (bytes.size != unitLength * 1440) {
            AppLog.i(
                "parseSleepHistoryData healthData len (" + bytes.size + ")非法 不等于 " + unitLength * 1440
            )
            return
        }

        if (historyProcessor == null) {
            historyProcessor = SleepDataLogger()
        }
        val processor = historyProcessor!!
        // The debug pipeline works on a copy of the work running on the io scheduler, with delays.
        // It does not change what this method stores.
        if (AppConfig.isDebug) {
            val logFile = LogManager()
            val unit = TimeUnit.MILLISECONDS
            val subscription = Flowable.just(bytes)
                .delay(2000L, unit)
                .doOnNext(StartLogConsumer(logFile, timestamp))
                .delay(50L, unit)
                .doOnNext(DayFileNameConsumer(processor, timestamp, logFile))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .concatMap { ChunkSplitter(processor).apply(it) as Flowable<ByteArray> }
                .delay(50L, unit)
                .doOnNext(DispatchConsumer(logFile, 0))
                .subscribe(StackTraceConsumer(0), ThrowableLogConsumer())
            sleepLogDisposables.add(subscription)
            processor.subscription = subscription
        }
        // startIndex and endIndex are byte offsets of the first and last units whose low nibble is
        // 2. The range between them is the span that gets converted.
        var startIndex = -1
        var endIndex = -1
        val sleepItemList = mutableListOf<SleepRecordItem>()
        var awakeTimes = 0
        var i = 0
        while (i < bytes.size) {
            val s = bytes[i].toInt() and 0x0f
            if (s == 2 && startIndex == -1) {
                startIndex = i
            }
            if (s == 2) {
                endIndex = i
            }
            i += unitLength
        }
        // If the only qualifying unit is at offset 0, endIndex is 0 and the whole span is skipped.
        if (startIndex >= 0 && endIndex > 0) {
            ProtocolLog.logBleI("开始睡眠index:$startIndex 结束睡眠index:$endIndex")
            val startTimeInMillis = timestamp
            val calendar = toCalendar(startTimeInMillis)
            // The clock starts at the frame time plus startIndex / 2 − 360 minutes. For example,
            // startIndex 960 gives 480 − 360, so +120 minutes.
            calendar.add(Calendar.MINUTE, startIndex / 2 - 6 * 60)
            // copyOfRange excludes endIndex, so the last unit with low nibble 2 is not converted.
            val changedData = bytes.copyOfRange(startIndex, endIndex)
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // This starting value makes the first awake unit always count. Awake units exactly
            // unitLength apart are one run, so with unitLength 1, awake units at 5, 6 and 7 count
            // once and one at 10 counts again.
            var lastAwakeIndex = -(unitLength + 1)
            var j = 0
            while (j < changedData.size) {
                val b = changedData[j]
                if (b.toInt() and 0x0f == 1) {
                    if (j - lastAwakeIndex > unitLength) {
                        awakeTimes++
                    }
                    lastAwakeIndex = j
                }
                // The high nibble gives the stage. For example, 0x32 gives 3, which maps to 2, and
                // 0x42 gives 4, which maps to 1. 0x31 and 0x41 are forced to 1, which maps to 3.
                // 0x77 and unlisted bytes other than 0xf7 and 0xff end up as 0.
                val sleepStage = b.toInt() and 0xf0 shr 4
                var uTypeSleep = if (b.toInt() == 0x31 || b.toInt() == 0x41) 1 else sleepStage
                if (b.toInt() == 0x77) {
                    uTypeSleep = 0
                } else if (b.toInt() != 0x31 && b.toInt() != 0x41 && b.toInt() != 0x32 && b.toInt() != 0x42 && b.toInt() != 0x7f) {
                    val value = b.toInt() and 0xff
                    if (value != 0xf7 && value != 0xff) {
                        uTypeSleep = -100
                    }
                }

                val mTypeSleep: Int = when (uTypeSleep) {
                    1 -> 3
                    3 -> 2
                    4 -> 1
                    5 -> 4
                    else -> 0
                }

                // The hour and minute come from formatting the running calendar as HH:mm and
                // splitting on the colon.
                val time = simpleDateFormat.format(calendar.time)
                val timePairs = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val hour = timePairs[0].toInt()
                val min = timePairs[1].toInt()
                // Every unit becomes a one-minute item, since its last argument is the duration of
                // 1, whatever unitLength is.
                sleepItemList.add(
                    SleepRecordItem(
                        hour,
                        min,
                        mTypeSleep,
                        0,
                        1
                    )
                )
                // The clock advances one minute per unit, which matches the duration of 1 given to
                // each item.
                calendar.add(Calendar.MINUTE, 1)
                j += unitLength
            }
        }
        val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")
        // At least 121 one-minute items are needed; shorter sleep is only logged.
        if (sleepItemList.size > 2 * 60) {
            val recordDate = DateUtils2.parseDayStart(date)
            var sleepDataTable = CommonUtil.getSleepDataByDate2(recordDate)
            if (sleepDataTable == null) {
                sleepDataTable = SleepDataTable()
                sleepDataTable.update = 1
            }

            // 合并时长
            var lastSleepItem: SleepRecordItem? = null
            // Merges runs of equal items into one. Types 3, 3, 2 become one type-3 item with a
            // duration of 2 at the first minute, followed by one type-2 item with a duration of 1.
            val sleepRecordItems = mutableListOf<SleepRecordItem>()
            for (i in sleepItemList.indices) {
                val sleepRecordItem = sleepItemList[i]
                when {
                    lastSleepItem == null -> {
                        // Each merged item also copies its sleep type into the fourth constructor
                        // field.
                        lastSleepItem = SleepRecordItem(
                            sleepRecordItem.hour,
                            sleepRecordItem.min,
                            sleepRecordItem.sleepType,
                            sleepRecordItem.sleepType,
                            sleepRecordItem.dur
                        )
                    }
                    sleepRecordItem.sleepType == lastSleepItem.sleepType -> {
                        lastSleepItem.dur += 1 // 每次+1分钟
                    }
                    else -> {
                        sleepRecordItems.add(lastSleepItem)
                        lastSleepItem = SleepRecordItem(
                            sleepRecordItem.hour,
                            sleepRecordItem.min,
                            sleepRecordItem.sleepType,
                            sleepRecordItem.sleepType,
                            sleepRecordItem.dur
                        )
                    }
                }
            }
            lastSleepItem?.let { sleepRecordItems.add(it) }
            // A change is detected only by the number of merged segments. A night that differs but
            // has the same count is not saved.
            if (sleepDataTable.items?.size == sleepRecordItems.size) {
                LogExporter.writeLog("睡眠没有更新:$date", Log.INFO)
            } else {
                sleepDataTable.update = 1
                sleepDataTable.recordDate = recordDate
                sleepDataTable.awakeTimes = awakeTimes
                sleepDataTable.items = sleepRecordItems
                sleepDataTable.bleAddress = deviceAddress
                CommonUtil.insertSleepData(sleepDataTable)
            }
        } else {
            LogExporter.writeLog("睡眠小于2小时:$date 总笔数:${sleepItemList.size}", Log.INFO)
        }

        // Fires for every frame that passed the length check, whether or not a row was written.
        notifyStateChange(BleStateCodes.stateCode13)

    }

    /**
     * 解析睡眠
     */
    private fun parseZSSleepHistoryData(timestamp: Long, bytes: ByteArray, unitLength: Int) {
        // An empty payload is logged with its day and skipped.
        val date = DateUtils2.formatUtc(timestamp * 1000, "yyyy-MM-dd")
        if (bytes.isEmpty()) {
            LogExporter.writeLog("无睡眠数据：$timestamp $date", Log.INFO)
            return
        }

        // parse2 fills items, and only the first element is used, cast to SleepData.
        val sleepDataParser = NewSleepDataParser()
        sleepDataParser.parse2(timestamp, unitLength, bytes)
        val sleepRecordData = sleepDataParser.items
        if (sleepRecordData.isEmpty()) {
            LogExporter.writeLog("解析睡眠数据失败：" + HexUtils.toHexString(bytes), Log.INFO)
            return
        }

        val sleepData = sleepRecordData[0] as SleepData
        val recordDate = DateUtils2.parseDayStart(date)
        var sleepDataTable = CommonUtil.getSleepDataByDate2(recordDate)
        if (sleepDataTable == null) {
            sleepDataTable = SleepDataTable()
            sleepDataTable.update = 1
        }
        val sleepRecordItems = sleepData.items
        // As with type 1 sleep, an equal item count counts as no update and nothing is written.
        if (sleepDataTable.items?.size == sleepRecordItems.size) {
            LogExporter.writeLog("睡眠没有更新:$date", Log.INFO)
            return
        }
        sleepDataTable.update = 1
        sleepDataTable.sleepScore = sleepData.score

        sleepDataTable.recordDate = recordDate
        sleepDataTable.awakeTimes = sleepData.awakeTimes
        sleepDataTable.startTime = sleepData.startTime
        sleepDataTable.endTime = sleepData.endTime
        sleepDataTable.totalMinutes = sleepData.totalMinutes
        sleepDataTable.deepSleepMinutes = sleepData.deepSleepMinutes
        sleepDataTable.lightSleepMinutes = sleepData.lightSleepMinutes
        sleepDataTable.awakeSleepMinutes = sleepData.awakeSleepMinutes
        sleepDataTable.remSleepMinutes = sleepData.remSleepMinutes
        // Each parsed item is rebuilt as a SleepRecordItem, keeping its time, type, flag and
        // duration.
        val items: MutableList<SleepRecordItem> = java.util.ArrayList(sleepRecordItems.size)
        for (i in sleepRecordItems.indices) {
            val remSleepRecordItem = sleepRecordItems[i]
            items.add(
                SleepRecordItem(
                    remSleepRecordItem.hour,
                    remSleepRecordItem.min,
                    remSleepRecordItem.sleepType,
                    remSleepRecordItem.sleepFlag,
                    remSleepRecordItem.dur
                )
            )
        }
        sleepDataTable.items = items
        sleepDataTable.bleAddress = deviceAddress
        CommonUtil.insertSleepData(sleepDataTable)
        LogExporter.writeLog("插入睡眠数据：$sleepDataTable", Log.INFO)
    }



    /**
     * Needs exactly one argument, the sync type as an Int, plus a deviceTable. Anything else fails
     * the event at once.
     */
    override fun onEvent(eventId: Int) {
        super.onEvent(eventId)
        if (args != null && args!!.size == 1 && deviceTable != null) {
            // Any frame left from an earlier run of this instance is dropped before a new request.
            seqNo = 0
            bufferOffset = 0
            packetCount = 0
            rawBuffer = null
            val mSyncType = args!![0] as Int
            queryType = mSyncType
            var recordDate: Date? = null

            try {
                // The newest stored day for the type sets the start. Types without a table here,
                // and any exception from the database, leave it null.
                recordDate = when (mSyncType) {
                    0 -> {
                        AppDatabase.getInstance().stepDataDao().getOneOrderDesc()?.firstOrNull()?.recordDate
                    }
                    2 -> {
                        AppDatabase.getInstance().heartRateDataDao().getOneOrderDesc()?.firstOrNull()?.recordDate
                    }
                    1 -> {
                        AppDatabase.getInstance().sleepDataDao().getOneOrderDesc()?.firstOrNull()?.recordDate
                    }
                    4 -> {
                        AppDatabase.getInstance().spo2Dao().getOneOrderDesc()?.firstOrNull()?.recordDate
                    }
                    else -> {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val calendar = Calendar.getInstance()
            // A first sync goes back 7 days. Otherwise the sync resumes from the newest stored
            // day, so that day is requested again and overwritten.
            if (recordDate == null) {
                //如果是第一次同步数据，同步七天内
                calendar.add(Calendar.DAY_OF_YEAR, -7)

            } else {
                calendar.time= recordDate
            }

            // Hour, minute and second are zeroed to make the start a day start. startDate is taken
            // before the timezone shift.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            startDate = calendar.time.time

            // 加上时区，将utc时间转换本地时间
            calendar.add(Calendar.HOUR_OF_DAY, (DateUtils2.getTimezoneOffsetHours() ).toInt())
            // The value sent is shifted by the offset hours. If getTimezoneOffsetHours gives 8,
            // local midnight becomes 08:00 of that day before dividing by 1000.
            val startParams = (calendar.time.time) / 1000
            // The end is the current hour with minutes and seconds zeroed. endDate is stored
            // before the same shift is applied.
            val calendar2 = Calendar.getInstance()
            calendar2.apply {
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                endDate = this.time.time
                // 加上时区，将utc时间转换本地时间
                add(Calendar.HOUR_OF_DAY, (DateUtils2.getTimezoneOffsetHours() ).toInt())
            }

            val endParams = calendar2.timeInMillis / 1000
            LogUtil.log(
                TAG,String.format(
                    Locale.getDefault(),
                    "queryType is %d, start: %s, end: %s",
                    mSyncType,
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(startParams * 1000)),
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(endParams * 1000))
                )
            )
            // 同步所有运动 0x80000000 , 同步所有睡眠 0x80000001,同步所有心率 0x80000002

            val healthData  = PbApi.r_sync_health_data_t.newBuilder()
                .setMSyncType((mSyncType.toLong() or 0x80000000L).toInt())
                .setMSecondStart(startParams.toInt())
                .setMSecondEnd(endParams.toInt())
                .build()

            // Converting the OR'd Long with toInt keeps the low 32 bits, so the top flag bit
            // becomes the sign bit of the field. The reply must arrive within 30 s.
            sendWithTimeout(
                30 * 1000,
                newCmdBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
                    .setSetHealthDataInfo(healthData)
                    .build().toByteArray()
            )
            notifyStateChange(BleStateCodes.stateCode13)
        } else {
            notifyEventError(
                eventId,
                Throwable("getHealthData params data is not illegal")
            )
        }
    }



    /**
     * Matches TAG, so the event name and the log tag stay the same.
     */
    override fun getName2(): String {
        return "ys_bleGetHealthDataEvent"
    }

    /**
     * Clears any partial frame and disposes running sleep log pipelines so they cannot fire after
     * release.
     */
    override fun release() {
        super.release()
        seqNo = 0
        bufferOffset = 0
        packetCount = 0
        rawBuffer = null
        // clear disposes every pipeline in the composite but leaves it usable for later sleep
        // frames.
        sleepLogDisposables.clear()
        // The processor's own subscription is disposed separately. The processor is then dropped,
        // so the next sleep frame creates a new one.
        if (historyProcessor != null) {
            val disposable = historyProcessor!!.subscription
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
            historyProcessor = null
        }
    }
}
