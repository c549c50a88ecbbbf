/*
 * Writes watch data (heart rate, sleep, workouts, steps, calories, distance and weight) into
 * Health Connect. Each public insert method returns at once unless the binding flag is set.
 * Otherwise it hands a suspend block to launchInsertRecords, which runs it on a background IO
 * scope. The block builds records and passes them to the lazily created client. Day tables are
 * anchored at the time returned by DateUtils2.toChinaTime and spread over fixed slots from that
 * anchor, while raw lists become one record or interval per sample. The only mutable state shared
 * between launches is the per-day heart-rate sum cache.
 */
package com.caldatro.haylou.manager

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableIntStateOf
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.changes.Change
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.ext.formatMillis
import entity.HeartRateRecord2
import entity.StepEntity
import rf.LogExporter
import applog.AppLogConfig
import app.device.AppRegistry
import app.device.MineActions
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Health Connect 管理工具类
 */
object HealthConnectManager {
    /**
     * The client is created on the first read of client, not when the object is initialised.
     */
    private val clientLazy = lazy { HealthConnectClient.getOrCreate(HyApplication.instance) }
    /**
     * SupervisorJob keeps one failed insert from cancelling the scope and its other running
     * inserts; Dispatchers.IO runs the client calls off the main thread.
     */
    private val scopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    /**
     * The SDK status is read once, when the object is first initialised; because it is Compose int
     * state, composables that read it see any later assignment.
     */
    internal val sdkStatus = mutableIntStateOf(
        HealthConnectClient.getSdkStatus(HyApplication.instance)
    )
    /**
     * Covers every record type written below, plus SpeedRecord, which nothing here writes;
     * inserting a type whose write permission is not granted throws inside the launched block, and
     * launchInsertRecords logs it.
     */
    val writePermissions = setOf(
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(SpeedRecord::class),
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
    )

    val client: HealthConnectClient by clientLazy
    private val scope by scopeLazy
    /**
     * Attached as the source device to every auto- or actively-recorded record here; insertWeight
     * uses manual-entry metadata without it.
     */
    private val device = Device(type = Device.TYPE_WATCH)


    /**
     * Read from MMKV on every call with a default of false, so nothing is written until the flag
     * has been stored as true.
     */
    fun isGoogleHealthBound() = CommonUtils.mmkv.decodeBool("is_bind_google_health", false)

    /**
     * No caller here passes tag, so the success log carries an empty tag. Only cancellation
     * propagates; any other exception, including a missing permission or a failed !!, is printed
     * and logged and the batch is dropped without retry.
     */
    private fun launchInsertRecords(tag: String = "", function: suspend () -> Unit) {
        scope.launch {
            try {
                function.invoke()
                AppLogConfig.Logger2.info("HealthConnectManager", "insertRecords $tag success")
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the job rather than being logged as
                // an insert failure.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogConfig.Logger2.error("HealthConnectManager", "insertRecords error: $e")
            }
        }
    }

    /**
     * Keyed by the day's start in epoch millis, and holds the sum of that day's items from the
     * last successful insert. It lives in memory only, so it is empty again after a process
     * restart.
     */
    private val heartRateCounts = hashMapOf<Long, Int>()

    /**
     * Items are read as samples 10 minutes apart from the day start, so index 6 lands at start +
     * 60 minutes. An out-of-range value is skipped, but i still advances, so later samples keep
     * their own slot.
     */
    fun insertHeartRate(table: HeartRateDataTable) {
        if (!isGoogleHealthBound()) return
        launchInsertRecords {
            // A null recordDate passes 0 into toChinaTime.
            val startTime =
                DateUtils2.toChinaTime(table.recordDate?.time ?: 0)
                    .let {
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(
                                it
                            ),
                            ZoneId.systemDefault()
                        )
                    }
            // 0:00 - 23:59
            val endTime = startTime.plusDays(1).minusSeconds(1)
            // Accepts 30..219, so 220 is dropped here, while insertHeartRateOriginalList keeps
            // 220.
            val records = buildList {
                var i = 0
                table.items?.forEach {
                    if (it < 220 && it >= 30) {
                        add(
                            HeartRateRecord.Sample(
                                startTime.plusMinutes(i * 10L).toInstant(), it.toLong()
                            )
                        )
                    }
                    i++
                }
            }
            // One record spans from the anchor to one second before the same time on the next day,
            // holding all valid samples.
            val record = HeartRateRecord(
                metadata = Metadata.autoRecorded(device),
                startTime = startTime.toInstant(),
                startZoneOffset = startTime.offset,
                endTime = endTime.toInstant(),
                endZoneOffset = endTime.offset,
                samples = records
            )
            // The sum acts as a change check. When a day's total matches the cached one, the
            // insert is skipped, so a table whose values changed but whose sum did not is not
            // written. A first call with null or empty items gives 0 against a missing entry (read
            // as 0), and also writes nothing.
            val totalValue = table.items?.sum() ?: 0
            val originValue = heartRateCounts[startTime.toInstant().toEpochMilli()]
            if ((originValue ?: 0) != totalValue) {
                AppLogConfig.Logger2.debug("HealthConnectManager", "insertHeartRateByTable: $record")
                // Each accepted call inserts a new record for the day; records written earlier for
                // the same day are not removed here.
                client.insertRecords(listOf(record))
                // Updated only after insertRecords returns, so a failed insert leaves the old sum
                // and the next call with this day tries again.
                heartRateCounts[startTime.toInstant().toEpochMilli()] = totalValue
            }
        }
    }

    fun insertHeartRateOriginalList(list: ArrayList<HeartRateRecord2>) {
        if (!isGoogleHealthBound()) return
        if (list.isEmpty()) return
        launchInsertRecords {
            // list 根据时间将某天分组
            val listByDay = list.groupBy {
                // Samples are grouped by local day-of-year, and each group becomes one record.
                val startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.timeStamp), ZoneId.systemDefault())
                startTime.dayOfYear
            }
            val records = listByDay.map {
                // Start and end come from the first and last samples of the group in the caller's
                // order, since nothing is sorted here. The list should therefore be in time order,
                // and a group of one sample gets the same start and end.
                val startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.value.first().timeStamp), ZoneId.systemDefault())
                val endTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.value.last().timeStamp), ZoneId.systemDefault())
                // Keeps 30..220 inclusive; a group whose samples are all filtered out still yields
                // a record with an empty sample list.
                val records = it.value.filter { it.heart in 30..220 }.map {
                    HeartRateRecord.Sample(
                        time = Instant.ofEpochMilli(it.timeStamp),
                        beatsPerMinute = it.heart.toLong()
                    )
                }
                HeartRateRecord(
                    metadata = Metadata.autoRecorded(device),
                    startTime = startTime.toInstant(),
                    startZoneOffset = startTime.offset,
                    endTime = endTime.toInstant(),
                    endZoneOffset = endTime.offset,
                    samples = records
                )
            }
            if (records.isEmpty()) return@launchInsertRecords
            AppLogConfig.Logger2.debug("HealthConnectManager", "insertHeartRate: $records")
            // All days go to Health Connect in one call, so one rejected record fails the whole
            // batch.
            client.insertRecords(records)
        }
    }
    /**
     * Items are sleep segments given as hour, minute, duration and a type code relative to the
     * anchor day. The start rule: if the first segment's hour is not after the last's and is
     * before 20, the session began on the anchor day. Otherwise it began the evening before.
     * Example: first 23:10, last 06:30 gives a start of anchor − 1 day + 23:10. First 01:00, last
     * 07:00 gives anchor + 01:00.
     */
    fun insertSleep(table: SleepDataTable) {
        if (!isGoogleHealthBound()) return
        if (table.recordDate == null) return
        if (table.items.isNullOrEmpty()) return
        launchInsertRecords {
            val startTime =
                DateUtils2.toChinaTime(table.recordDate?.time ?: 0)
                    .let {
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(
                                it
                            ),
                            ZoneId.systemDefault()
                        )
                    }
            var startTi: ZonedDateTime
            // The !! calls rely on the isNullOrEmpty check above.
            val first = table.items!!.first()
            val last = table.items!!.last()
            if (first.hour <= last.hour && first.hour < 20) { // 根据规则，20点后才算做上一天的时间
                startTi = startTime.plusHours(first.hour.toLong()).plusMinutes(first.min.toLong())
            } else {
                // Only this branch moves the start back a day.
                startTi = startTime.minusDays(1).plusHours(first.hour.toLong())
                    .plusMinutes(first.min.toLong())
            }
            // The end is always on the anchor day: the last segment's hour and minute plus its
            // duration, e.g. 06:30 + 20 min = 06:50.
            val endTime =
                startTime.plusHours(last.hour.toLong()).plusMinutes(last.min.toLong())
                    .plusMinutes(last.dur.toLong())

            val record = SleepSessionRecord(
                metadata = Metadata.autoRecorded(device),
                startTime = startTi.toInstant(),
                startZoneOffset = startTi.offset,
                endTime = endTime.toInstant(),
                endZoneOffset = endTime.offset,
                notes = "",
                stages = table.items?.let { items ->
                    buildList {
                        // Stages are laid end to end from the session start using only each item's
                        // duration, not its own hour and minute. Durations 30 and 60 from 23:10
                        // give 23:10–23:40 and 23:40–00:40.
                        var temp: ZonedDateTime = startTi
                        items.forEach {
                            var end = temp.plusMinutes(it.dur.toLong())
                            // Clipping stops a stage from running past the session end; stages
                            // after the clip start and end at endTime, so they have zero length.
                            if (end > endTime) {
                                end = endTime
                            }
                            // Maps the device's sleep type codes to Health Connect stages; any
                            // other code is recorded as light sleep.
                            val type = when (it.sleepType) {
                                1 -> SleepSessionRecord.STAGE_TYPE_DEEP
                                2 -> SleepSessionRecord.STAGE_TYPE_LIGHT
                                3 -> SleepSessionRecord.STAGE_TYPE_AWAKE
                                4 -> SleepSessionRecord.STAGE_TYPE_REM
                                else -> SleepSessionRecord.STAGE_TYPE_LIGHT
                            }
                            add(
                                SleepSessionRecord.Stage(
                                    startTime = temp.toInstant(),
                                    endTime = end.toInstant(),
                                    stage = type
                                )
                            )
                            temp = end
                        }
                    }
                }?: emptyList()
            )
            // 打印
            AppLogConfig.Logger2.debug("HealthConnectManager", "insertSleep: $record")
            // A single record carries the session and all its stages.
            client.insertRecords(listOf(record))
        }
    }

    /**
     * Suppresses lint's restricted-API warning for this method.
     */
    @SuppressLint("RestrictedApi")
    fun insertSportData(
        sportTable: SportTable,
    ){
        if (!isGoogleHealthBound()) return
        launchInsertRecords {
            // A null start or end time throws here inside the launch; the error is logged and
            // nothing is inserted.
            val startTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(sportTable.startTime!!.time),
                ZoneId.systemDefault()
            )
            val endTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(sportTable.endTime!!.time),
                ZoneId.systemDefault()
            )
            // Looked up with a safe call, so formatValue is skipped on null, and its text becomes
            // the session title.
            val serviceByClass = AppRegistry.getServiceByClass(MineActions::class.java)
            // distance
            val s: String? = serviceByClass?.formatValue(sportTable.distance, sportTable.type)
            // A bare assertion lets the getIconRes call below use the service without a null
            // check; a null service throws here, and the error is logged with nothing inserted.
            serviceByClass!!
            // 设备运动类型转换为 Health Connect 运动类型
            val type: Int = when (sportTable.type) {
                // Maps device sport type codes to Health Connect exercise type ints, with several
                // device codes sharing one target. Codes not listed fall through to a second
                // lookup keyed on the service's icon resource id for the type, and then to 0.
                26 -> 73
                27 -> 74
                93 -> 71
                94 -> 48
                114 -> 44
                115 -> 11
                120 -> 73
                121 -> 79
                142 -> 61
                143 -> 60
                248 -> 62
                249 -> 61
                1 -> 56
                2 -> 8
                3 -> 36
                4 -> 74
                5 -> 2
                6 -> 75
                7 -> 76
                8 -> 37
                9 -> 79
                10 -> 5
                11 -> 64
                12 -> 4
                13 -> 78
                14 -> 14
                15 -> 55
                17 -> 16
                18 -> 9
                19 -> 83
                20 -> 13
                21 -> 57
                22 -> 34
                23 -> 46
                29, 117 -> 27
                64 -> 71
                85 -> 32
                109, 112, 233 -> 44
                128 -> 58
                135 -> 72
                163 -> 57
                177 -> 81
                189 -> 79
                210 -> 56
                225 -> 46
                124 -> 25
                125 -> 54
                126 -> 37
                else -> when (serviceByClass.getIconRes(sportTable.type)) {
                    // Fallback lookup keyed on the icon resource id rather than the sport type
                    // code.
                    1 -> 56
                    2 -> 8
                    5 -> 74
                    7 -> 16
                    8 -> 44
                    9 -> 79
                    else -> 0
                }
            }

            // The list always holds the exercise session, and a heart-rate record only when at
            // least one sample survives the filter.
            val records =  buildList<Record> {
                add(
                    ExerciseSessionRecord(
                        metadata = Metadata.activelyRecorded(device),
                        startTime = startTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endTime = endTime.toInstant(),
                        endZoneOffset = endTime.offset,
                        exerciseType = type,
                       title = s
                    )
                )
                val heartRateSamples = mutableListOf<HeartRateRecord.Sample>()
                if (sportTable.heartrate != null && sportTable.heartrate!!.size > 0){
                    // Spreads the samples evenly over the session using integer seconds per
                    // sample. 3600 s with 120 values gives 30 s, so sample i sits at start + 30·i
                    // s. A session shorter in seconds than the sample count gives 0, stacking
                    // every sample at the start.
                    val timespan  = ((sportTable.endTime!!.time - sportTable.startTime!!.time) /1000/ sportTable.heartrate!!.size).toLong()
                    var i = 0
                    sportTable.heartrate?.forEach { heartRate ->
                        // 只添加合理范围内的值
                        if (heartRate in 30..219) {
                            val instant = startTime.plusSeconds(timespan * i).toInstant()
                            heartRateSamples.add(HeartRateRecord.Sample(instant, heartRate.toLong()))
                        }
                        i++
                    }
                }

                if (heartRateSamples.isNotEmpty()) {
                    add(
                        HeartRateRecord(
                            metadata = Metadata.autoRecorded(device),
                            startTime = startTime.toInstant(),
                            startZoneOffset = startTime.offset,
                            endTime = endTime.toInstant(),
                            endZoneOffset = endTime.offset,
                            samples = heartRateSamples
                        )
                    )
                }

            }
            // The session and its heart rate go in one call, so if either is rejected neither is
            // written.
            client.insertRecords(records)
        }
    }
    /**
     * The list is first copied in timestamp order. The first item's sourceType picks one mode for
     * the whole list. With 3, each item becomes a one-minute window starting at its timestamp.
     * Otherwise, items become back-to-back intervals that each end at the item's timestamp.
     */
    fun insertStepOriginalList(list: ArrayList<StepEntity>) {
        if (!isGoogleHealthBound()) return
        launchInsertRecords {
            val newList = list.sortedWith(StepSampleComparator())
            val records = buildList<Record> {
                var startTime: ZonedDateTime? = null
                var endDate: ZonedDateTime? = null
                // An empty list takes the else branch, adds nothing, and ends with insertRecords
                // on an empty list.
                if (newList.firstOrNull()?.sourceType == 3) {
                    addAll(
                        newList.map { item ->
                            val startTime =
                                ZonedDateTime.ofInstant(Instant.ofEpochMilli(item.timeStamp), ZoneId.systemDefault())
                            val endTime = startTime.plusMinutes(1)
                            buildList<Record> {
                                // A separate record is made for each metric that is above zero; an
                                // item with all zeros adds nothing but is still logged.
                                if (item.step > 0) {
                                    add(
                                        StepsRecord(
                                            metadata = Metadata.autoRecorded(device),
                                            startTime = startTime.toInstant(),
                                            startZoneOffset = startTime.offset,
                                            endTime = endTime.toInstant(),
                                            endZoneOffset = endTime.offset,
                                            count = item.step.toLong()
                                        )
                                    )
                                }
                                // 卡路里
                                if (item.calorie > 0) {
                                    add(
                                        TotalCaloriesBurnedRecord(
                                            metadata = Metadata.autoRecorded(device),
                                            startTime = startTime.toInstant(),
                                            startZoneOffset = startTime.offset,
                                            endTime = endTime.toInstant(),
                                            endZoneOffset = endTime.offset,
                                            energy = Energy.calories(item.calorie.toDouble())
                                        )
                                    )
                                }
                                // 距离
                                if (item.distance > 0) {
                                    add(
                                        DistanceRecord(
                                            metadata = Metadata.autoRecorded(device),
                                            startTime = startTime.toInstant(),
                                            startZoneOffset = startTime.offset,
                                            endTime = endTime.toInstant(),
                                            endZoneOffset = endTime.offset,
                                            distance = Length.meters(item.distance.toDouble())
                                        )
                                    )
                                }
                                AppLogConfig.Logger2.debug("HealthConnectManager","insertStepOriginal: ${formatMillis(item.timeStamp)} ${item.step} ${item.calorie} ${item.distance} ${startTime.toInstant()} ")
                            }
                        }.flatten()
                    )
                } else {
                    // Each interval starts one second after the previous one ended. The chain
                    // restarts one second before the item when the hour or day changes or the gap
                    // exceeds 29 minutes. Items at 10:00, 10:10 and 10:45 give 09:59:59–10:00,
                    // 10:00:01–10:10, and then, after a 34-minute gap, 10:44:59–10:45.
                    newList.forEach { item ->
                        val generatedStartTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(item.timeStamp), ZoneId.systemDefault())
                        if (startTime != null) {
                            // An hour change always restarts the chain: 10:55 then 11:05 gives
                            // 11:04:59–11:05, not 10:55:01–11:05.
                            if (generatedStartTime.dayOfYear != startTime!!.dayOfYear || generatedStartTime.hour != startTime!!.hour) {
                                startTime = null
                            }
                            if (startTime != null && abs(startTime!!.toEpochSecond() - generatedStartTime.toEpochSecond()) > 29 * 60L) {
                                // 距离 上次时间间隔
                                startTime = null
                            }
                        }
                        if (startTime == null){
                            // 生成 开始时间  比 结束时间 小 1秒
                            startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(item.timeStamp), ZoneId.systemDefault()).minusSeconds(1)
                        }
                        // Keeps the start before the end when the chained start is later than the
                        // item. For example, with a duplicate timestamp the previous end + 1 s is
                        // ahead, so the start becomes the item time − 1 s.
                        if (startTime!!.isAfter(generatedStartTime)) {
                            startTime = generatedStartTime.minusSeconds(1)
                        }
                        val endGeneTime = generatedStartTime
                        AppLogConfig.Logger2.debug("HealthConnectManager","insertStepOriginal: ${formatMillis(item.timeStamp)} ${item.step} ${item.calorie} ${item.distance} ${startTime!!.toInstant()} ")
                        // 步数
                        if (item.step > 0) {
                            add(
                                StepsRecord(
                                    metadata = Metadata.autoRecorded(device),
                                    startTime = startTime!!.toInstant(),
                                    startZoneOffset = startTime!!.offset,
                                    endTime = endGeneTime.toInstant(),
                                    endZoneOffset = endGeneTime.offset,
                                    count = item.step.toLong()
                                )
                            )
                        }
                        // 卡路里
                        if (item.calorie > 0) {
                            add(
                                TotalCaloriesBurnedRecord(
                                    metadata = Metadata.autoRecorded(device),
                                    startTime = startTime!!.toInstant(),
                                    startZoneOffset = startTime!!.offset,
                                    endTime = endGeneTime.toInstant(),
                                    endZoneOffset = endGeneTime.offset,
                                    energy = Energy.calories(item.calorie.toDouble())
                                )
                            )
                        }
                        // 距离
                        if (item.distance > 0) {
                            add(
                                DistanceRecord(
                                    metadata = Metadata.autoRecorded(device),
                                    startTime = startTime!!.toInstant(),
                                    startZoneOffset = startTime!!.offset,
                                    endTime = endGeneTime.toInstant(),
                                    endZoneOffset = endGeneTime.offset,
                                    distance = Length.meters(item.distance.toDouble())
                                )
                            )
                        }
                        // The next item chains from one second after this end.
                        startTime = endGeneTime.plusSeconds(1)
                        endDate = endGeneTime

                    }
                }

            }

            // All metrics from every item go in one call.
            client.insertRecords(records)
        }
    }

    /**
     * Hourly slots are written from the anchor for steps, calories and distance. A 48-entry array
     * is first summed in pairs, so [a, b, c, d, …] becomes [a+b, c+d, …] and half-hours become
     * hours. Slot i covers anchor + i h to anchor + (i+1) h, clipped to the end one second before
     * the next day. With 24 entries, slot 23 ends at 23:59:59 rather than 24:00.
     */
    fun insertStepTable(table: StepDataTable) {
        if (!isGoogleHealthBound()) return

        launchInsertRecords {
            val startTime =
                DateUtils2.toChinaTime(table.recordDate?.time ?: 0)
                    .let {
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(
                                it
                            ),
                            ZoneId.systemDefault()
                        )
                    }
            // 0:00 - 23:59
            val endTime = startTime.plusDays(1).minusSeconds(1)
            LogExporter.writeLog("insertStepTable: totalSteps:${table.totalSteps} endTime $endTime steps:${table.items?.contentToString()}", 3)
            val stepsRecord =  buildList {
                var i = 0
                // Only positive values produce records, but i advances for every slot, so each
                // value stays in its own hour. Any slot from 24 on is clipped to a zero-length
                // record at the end time.
                table.items?.let { steps ->
                    val newList = if (steps.size == 48) {
                        // 48 条时每两条合并为一小时
                        steps.toList().windowed(2, 2, true) {
                            it.sum()
                        }.toIntArray()
                    } else {
                        steps
                    }
                    newList.forEach {
                        if (it > 0) {
                            var start = startTime.plusHours(i.toLong())
                            var end = startTime.plusHours(i.toLong()+1)
                            if (end.toEpochSecond() > endTime.toEpochSecond()){
                                AppLogConfig.Logger2.warn("HealthConnectManager","generateStepsRecord: end 大于 endTime $end $endTime")
                                end = endTime
                            }
                            if (start.toEpochSecond() > end.toEpochSecond()){
                                start = end
                            }
                            add(
                                StepsRecord(
                                    metadata = Metadata.autoRecorded(device),
                                    startTime = start.toInstant(),
                                    startZoneOffset = start.offset,
                                    endTime = end.toInstant(),
                                    endZoneOffset = end.offset,
                                    count = it.toLong()
                                )
                            )
                        }
                        i++
                    }
                }
                // 没有分时数据时按全天总数写入
                if (isEmpty()) {
                    add(
                        StepsRecord(
                            metadata = Metadata.autoRecorded(device),
                            startTime = startTime.toInstant(),
                            startZoneOffset = startTime.offset,
                            endTime = endTime.toInstant(),
                            endZoneOffset = endTime.offset,
                            count = table.totalSteps.toLong()
                        )
                    )
                }
            }
            //卡路里
            val caloriesRecord = buildList {
                var i = 0
                // The same slotting as steps. Values here are passed as kilocalories, whereas
                // insertStepOriginalList passes its calorie field to Energy.calories.
                table.kcalItems?.let { kcals ->
                    val newList = if (kcals.size == 48) {
                        // 48 条时每两条合并为一小时
                        kcals.toList().windowed(2, 2, true) {
                            it.sum()
                        }.toFloatArray()
                    } else {
                        kcals
                    }
                    AppLogConfig.Logger2.info("HealthConnectManager", "generateCaloriesRecord newList $newList")
                    newList.forEach {
                        if (it > 0) {
                            var start = startTime.plusHours(i.toLong())
                            var end = startTime.plusHours(i.toLong() + 1)
                            if (end.toEpochSecond() > endTime.toEpochSecond()) {
                                end = endTime
                            }
                            if (start.toEpochSecond() > end.toEpochSecond()) {
                                start = end
                            }
                            add(
                                TotalCaloriesBurnedRecord(
                                    metadata = Metadata.autoRecorded(device),
                                    startTime = start.toInstant(),
                                    startZoneOffset = start.offset,
                                    endTime = end.toInstant(),
                                    endZoneOffset = end.offset,
                                    energy = Energy.kilocalories(it.toDouble())
                                )
                            )
                        }
                        i++
                    }
                }
                if (isEmpty()) {
                    add(
                        TotalCaloriesBurnedRecord(
                            metadata = Metadata.autoRecorded(device),
                            startTime = startTime.toInstant(),
                            startZoneOffset = startTime.offset,
                            endTime = endTime.toInstant(),
                            endZoneOffset = endTime.offset,
                            energy = Energy.kilocalories(table.totalKcal.toDouble())
                        )
                    )
                }
            }
            //距离
            val distanceRecord = buildList {
                var i = 0
                // The same slotting as steps. Values are scaled by 1000 into metres, so 1.5
                // becomes 1500 m.
                table.distanceItems?.let { distances ->
                    val newList = if (distances.size == 48) {
                        // 48 条时每两条合并为一小时
                        distances.toList().windowed(2, 2, true) {
                            it.sum()
                        }.toFloatArray()
                    } else {
                        distances
                    }
                    newList.forEach {
                        if (it > 0) {
                            var start = startTime.plusHours(i.toLong())
                            var end = startTime.plusHours(i.toLong() + 1)
                            if (end.toEpochSecond() > endTime.toEpochSecond()) {
                                end = endTime
                            }
                            if (start.toEpochSecond() > end.toEpochSecond()) {
                                start = end
                            }
                            add(
                                DistanceRecord(
                                    metadata = Metadata.autoRecorded(device),
                                    startTime = start.toInstant(),
                                    startZoneOffset = start.offset,
                                    endTime = end.toInstant(),
                                    endZoneOffset = end.offset,
                                    distance = Length.meters(it * 1000.0)
                                )
                            )
                        }
                        i++
                    }
                }
                if (isEmpty()) {
                    add(
                        DistanceRecord(
                            metadata = Metadata.autoRecorded(device),
                            startTime = startTime.toInstant(),
                            startZoneOffset = startTime.offset,
                            endTime = endTime.toInstant(),
                            endZoneOffset = endTime.offset,
                            distance = Length.meters(table.totalDistance * 1000.0)
                        )
                    )
                }
            }

            // Three separate calls in this order. If one throws, the later ones are skipped, the
            // error is logged, and what was already inserted remains.
            client.insertRecords(stepsRecord)
            client.insertRecords(caloriesRecord)
            client.insertRecords(distanceRecord)
        }
    }
    /**
     * time is epoch millis; the offset is the system zone's offset at that instant.
     */
    fun insertWeight(time: Long, weight: Float) {
        if (!isGoogleHealthBound()) return
        // Manual-entry metadata, unlike every other record here, and no device is attached.
        val metadata = Metadata.manualEntry()
        launchInsertRecords {
            val startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
            val records = listOf(
                WeightRecord(
                    time = Instant.ofEpochMilli(time),
                    zoneOffset = startTime.offset,
                    weight = Mass.kilograms(weight.toDouble()),
                    metadata = metadata
                )
            )
            AppLogConfig.Logger2.info("HealthConnectManager","insertWeight: $records")
            client.insertRecords(records)
        }
    }

    /**
     * 检查是否有已授予的权限
     */
    suspend fun hasGrantedPermissions(): Boolean {
        // True if any Health Connect permission is granted, not necessarily all of
        // writePermissions; it must be called from a coroutine.
        val grantedPermissions = client.permissionController.getGrantedPermissions()
        return grantedPermissions.isNotEmpty()
    }
    
    /**
     * Orders by timestamp alone; sortedWith is stable, so equal timestamps keep their input order.
     */
    private class StepSampleComparator : Comparator<StepEntity> {
        override fun compare(o1: StepEntity, o2: StepEntity): Int {
            return compareValues(o1.timeStamp, o2.timeStamp)
        }
    }

    /**
     * The two kinds of value that collectChanges emits.
     */
    sealed class ChangesResult {
        data class ChangeList(val changes: List<Change>) : ChangesResult()
        data class NoMoreChanges(val nextChangesToken: String) : ChangesResult()
    }
}
