/*
 * register has to run first. It stores the control, SDK and callback and posts a
 * HealthDataSyncTask. getHealthData does nothing until an SDK is stored. parseFcSyncData turns
 * each synced item into day records, gathered per type in cache under its lock, and
 * handlerCacheData drains that map into the callback. Workouts are also kept in sportCache, which
 * only querySportOriginal empties, and disconnect and release cancel the running sync coroutine.
 */
package com.caldatro.haylou.service.watch.fitcloud

import app.control.WatchControl
import com.caldatro.haylou.service.HealthDataCallback
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.original.HealthDatabase
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import com.brarivia.protocol.haylou.common.HealthDataType
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.data.FcHeartRateData
import com.pritezo.fitcloud.sdk.v2.model.data.FcOxygenData
import com.pritezo.fitcloud.sdk.v2.model.data.FcPressureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Reads the FitCloud watch's health data through the SDK's sync and hands it, grouped by day, to
 * the callback once the sync ends; the watch's task state shows the read while it runs.
 */
class FcHealthDataManager {

    internal var mWatchControl: WatchControl? = null
    internal var fcSDK: FcSDK? = null
    private var callback: HealthDataCallback? = null

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, so later getHealthData calls
     * can still launch; the work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The running sync; while it is active, new requests are dropped rather than queued.
     */
    private var syncJob: Job? = null

    /** What this sync has read so far, by type; handed on and cleared when it ends. */
    private val cache = LinkedHashMap<HealthDataType, MutableList<Any>>()
    /**
     * Workouts from the sync, kept apart from cache: handlerCacheData does not clear them, and
     * querySportOriginal removes the ones it returns.
     */
    private val sportCache = ArrayList<SportData>()

    fun register(watchControl: WatchControl?, sdk: FcSDK, callback: HealthDataCallback) {
        mWatchControl = watchControl
        fcSDK = sdk
        this.callback = callback
        HealthDatabase.getInstance()
        // The task is posted only when the database's handler is non-null; otherwise register
        // skips it silently.
        HealthDatabase.handler?.post(HealthDataSyncTask())
    }

    /** Starts a sync of everything the watch holds; a sync already running keeps going. */
    fun getHealthData(requestParams: HistoryDataRequest) {
        val sdk = fcSDK ?: return
        // A second request while one sync runs is ignored, along with its requestParams.
        if (syncJob?.isActive == true) return
        syncJob = scope.launch { collectHealthData(this, sdk.connector.dataFeature(), requestParams) }
    }

    fun updateTaskStateReadingData(type: HealthDataType) = applyTaskState(BleStateCodes.STATE_SYNCING_DATA, scope)

    fun updateTaskStateReadingFinish() = applyTaskState(BleStateCodes.stateCode14, scope)

    /** Turns one synced item into the app's day records. */
    fun parseFcSyncData(data: FcSyncData) {
        // The item's type picks the converter; the measured variants of heart rate, SpO2 and
        // stress fold into the same app type as their plain readings, and any other type is
        // dropped.
        when (data.type) {
            1 -> addAll(HealthDataType.STEP, toStepData(data))
            2 -> addAll(HealthDataType.SLEEP, toSleepData(data.toSleep()))
            3 -> addAll(HealthDataType.HEART, toHeartData(data.toHeartRate()))
            131 -> addAll(HealthDataType.HEART, toHeartData(data.toHeartRateMeasure()))
            4 -> addAll(HealthDataType.SPO2, toSpo2Data(data.toOxygen()))
            132 -> addAll(HealthDataType.SPO2, toSpo2Data(data.toOxygenMeasure()))
            18 -> addAll(HealthDataType.STRESS, toStressData(data.toPressure()))
            146 -> addAll(HealthDataType.STRESS, toStressData(data.toPressureMeasure()))
            // Workouts go both to the per-type cache and to sportCache, each under its own lock.
            16 -> toSportData(data).let { addAll(HealthDataType.SPORT, it); synchronized(sportCache) { sportCache.addAll(it) } }
        }
    }

    /** Hands what the sync read to the callback, one list per type. */
    fun handlerCacheData() {
        // The map is copied and cleared under the lock, then the callback runs without it, so
        // items parsed meanwhile land in the next batch; types come out in the order they were
        // first added.
        val lists = synchronized(cache) { LinkedHashMap(cache).also { cache.clear() } }
        lists.forEach { (type, list) -> callback?.onGetHealthDataListSuccess(type, list) }
    }

    /** The workouts the last sync read, those that started within the request's span. */
    fun querySportOriginal(requestParams: HistoryDataRequest): List<SportData> = synchronized(sportCache) {
        // A startTime of 0 or less takes every cached workout; with startTime 1000, a workout
        // starting at 900 stays cached. The returned ones are removed, so a second call does not
        // return them again.
        sportCache.filter { requestParams.startTime <= 0 || it.startTime >= requestParams.startTime }
            .also { sportCache.removeAll(it.toSet()) }
    }

    fun disconnect() {
        syncJob?.cancel()
        syncJob = null
    }

    fun release() {
        disconnect()
        callback = null
        mWatchControl = null
        synchronized(cache) { cache.clear() }
    }

    private fun addAll(type: HealthDataType, list: List<Any>) {
        // getOrPut creates the type's list on first use, so repeated items of one type append to
        // one list until handlerCacheData drains it.
        synchronized(cache) { cache.getOrPut(type) { ArrayList() }.addAll(list) }
    }

    /**
     * Local midnight of a millisecond time in the device's default zone; 14:35 on a day maps to
     * 00:00 of that day, the key the converters group readings by.
     */
    private fun dayStart(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private fun calendarOf(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    /** One StepData a day, the steps, calories and distance summed per hour. */
    private fun toStepData(data: FcSyncData): List<StepData> =
        data.toStep().groupBy { dayStart(it.timestamp) }.map { (day, items) ->
            StepData().apply {
                recordDate = day
                stepItems = IntArray(24)
                kcalItems = IntArray(24)
                distanceItems = IntArray(24)
                items.forEach {
                    // A reading at 09:40 with 120 steps adds 120 to stepItems[9]; readings within
                    // one hour are summed, and the totals are the sums of the 24 slots.
                    val hour = calendarOf(it.timestamp).get(Calendar.HOUR_OF_DAY)
                    stepItems[hour] += it.step
                    kcalItems[hour] += it.calories
                    distanceItems[hour] += it.distance
                }
                totalSteps = stepItems.sum()
                totalKcal = kcalItems.sum()
                totalDistance = distanceItems.sum()
            }
        }

    /** One HeartData a day, the readings in ten-minute slots (the last reading of a slot kept). */
    private fun toHeartData(list: List<FcHeartRateData>): List<HeartData> =
        list.filter { it.heartRate > 0 }.groupBy { dayStart(it.timestamp) }.map { (day, items) ->
            HeartData().apply {
                recordDate = day
                this.items = IntArray(144).also { slots ->
                    items.forEach {
                        val c = calendarOf(it.timestamp)
                        // The slot is hour * 6 + minute / 10, so 144 slots cover the day; 13:47
                        // lands in 13 * 6 + 4 = 82. A later reading in the same slot overwrites
                        // the earlier one, in list order.
                        slots[c.get(Calendar.HOUR_OF_DAY) * 6 + c.get(Calendar.MINUTE) / 10] = it.heartRate
                    }
                }
                maxHeartRate = items.maxOf { it.heartRate }
                minHeartRate = items.minOf { it.heartRate }
                // Each day's group holds at least one reading, so items.size is never zero; the
                // average truncates, so 70, 71 and 73 give 71.
                averageHeartRate = items.sumOf { it.heartRate } / items.size
            }
        }

    /**
     * One SleepData a sleep, on the day it ends; each state the watch reports (1 deep, 2 light, 3 awake,
     * 4 REM, as the app's sleep types) lasts until the next, the last as long as the one before it.
     */
    private fun toSleepData(list: List<FcSleepData>): List<SleepData> = list.filter { it.items.size > 1 }.map { sleep ->
        val items = sleep.items
        // The filter leaves at least two items, and the last gap stands in for the final state's
        // length: states at 23:00, 23:30 and 00:10 give a 40-minute step, an end at 00:50 and
        // durations of 30, 40 and 40 minutes.
        val step = items[items.size - 1].timestamp - items[items.size - 2].timestamp
        SleepData().apply {
            recordDate = dayStart(items.last().timestamp + step)
            startTime = items.first().timestamp.toString()
            endTime = (items.last().timestamp + step).toString()
            items.forEachIndexed { i, it ->
                val c = calendarOf(it.timestamp)
                // Whole minutes from this state to the next, or to last + step for the final one,
                // truncated by integer division of milliseconds.
                val dur = ((items.getOrNull(i + 1)?.timestamp ?: (it.timestamp + step)) - it.timestamp) / 60000
                this.items.add(SleepRecordItem(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), it.status, 0, dur.toInt()))
            }
            // This counts awake entries, not merged runs, so two consecutive awake states count as
            // two.
            awakeTimes = items.count { it.status == SleepRecordItem.TYPE_AWAKE }
        }
    }

    /**
     * Only readings from 1 to 100 are kept; each day gets its max, its min and every reading in
     * list order with its hour, minute and timestamp.
     */
    private fun toSpo2Data(list: List<FcOxygenData>): List<Spo2Data> =
        list.filter { it.oxygen in 1..100 }.groupBy { dayStart(it.timestamp) }.map { (day, items) ->
            Spo2Data().apply {
                recordDate = day
                maxSpo2 = items.maxOf { it.oxygen }
                minSpo2 = items.minOf { it.oxygen }
                items.forEach {
                    val c = calendarOf(it.timestamp)
                    this.items.add(Spo2RecordItem(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), it.oxygen, it.timestamp))
                }
            }
        }

    private fun toStressData(list: List<FcPressureData>): List<StressData> =
        list.filter { it.pressure > 0 }.groupBy { dayStart(it.timestamp) }.map { (day, items) ->
            StressData().apply {
                recordDate = day
                max = items.maxOf { it.pressure }
                min = items.minOf { it.pressure }
                items.forEach {
                    val c = calendarOf(it.timestamp)
                    this.items.add(StressRecordItem(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), it.pressure, it.timestamp))
                }
            }
        }

    private fun toSportData(data: FcSyncData): List<SportData> = data.toSport().map {
        SportData().apply {
            startTime = it.timestamp
            duration = it.duration.toInt()
            // duration is in seconds and the times in milliseconds, so a 1800 s workout starting
            // at T ends at T + 1,800,000.
            endTime = startTime + duration * 1000L
            type = it.sportType
            steps = it.step
            distance = it.distance
            cal = it.calorie
        }
    }

    companion object {
        /** Health data the SDK keeps is dropped after 60 days. */
        private const val KEEP_MILLIS = 60L * 24 * 3600 * 1000

        @JvmStatic
        fun deleteOldHealthData() {
            // KEEP_MILLIS is 5,184,000,000 ms, past Int range, and the 60L literal keeps the
            // product in Long; rows older than now minus that span are deleted.
            HealthDatabase.getInstance().deleteDataBefore(System.currentTimeMillis() - KEEP_MILLIS)
        }
    }
}
