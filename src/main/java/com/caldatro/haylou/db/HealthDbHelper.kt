/*
 * Gathers the app's Room-backed health-data reads, writes and wipes into one shared object, so
 * that callers don't touch AppDatabase directly. Every method fetches AppDatabase.getInstance()
 * and calls one or more DAOs. Range queries take their start as epoch seconds and turn it into a
 * Date. Their end is either the start of today or the end of today. Two LiveData fields are shared
 * state here: the weight chart stream, which the full wipe resets, and the card-setting stream,
 * which is exposed read-only.
 */
package com.caldatro.haylou.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.HrvTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.UserInfoTable
import com.caldatro.lib_room.table.Vo2MaxTable
import com.brarivia.lib_base.ext.formatMillis
import rf.LogExporter
import java.util.Calendar
import java.util.Date

object HealthDbHelper {

    /**
     * Shared, publicly mutable stream of weight chart data; clearAllTablesAndWeight sets it to
     * null, so observers must handle a null value.
     */
    val weightChartLiveData = MutableLiveData<WeightChartEntity>()

    /** Nothing in the tree posts card settings (they go to MMKV and UpdateHomeCardEvent); the home page observes it. */
    private val cardSettingLiveData = MutableLiveData<Unit>()

    /**
     * Gives observers a read-only LiveData view of cardSettingLiveData.
     */
    fun getCardSettingLiveData(): LiveData<Unit> = cardSettingLiveData

    /**
     * Wipes per-account health and settings tables but keeps the bound-device table and the weight
     * chart stream. WatchDataHelper gets false here, while the full wipe below passes true.
     */
    fun clearAllTables() {
        WatchDataHelper.clearWatchData(false)
        AppDatabase.getInstance().alarmDao().deleteAllData()
        AppDatabase.getInstance().heartRateDataDao().deleteAllData()
        AppDatabase.getInstance().msgNotifyDao().deleteAllData()
        AppDatabase.getInstance().noDisturbModeDao().deleteAllData()
        AppDatabase.getInstance().sleepDataDao().deleteAllData()
        AppDatabase.getInstance().sportDao().deleteAllData()
        AppDatabase.getInstance().standReminderDao().deleteAllData()
        AppDatabase.getInstance().stepDataDao().deleteAllData()
        AppDatabase.getInstance().spo2Dao().deleteAllData()
        AppDatabase.getInstance().stressDao().deleteAllData()
    }

    /**
     * Goes further than clearAllTables: it also deletes bound devices, passes true to
     * WatchDataHelper and clears the weight chart.
     */
    fun clearAllTablesAndWeight() {
        WatchDataHelper.clearWatchData(true)
        AppDatabase.getInstance().boundedDeviceDao().deleteAllData()
        AppDatabase.getInstance().alarmDao().deleteAllData()
        AppDatabase.getInstance().heartRateDataDao().deleteAllData()
        AppDatabase.getInstance().msgNotifyDao().deleteAllData()
        AppDatabase.getInstance().noDisturbModeDao().deleteAllData()
        AppDatabase.getInstance().sleepDataDao().deleteAllData()
        AppDatabase.getInstance().sportDao().deleteAllData()
        AppDatabase.getInstance().standReminderDao().deleteAllData()
        AppDatabase.getInstance().stepDataDao().deleteAllData()
        AppDatabase.getInstance().spo2Dao().deleteAllData()
        AppDatabase.getInstance().stressDao().deleteAllData()
        // Assigning LiveData.value is only allowed on the main thread, so this method must run
        // there even though the deletes before it are plain DAO calls.
        weightChartLiveData.value = null
    }

    fun getUserInfoLiveData(): LiveData<List<UserInfoTable>> {
        return AppDatabase.getInstance().userInfoDao().getAllUserInfoLiveDate()
    }

    /**
     * Truncates the given instant to its day start, then looks up the one heart-rate row keyed by
     * that day.
     */
    fun getHeartRateDataByDate(date: Date): HeartRateDataTable? {
        val date = DateUtils2.getDayStart(date.time)
        return AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(date.time)
    }

    fun getHeartRateDataByDay(day: String): HeartRateDataTable? {
        val date = DateUtils2.parseDayStart(day)
        // If the day string can't be parsed, the lookup uses key 0 rather than failing.
        return AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(date?.time ?: 0)
    }

    fun getHeartRateRecordsSince(startTime: Long): List<HeartRateDataTable?> {
        // startTime is in seconds; for example, 1_700_000_000 becomes 1_700_000_000_000 ms before
        // the query.
        val startDate = TimeUtils.millis2Date(startTime * 1000)
        val endDate = DateUtils2.getDayStart(System.currentTimeMillis())
        return AppDatabase.getInstance().heartRateDataDao().getAllStartTime2EndTime(startDate.time, endDate.time)
    }

    fun getHrvDataByDate(date: Date): HrvTable? {
        val dateTime = DateUtils2.getDayStart(date.getTime()).time
        return AppDatabase.getInstance().hrvDao().getDataByDate(dateTime)
    }

    fun getSleepRecordsSince(startTime: Long): ArrayList<SleepDataTable> {
        val startDate = TimeUtils.millis2Date(startTime * 1000)
        // The end bound is today at 23:59:59 local time, unlike the other range queries, which
        // stop at today's day start.
        val endDate = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        endDate.set(Calendar.SECOND, 59)

        val list = ArrayList<SleepDataTable>()
        list.addAll(AppDatabase.getInstance().sleepDataDao().getAllStartTime2EndTime(startDate.time, endDate.timeInMillis))
        LogExporter.writeLog("睡眠上传 queryDate " + formatMillis(startDate.time) + " list: " + list.size + " ", 4)
        //防止漏数据的代码
        AppDatabase.getInstance().sleepDataDao().getUpdateData().forEach {
            if (!list.contains(it)) {
                LogExporter.writeLog("睡眠上传：" + it.recordDate?.time?.let(::formatMillis) + " totalMinutes " + it.totalMinutes + " ", 4)
                list.add(it)
            }
        }
        return list
    }

    /**
     * Uses the same seconds-to-millis start and day-start end as getHeartRateRecordsSince.
     */
    fun getOxygenRecordsSince(startTime: Long): List<*> {
        val startDate = TimeUtils.millis2Date(startTime * 1000)
        val endDate = DateUtils2.getDayStart(System.currentTimeMillis())
        return AppDatabase.getInstance().spo2Dao().getAllStartTime2EndTime(startDate.time, endDate.time)
    }

    fun getStepRecordsSince(startTime: Long): List<*>? {
        val startDate = TimeUtils.millis2Date(startTime * 1000)
        val endDate = DateUtils2.getDayStart(System.currentTimeMillis())
        return AppDatabase.getInstance().stepDataDao().getAllStartTime2EndTime(startDate.time, endDate.time)
    }

    fun getLatestStepLiveData(): LiveData<StepDataTable> {
        // The argument 1 is passed straight to the DAO's latest-step query.
        return AppDatabase.getInstance().stepDataDao().getStepLatestLiveData(1)
    }

    fun getTodayStepLiveData(): LiveData<*>? {
        val date = DateUtils2.getDayStart(Date().time)
        return AppDatabase.getInstance().stepDataDao().getStepLiveDataByDate(date.time)
    }

    fun getTemperatureRecordsSince(startTime: Long): List<*> {
        val startDate = TimeUtils.millis2Date(startTime * 1000)
        val endDate = DateUtils2.getDayStart(System.currentTimeMillis())
        // This range is read from the stress DAO.
        return AppDatabase.getInstance().stressDao().getAllStartTime2EndTime(startDate.time, endDate.time)
    }

    /**
     * Returns the first row of the full user-info query, or null when the table is empty.
     */
    fun getFirstUserInfo(): UserInfoTable? {
        val userInfoTables = AppDatabase.getInstance().userInfoDao().getAllUserInfo()
        return if (userInfoTables.isNotEmpty()) {
            userInfoTables[0]
        } else {
            null
        }
    }

    fun saveHeartRateData(heartRateTable: HeartRateDataTable) {
        val min = heartRateTable.minHeartRate
        // If any one of min, max or average is 0, all three are recomputed from items. When items
        // is null or empty, the zero values are stored as they are.
        if (min == 0 || heartRateTable.maxHeartRate == 0 || heartRateTable.averageHeartRate == 0) {
            if (heartRateTable.items?.size ?: 0 > 0) {
                heartRateTable.minHeartRate = HeartRateDataTable.getHeartRateMin(heartRateTable.items!!)
                heartRateTable.maxHeartRate = HeartRateDataTable.getHeartRateMax(heartRateTable.items!!)
                heartRateTable.averageHeartRate = HeartRateDataTable.getHeartRateAVG(heartRateTable.items!!)
            }
        }
        // Falls back to the currently observed device address. That value may itself be null if no
        // device is observed.
        if (heartRateTable.bleAddress.isNullOrEmpty()) {
            heartRateTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
        }
        AppDatabase.getInstance().heartRateDataDao().insert(heartRateTable)
    }

    fun markSleepDataUploaded(dataList: MutableList<SleepDataTable>) {
        dataList.forEach {
            // For sleep rows, 0 marks the row as uploaded. Vo2Max below uses the opposite value,
            // isUpload = 1.
            it.update = 0
            LogExporter.writeLog("更新睡眠上传标识:${it.recordDate?.time?.let(::formatMillis)}  ", 4)
        }
        // The flag change takes effect only after updateIsUpload persists the changed rows.
        AppDatabase.getInstance().sleepDataDao().updateIsUpload(dataList)
    }

    /**
     * Sets isUpload = 1 on each row before the batch update, and logs maxMet for every row.
     */
    fun markVo2MaxDataUploaded(dataList: MutableList<Vo2MaxTable>) {
        dataList.forEach { it: Vo2MaxTable ->
            it.isUpload = 1
            LogExporter.writeLog("更新上传标识:${it.recordDate?.time?.let(::formatMillis)}" + " maxMet: " + it.maxMet, 4)
        }
        AppDatabase.getInstance().vo2MaxDao().updateIsUpload(dataList)
    }

}
