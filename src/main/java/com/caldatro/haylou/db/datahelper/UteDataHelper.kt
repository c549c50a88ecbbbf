/*
 * Turns the watch's history and live records into Room rows. onHistoryData dispatches each record
 * list to SpO2, stress, sleep, heart-rate or step storage. For SpO2 and stress it merges the new
 * items with any row already stored for that day before inserting, and steps are written on an IO
 * coroutine. saveRealStep updates one hour of today's StepDataTable from a live reading,
 * recomputes totals and per-hour calories, then writes the row to the database and Health Connect.
 * getControlHelper returns uteControlHelper, which onWatchReady sets to null; connect-time sync
 * goes to DeviceSyncDataManager and GpsAssistService.
 */
package com.caldatro.haylou.db.datahelper

import android.content.Intent
import android.util.Log
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_home.service.GpsAssistService
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter.writeLog as writeErrorLog
import rf.LogExporter.writeLog
import java.util.Calendar

/**
 * The constructor's controlHelper is only passed to IDataHelper; getControlHelper answers with
 * uteControlHelper instead.
 */
class UteDataHelper constructor(controlHelper: WatchControlHelper) :
    IDataHelper(controlHelper) {

    /**
     * Public and nullable; onWatchReady resets it to null and getControlHelper returns it.
     */
    var uteControlHelper: UteWatchControlHelper? = null

    /**
     * Each branch casts dataList unchecked, so the element type must match request.dataType or
     * reading an element throws ClassCastException.
     */
    override fun <T> onHistoryData(request: HistoryDataRequest, dataList: List<T>) {
        // 按数据类型的序号分发：5 血氧，7 压力，3 睡眠，4 心率，2 步数
        when (request.dataType.ordinal) {
            5 -> {
                dataList as List<Spo2Data>
                dataList.forEach {
                    // A recordDate whose digit count differs from the current millis is taken as
                    // seconds and scaled in place, e.g. a 10-digit value times 1000 becomes 13
                    // digits.
                    var time = System.currentTimeMillis().toString()
                    if (it.recordDate.toString().length != time.length) {
                        it.recordDate = it.recordDate * 1000
                    }

                    val date = toChinaDate(it.recordDate)

                    var items = it.items.map { d -> SpO2Item(d.hour, d.min, d.spo2) }
                    val table = Spo2Table().apply {
                        recordDate = date
                    }

                    // The row already stored for the same day, if any, supplies items that are
                    // merged with the new ones below.
                    val spo2DataDao =
                        AppDatabase.getInstance().spo2Dao().getSpo2DataByDate(date.time)
                    // New items come first, and a stored item is appended only when contains finds
                    // no equal new item, so repeated syncs of the same readings do not double
                    // them.
                    val toMutableList = items.toMutableList()
                    if (spo2DataDao?.items != null) {
                        spo2DataDao.items?.let {
                            for (item in it) {
                                if (!toMutableList.contains(item)) {
                                    toMutableList.add(item)
                                }
                            }
                        }
                    }

                    // Min and max are taken over the merged list, so older stored readings still
                    // count.
                    table.minSpo2 = Spo2Table.getSpo2Min(toMutableList)
                    table.maxSpo2 = Spo2Table.getSpo2Max(toMutableList)
                    table.items = toMutableList

                    try {
                        writeLog("插入血氧数据 $table", Log.INFO)
                        val instance = Calendar.getInstance().apply {
                            this.time = table.recordDate!!
                        }
                        // Only years 1981 to 2199 pass; the throw lands in the catch below, so
                        // that record is logged and skipped while the rest of the list goes on.
                        if (instance[Calendar.YEAR] >= 2200 || instance[Calendar.YEAR] <= 1980) {
                            throw IllegalStateException("instert spo2 time err ${table.recordDate!!.time}")
                        }
                        AppDatabase.getInstance().spo2Dao().insert(table)
                    } catch (e: Exception) {
                        writeErrorLog("插入压力数据异常 ${e.message}")
                    }
                }
            }

            7 -> {
                dataList as List<StressData>
                dataList.forEach {
                    var time = System.currentTimeMillis().toString()
                    if (it.recordDate.toString().length != time.length) {
                        it.recordDate = it.recordDate * 1000
                    }
                    val date = toChinaDate(it.recordDate)
                    var items = it.items.map { d -> StressItem(d.hour, d.min, d.stressValue) }
                    // Same merge as SpO2: the stored stress row for the day adds any items that
                    // the new list lacks.
                    val spo2DataDao = AppDatabase.getInstance().stressDao().getSpo2DataByDate(date.time)
                    val toMutableList = items.toMutableList()
                    if (spo2DataDao?.items != null) {
                        spo2DataDao.items?.let {
                            for (item in it) {
                                if (!toMutableList.contains(item)) {
                                    toMutableList.add(item)
                                }
                            }
                        }
                    }

                    // The constructor order is date, max, min, average, items; all three
                    // statistics come from the merged list.
                    val table = StressTable(
                        date,
                        StressTable.getStressMax(toMutableList),
                        StressTable.getStressMin(toMutableList),
                        StressTable.getStressAvg(toMutableList),
                        toMutableList
                    )

                    try {
                        writeLog("插入压力数据 $table", Log.INFO)
                        val instance = Calendar.getInstance().apply {
                            this.time = table.recordDate!!
                        }
                        // Same year guard as SpO2: outside 1981 to 2199 the record is logged and
                        // not inserted.
                        if (instance[Calendar.YEAR] >= 2200 || instance[Calendar.YEAR] <= 1980) {
                            throw IllegalStateException("instert stress time err ${table.recordDate!!.time}")
                        }
                        AppDatabase.getInstance().stressDao().insert(table)
                    } catch (e: Exception) {
                        writeErrorLog("插入压力数据异常 ${e.message}")
                    }
                }
            }

            3 -> {
                // Sleep, one night a record (milliseconds) with the watch's items; insertSleepData sums the minutes.
                (dataList as List<SleepData>).forEach {
                    CommonUtil.insertSleepData(SleepDataTable().apply {
                        recordDate = toChinaDate(it.recordDate)
                        items = it.items.map { i -> SleepRecordItem(i.hour, i.min, i.sleepType, i.sleepFlag, i.dur) }
                        // awakeTimes counts the items with sleepType 3; recordDate is passed
                        // without the digit-count scaling used for the other types.
                        awakeTimes = it.items.count { i -> i.sleepType == 3 }
                        bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                        update = 1
                    })
                }
            }

            // Here recordDate is always multiplied by 1000, with no digit-count check.
            4 -> {
                // Heart rate, one day a record (seconds), stored as CrpDataHelper stores its history.
                (dataList as List<HeartData>).forEach { saveHeartHistory(toChinaDate(it.recordDate * 1000), it) }
            }

            2 -> {
                // Only steps are saved on an IO coroutine, so onHistoryData returns before they
                // are written; the other types are written on the caller's thread.
                scope.launch(Dispatchers.IO) {
                    saveStep(dataList, this@UteDataHelper)
                }
            }

            else -> {}
        }
    }

    /** Writes each day's step record into its StepDataTable row, the way CrpDataHelper stores its history steps. */
    private fun <T> saveStep(dataList: List<T>, helper: UteDataHelper) {
        // Captured once, before the loop, for the today test on every record.
        val today = Calendar.getInstance()
        (dataList as List<StepData>).forEach { stepData ->
            // The watch's tasks give seconds; a recordDate of another digit count than now's millis is taken as seconds.
            val seconds = stepData.recordDate.toString().length != System.currentTimeMillis().toString().length
            val date = toChinaDate(if (seconds) stepData.recordDate * 1000 else stepData.recordDate)
            // A stored row for the day is updated in place; otherwise a new StepDataTable(date, 1)
            // is filled in.
            val table = AppDatabase.getInstance().stepDataDao().getStepDataByDate(date.time) ?: StepDataTable(date, 1)
            val day = Calendar.getInstance().apply { timeInMillis = date.time }
            table.apply {
                totalSteps = stepData.totalSteps
                bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                // An empty hourly array becomes 24 zeros, so items is never empty.
                items = if (stepData.stepItems.isEmpty()) IntArray(24) else stepData.stepItems
                // cal to kcal; zero or negative entries stay 0
                kcalItems = FloatArray(stepData.kcalItems.size) { i -> if (stepData.kcalItems[i] > 0) stepData.kcalItems[i] / 1000.0f else 0f }
                    .takeIf { it.isNotEmpty() } ?: FloatArray(24)
                // With no sport times from the device, the stored row's sportTimeItems stay as
                // they were; negative entries are clamped to 0.
                if (stepData.sportTimeItems.isNotEmpty()) {
                    sportTimeItems = FloatArray(stepData.sportTimeItems.size) { i -> maxOf(stepData.sportTimeItems[i], 0).toFloat() }
                }
                // Today takes the device totals; another day keeps the larger of stored and device values.
                if (day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    // The test compares only day of year; a matching day overwrites the stored
                    // totals, while any other day keeps the larger of stored and device values, so
                    // a partial resync cannot lower them.
                    totalKcal = stepData.totalKcal.toFloat()
                    totalDur = stepData.totalTime
                    // Distance is divided by 1000, e.g. 3500 becomes 3.5.
                    totalDistance = stepData.totalDistance / 1000f
                } else {
                    totalKcal = maxOf(totalKcal, stepData.totalKcal.toFloat())
                    totalDur = maxOf(totalDur, stepData.totalTime)
                    totalDistance = maxOf(totalDistance, stepData.totalDistance / 1000f)
                }
                activeItems = stepData.activeCount
            }
            // The cache is updated before the insert; if insert throws, Health Connect is skipped
            // and the error is logged, and the loop goes on to the next day.
            try {
                writeLog("插入步数数据 $table", Log.INFO)
                helper.cacheStepData(table)
                AppDatabase.getInstance().stepDataDao().insert(table)
                HealthConnectManager.insertStepTable(table)
            } catch (e: Exception) {
                writeErrorLog("插入步数数据异常 ${e.message}")
            }
        }
    }

    override fun saveRealStep(realStepData: RealStepData) {
        // Today's date key; the row for it is loaded below, or built new with 48 hourly step
        // slots.
        val date = toChinaDate(System.currentTimeMillis())

        val cal = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        val hourItem = realStepData.stepHour
        // A failing lookup is treated like a missing row.
        val byDate = try {
            AppDatabase.getInstance().stepDataDao().getStepDataByDate(date.time)
        } catch (e: Exception) {
            null
        } ?: StepDataTable(date, 1).apply {
            totalSteps = 0
            bleAddress = WatchDataHelper.curDeviceAddressObServer.value
            // 每小时两项：走路步数和跑步步数
            items = IntArray(48)
            kcalItems = FloatArray(24)
            sportTimeItems = FloatArray(24)
            activeItems = IntArray(24)
            totalDur = 0
            totalKcal = 0F
        }

        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        // Computed from the stored totals, before this reading is applied.
        val totalCalorie = CommonUtil.calculateCalorie(userInfo, byDate.totalSteps, byDate.items!!)

        // The part of the stored totalDistance that calculateCalorie does not account for; it is
        // added back after recomputing, so it survives the update.
        val sportCalorie = byDate.totalDistance - totalCalorie

        // Forty-eight slots hold a walk/run pair per hour, 24 a single count; e.g. at hour 9 the
        // pair goes to indices 18 and 19. stepHour must lie in 0 to 23 or the write goes out of
        // bounds.
        val walkRunRatio = if (byDate.items!!.size == 48) 2 else 1

        if (walkRunRatio == 2) {
            byDate.items!![hourItem * 2] = realStepData.stepsWalk
            byDate.items!![hourItem * 2 + 1] = realStepData.stepsRun
        } else {
            byDate.items!![hourItem] = realStepData.stepsWalk + realStepData.stepsRun
        }
        // The stored slot is in seconds, so this gives minutes.
        val activeDur = byDate.sportTimeItems!![hourItem] / 60f

        // Only a positive reading replaces the slot. totalDur grows by the increase in minutes,
        // e.g. stored 600 s (10 min) and a reading of 15 min add 5 and store 900; a smaller
        // reading adds 0.
        if (realStepData.activeDuration > 0) {
            // 使用新的分钟数据覆盖旧数据
            val freeTime = Math.max(0f, realStepData.activeDuration - activeDur)
            byDate.sportTimeItems!![hourItem] = realStepData.activeDuration * 60f
            byDate.totalDur = (freeTime + byDate.totalDur).toInt()
        }
        // The total is rebuilt from all hourly slots, plus the sportSteps sum when present.
        var totalSteps = byDate.items!!.sum()

        byDate.totalSteps = totalSteps
        byDate.sportSteps?.sum()?.let {
            byDate.totalSteps += it
        }

        // Each hour's calories are walk steps as type 0 plus run steps as type 1 (0 when there are
        // 24 slots), plus that hour's sportkcalItems only if that array has exactly 24 entries.
        val kcalItems = FloatArray(24)
        val sportkcalItems = byDate.sportkcalItems
        val height = userInfo!!.stature.toInt()
        // The weight is truncated to an integer, e.g. 70.9 becomes 70.
        val weight = userInfo.weight.toFloat().toInt()
        // sex 1 is passed to calcCalories as male, any other value as not male.
        val isMan = userInfo.sex == 1

        for (value in kcalItems.indices) {
            kcalItems[value] =
                LanguageHandler.calcCalories(
                    byDate.items!![value * walkRunRatio],
                    height,
                    weight, 0, isMan
                ) + LanguageHandler.calcCalories(
                    if (walkRunRatio == 2) byDate.items!![value * 2 + 1] else 0,
                    height,
                    weight, 1, isMan
                )

            if (sportkcalItems != null && sportkcalItems.size == 24) {
                kcalItems[value] += sportkcalItems[value]
            }
        }
        byDate.kcalItems =
            kcalItems
        // The day total adds the sport kcal sum, or 0 without one, to the step-based value.
        byDate.totalKcal = CommonUtil.calculateCalorieByWeight(
            userInfo,
            byDate.totalSteps,
            byDate.items!!,
            byDate.sportkcalItems?.sum() ?: 0f
        )

        // Step-derived value for the new totals plus the share kept from before the update.
        byDate.totalDistance = CommonUtil.calculateCalorie(userInfo, byDate.totalSteps, byDate.items!!) + sportCalorie


        try {
            // Health Connect gets the row only after the database insert succeeds; either failure
            // is logged and not rethrown.
            AppDatabase.getInstance().stepDataDao().insert(byDate)
            HealthConnectManager.insertStepTable(byDate)
        } catch (e: Exception) {
            writeErrorLog("插入实时步数异常 ${e.message}")
        }

        if (HyApplication.getInstance()
                .isAppBackground && uteControlHelper?.getAPPStatusIsInteractive() == true
        ) {
            // Within this branch isAppBackground has just been read as true, so the value set is 1
            // unless it changes between the two reads.
            appStatusState.value = if (HyApplication.getInstance()
                    .isAppBackground
            ) 1 else 0
        }
    }

    override fun onRealStress(realStress: RealStress) {
        // Only delegates to IDataHelper.
        super.onRealStress(realStress)
    }

    override fun onWatchReady() {
        // Afterwards getControlHelper returns null until uteControlHelper is assigned again.
        uteControlHelper = null
    }

    /** The watch's history at connect (the steps, sleep, heart rate, SpO2 and stress that getHealthData asks for), as the home's refresh asks for it. */
    override suspend fun syncDeviceData() {
        DeviceSyncDataManager.syncDeviceAllData()
    }

    /** A watch whose GPS takes AGPS data gets it from GpsAssistService (once a day), as the PrisaVan helper pushes its own here. */
    override suspend fun syncWatchState() {
        if (!WatchDataHelper.watchData.watchConfig.isSupportGpsDataUpdate) return
        HyApplication.mApp.startService(Intent(HyApplication.mApp, GpsAssistService::class.java))
    }

    /**
     * Live SpO2 readings are ignored.
     */
    override fun onRealSpo2(realSpo2: RealSpo2) {
    }

    override fun getControlHelper(): WatchControlHelper? {
        return uteControlHelper
    }

}
