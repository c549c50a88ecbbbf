/*
 * Works out where each health data type's history window starts and asks the connected watch for
 * records from then until now. syncDeviceAllData checks readiness and then hands the whole sync to
 * NadalDataHelper, or issues one requestHistory call per type the WatchConfig supports.
 * requestHistory fills in a missing start time from queryStartTime, builds a HistoryDataRequest
 * and passes a callback to HealthDataFetcher. For empty results, that callback posts an event,
 * clears flows and deletes local rows. For step results, it stores the newest record time under
 * "key_watch_step_query_time", which queryStartTime reads on the next sync.
 */
package com.caldatro.haylou.db

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.WorkerThread
import logging.Logger2
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.db.datahelper.WechatStepSync
import com.caldatro.haylou.event.HealthEmptyEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.haylou.common.HealthDataType
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import app.device.AppRegistry
import app.device.MineActions
import java.util.Calendar
import java.util.Date

@SuppressLint("LogNotTimber")
object DeviceSyncDataManager {

    /**
     * Returns epoch millis. For ordinals 2, 6 and 8 it uses the stored step query time, kept
     * within the last 7 days. For 3, 4, 5, 7, 9 and 10 it takes the recordDate of the first row
     * from the matching table's getOneOrderDesc(). If there is no row, the date is 0, or the
     * lookup throws, it falls back to 7 days ago.
     */
    fun queryStartTime(type: HealthDataType): Long {
        var time: Date? = null
        try {
            when (type.ordinal) {
                2, 6, 8 -> {
                    val currentTime = System.currentTimeMillis()
                    // The 1000L makes the product Long: 7*24*3600 = 604800 as Int, then times
                    // 1000L gives 604,800,000 ms without Int overflow.
                    val defQueryTime = currentTime - 7 * 24 * 3600 * 1000L // 7 days before
                    val lastQueryTime =
                        CommonUtils.mmkv.decodeLong("key_watch_step_query_time", defQueryTime)

                    // 查询跨度超过 7 天或为负数时，从 7 天前开始查询
                    val queryDuration = currentTime - lastQueryTime
                    // A negative duration means the stored time is ahead of the clock. Either that
                    // case or a gap over 7 days restarts the window at defQueryTime, so it never
                    // reaches back more than 7 days.
                    time = if (queryDuration > 7L * 24 * 3600 * 1000L || queryDuration < 0) {
                        Date(defQueryTime)
                    } else {
                        Date(lastQueryTime)
                    }
                }

                3, 9, 10 -> {
                    // An empty sleep table leaves time null, which selects the 7-day fallback
                    // below.
                    val sleepTable = AppDatabase.getInstance().sleepDataDao().getOneOrderDesc().firstOrNull()
                    if (sleepTable != null) time = sleepTable.recordDate

                }

                4 -> {
                    val heartTable = AppDatabase.getInstance().heartRateDataDao().getOneOrderDesc().firstOrNull()
                    if (heartTable != null) time = heartTable.recordDate
                }

                5 -> {
                    val osTable = AppDatabase.getInstance().spo2Dao().getOneOrderDesc().firstOrNull()
                    if (osTable != null) time = osTable.recordDate
                }
                7 -> {
                    val stressTable = AppDatabase.getInstance().stressDao().getOneOrderDesc().firstOrNull()
                    if (stressTable != null) time = stressTable.recordDate
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            // Any exception from the database or mmkv is only logged; time stays at whatever was
            // set, usually null, and the fallback applies.
            e.printStackTrace()
            Log.d("DeviceSyncDataManager", "getQueryStartTime err ${e.message}")
        }
        val cal = Calendar.getInstance()
        // A zero recordDate is treated the same as having no record.
        if (time == null || time.time == 0L) {
            //7 day
            cal.add(Calendar.DAY_OF_YEAR, -7)
        } else {
            cal.time = time
        }

        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        // Shifts the truncated day start by the hour count from
        // DateUtils2.getTimezoneOffsetHours(), cut to Int; with an offset of 8 the result is 08:00
        // of that calendar day.
        cal.add(Calendar.HOUR_OF_DAY, DateUtils2.getTimezoneOffsetHours().toInt())
        LogUtil.print(
            AppGlobals.getLogTag(this),
            "getQueryStartTime() ${cal.time}"
        )
        return cal.time.time
    }

    /** Logs that a sync is about to start; the per-type start times are read later by queryStartTime. */
    fun prepareSync() = Logger2.log(AppGlobals.getLogTag(this), "prepareSync() 准备同步")

    /**
     * Returns false and does nothing if the watch isn't ready or WatchDataHelper hasn't
     * initialised. Otherwise it returns true once the requests are issued; the return value says
     * nothing about what the watch sent back.
     */
    @WorkerThread
    suspend fun syncDeviceAllData(): Boolean{
        if (!isWatchConnectionReady()) {
            return false
        }
        if (!WatchDataHelper.hasInitSuccess) {
            Logger2.i("hasInitSuccess is false, cannot sync data")
            return false
        }
        Logger2.log(AppGlobals.getLogTag(this),"syncDeviceAllData() 同步所有数据")
        val dataHelper = HealthDataFetcher.dataHelper
        // NadalDataHelper runs its own full sync, so none of the per-type requests below are made
        // for it.
        if (dataHelper is NadalDataHelper) {
            (dataHelper as? NadalDataHelper)?.syncHealthData()
        } else {
            CommonUtils.putValue(
                "home_refresh_time_millis",
                System.currentTimeMillis()
            )

            val watchData = WatchDataHelper.watchData
            val watchConfig: WatchConfig? = watchData.watchConfig

            // Computed once and reused only for SPORT_DURATION, which therefore starts from the
            // step cursor. The other calls pass 0, so requestHistory resolves their start per
            // type.
            val startTime = queryStartTime(HealthDataType.STEP)
            requestHistory<Any>(HealthDataType.STEP, 0L)

            // Exactly one of the two sleep types is requested, depending on the config flag.
            if (watchConfig!!.isSupportNewSleepType9) {
                requestHistory<Any>(HealthDataType.SLEEP_NEW, 0L)
            } else {
                requestHistory<Any>(HealthDataType.SLEEP, 0L)
            }

            if (watchConfig.isSupportSleepNap) { //是否支持午睡记录
                requestHistory<Any>(HealthDataType.SLEEP_NAP, 0L)
            }

            requestHistory<Any>(HealthDataType.HEART, 0L)

            LogUtils.d(
                AppGlobals.getLogTag(this),
                "syncWatchHistoryData , isSupportSpo2:" + watchConfig.isSupportSpo2
            )
            if (watchConfig.isSupportSpo2) {
                requestHistory<Any>(HealthDataType.SPO2, 0L)
            }
            LogUtils.d(
                AppGlobals.getLogTag(this),
                "syncWatchHistoryData , isSupportDailySport:" + watchConfig.isSupportDailySport
            )
            if (watchConfig.isSupportDailySport) {
                requestHistory<Any>(HealthDataType.SPORT_DURATION, startTime)
            }
            if (watchConfig.isSupportPressureCheck) {
                requestHistory<Any>(HealthDataType.STRESS, 0L)
            }

            if (watchConfig.isSupportActiveByHour) {
                requestHistory<Any>(HealthDataType.ACTIVITY_COUNT, 0L)
            }

            // Runs after all requests are issued; the safe call skips the reset when no
            // MineActions service is registered.
            AppRegistry.getService(MineActions::class.java)?.reset()
        }
        return true
    }

    /**
     * A startTime of zero or less means "work it out", and queryStartTime(type) supplies it. The
     * end of the window is always the current time.
     */
    fun <T> requestHistory(type: HealthDataType, startTime: Long) {
        val time = if (startTime <= 0) {
            queryStartTime(type)
        } else {
            startTime
        }
        val endTime = System.currentTimeMillis()
        val timezoneOffsetHours = DateUtils2.getTimezoneOffsetHours().toInt()
        Logger2.d(
            AppGlobals.getLogTag(this), "syncHealthData start ," + type
                    + ", start:" + formatMillis(time)
                    + ", end:" + formatMillis(endTime)
        )
        val request = HistoryDataRequest(type, time, endTime, timezoneOffsetHours)
        request.model = CommonUtil.getWatchModel()
        HealthDataFetcher.fetchHealthData(getWatchControlHelper(), request) { data ->
            LogUtils.i(AppGlobals.getLogTag(this), "syncHealthData end, data is $data")

            // Acts only on an empty list, and custom models skip it entirely. It posts
            // HealthEmptyEvent with the window start and emits null into the stress, heart or spo2
            // flow. It then calls deleteForGeRecordData on the matching DAO with the day start of
            // that window.
            fun handleHealthEmptyData(data: List<*>) {
                if (data.isEmpty()) {
                    if (DeviceModelHelper.isCustomModel()) {
                        return
                    }
                    EventBus.getDefault().post(HealthEmptyEvent().apply {
                        healthDataType = type
                        this.startTime = time
                    })

                    // 空数据时按时间删除本地数据
                    HealthDataFetcher.dataHelper?.run {
                        if (type == HealthDataType.STRESS) stressFlow?.tryEmit(null)
                        if (type == HealthDataType.HEART) heartFlow?.tryEmit(null)
                        if (type == HealthDataType.SPO2) spo2Flow?.tryEmit(null)
                    }
                    // The key used below is type.value, not the ordinal that queryStartTime
                    // switches on.
                    val recordDate = DateUtils2.getDayStart(time.toLong())
                    // Value 1 and any unlisted value delete nothing.
                    when (type.value) {
                        6 -> {
                            AppDatabase.getInstance().stressDao().deleteForGeRecordData(recordDate.time)

                        }

                        0 -> {
                            AppDatabase.getInstance().stepDataDao().deleteForGeRecordData(recordDate.time)

                        }

                        1 -> {

                        }

                        2 -> {
                            AppDatabase.getInstance().heartRateDataDao()
                                .deleteForGeRecordData(recordDate.time)
                            LogUtil.print(
                                AppGlobals.getLogTag(this),
                                "handleHealthEmptyData recordDate.time ${recordDate.time}"
                            )
                        }

                        4 -> {
                            AppDatabase.getInstance().spo2Dao().deleteForGeRecordData(recordDate.time)

                        }

                    }


                }
            }

            data.apply {

                handleHealthEmptyData(data)

                // Only non-empty STEP results advance the stored step cursor and trigger the
                // WeChat push.
                if (!isEmpty() && request.dataType == HealthDataType.STEP) {
                    val current = System.currentTimeMillis().toString()
                    // Timestamps are normalised by digit count against the current millis string,
                    // 13 digits. A 10-digit recordDate such as 1700000000 is taken as seconds and
                    // compared as 1700000000000.
                    var newData = (data.maxByOrNull { data1 ->
                        if ((data1 as StepData).recordDate.toString().length != current.length) {
                            data1.recordDate.times(1000L)
                        } else {
                            data1.recordDate
                        }
                    }) as StepData?

                    newData?.let {
                        // The same normalisation is repeated for the stored value, so the cursor
                        // is always saved in millis.
                        val time: Long = if (current.length != it.recordDate.toString().length) {
                            it.recordDate.times(1000L)
                        } else {
                            it.recordDate
                        }
                        LogExporter.writeLog("syncHealthData 存储step " + formatMillis(time), 4)
                        // This is the value queryStartTime reads for the step ordinals, so the
                        // next sync resumes from the newest step record.
                        CommonUtils.putValue(
                            "key_watch_step_query_time",
                            time
                        )
                    }

                    // Called after the cursor is saved, and only when step data arrived.
                    WechatStepSync.syncStepDataToWechat()
                }
            }
        }
    }
}
