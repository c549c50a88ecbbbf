/*
 * Pulls sport records from the connected watch, stores them in the local database and uploads rows
 * not yet marked as uploaded. syncAndUpdateLocalSportData picks a query start time and calls
 * getLatestWatchSportData, which asks the watch under a timeout and hands the records to
 * saveSportData. saveSportData writes the rows on an IO coroutine, stores the last end time as the
 * next query start, waits two seconds and calls checkAndUploadSportData. That method selects
 * unuploaded rows for uploadSportTableData. The upload is gated by the shared flags isUploading
 * and isHealthUploading and their timestamps; updateUploadState sets the health flag.
 */
package com.caldatro.hayloufun.sport.data.manager

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2.getDayStart
import app.util2.DeviceDateUtils.getDeviceId
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.haylou.utils.DateUtils2.getTimezoneOffsetHours
import com.caldatro.haylou.utils.subtractDays
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportTable
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.lib_base.ext.formatSeconds
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.haylou.common.HealthDataType
import app.device.AppRegistry
import app.device.EphemerisManager
import app.util2.DeviceDateUtils
import rf.LogExporter
import logging.Logger2
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

object SportDataLocalUpdateHelper {

    /**
     * Set to true just before an upload request is launched and cleared when it completes or
     * throws. It is also force-cleared once lastUploadTime is ten minutes old.
     */
    var isUploading: Boolean = false
    /**
     * Changed only through updateUploadState or the ten-minute stale reset. While it is true,
     * sport uploads are skipped.
     */
    var isHealthUploading: Boolean = false
    val uploadState: Boolean
        get() = isUploading
    /**
     * Timestamp of the last launched upload, used both for the one-minute throttle and the
     * ten-minute stale reset. It starts at 0, so the first upload is never throttled.
     */
    var lastUploadTime: Long = 0L
    var lastHealthUploadTime: Long = 0L


    /**
     * The repository is created on first use, which is the first upload that passes every gate.
     */
    private val mRepository by lazy { SportRepository() }

    /**
     * 获取最新的一套运动数据
     * @param startQueryTime 手环查询开始时间
     * @param dbStartQueryTime 保存到db的开始时间
     * @return 是否获取成功
     */
    private suspend fun getLatestWatchSportData(startQueryTime: Long, dbStartQueryTime: Long): Boolean {
        // A watch that never answers ends in TimeoutCancellationException, which is turned into
        // false here.
        return try {
            // 500 * 1000 ms is 500 seconds, roughly eight minutes and twenty seconds.
            withTimeout((500 * 1000).toDuration(DurationUnit.MILLISECONDS)) {
                suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->
                    val request = HistoryDataRequest(
                        HealthDataType.SPORT,
                        startQueryTime,
                        System.currentTimeMillis(),
                        getTimezoneOffsetHours().toInt(),
                        dbStartQueryTime
                    )
                    Logger2.info("SportDataHelper", "getLatestWatchSportData request $request")
                    // Without a control helper the call resumes with false at once, so the caller
                    // does not sit out the whole timeout.
                    if (getWatchControlHelper() == null) {
                        cont.resumeWith(Result.success(false))
                        return@suspendCancellableCoroutine
                    }
                    getWatchControlHelper()?.getHistorySportData(request, success = {
                        for (sportData in it) {
                            // GPS points are requested per record only when the watch config
                            // reports GPS support.
                            if (WatchDataHelper.getWatchData().watchConfig.isSupportGps) {
                                // The GPS query runs from the sport's start time up to its end
                                // time.
                                val calendarStartTime = Calendar.getInstance()
                                val calendarEndTime = Calendar.getInstance()
                                calendarStartTime.timeInMillis = sportData.startTime
                                calendarEndTime.timeInMillis = sportData.endTime
                                // The record's latlngPoints is replaced only when a non-empty list
                                // comes back; otherwise whatever the record already held stays.
                                getWatchControlHelper()?.getHistoryGpsData(calendarStartTime, calendarEndTime, { gpsPoints ->
                                    if (gpsPoints.isNotEmpty()) {
                                        LogUtils.d("SportDataHelper", "sportData gps is $gpsPoints")
                                        sportData.latlngPoints = gpsPoints.toList()
                                    }
                                })
                            }
                        }
                        saveSportData(ArrayList<SportData>().apply { addAll(it) })
                        try {
                            // A continuation may be resumed only once; a second resume throws
                            // IllegalStateException, which this catch swallows.
                            cont.resumeWith(Result.success(true))
                        } catch (e: Exception) {
                            // 忽略异常
                        }
                    }, failure = {
                        try {
                            // A watch failure is reported as false rather than an exception, the
                            // same result as a timeout or a missing helper.
                            cont.resumeWith(Result.success(false))
                        } catch (e: Exception) {
                            // 忽略异常
                        }
                    })
                }

            }
        } catch (e: TimeoutCancellationException) {
            false
        }
    }

    /**
     * 运动数据上传到后台
     */
    @Synchronized
    private fun uploadSportTableData(sportTablesOld: List<SportTable>, tag: String) {
        // An empty input only logs and returns; no flag or timestamp is touched.
        if (sportTablesOld.isEmpty()) {
            LogExporter.writeLog("uploadSportTableData 无运动数据", Log.INFO)
            return
        }
        // Working on a copy keeps the removal below from altering the caller's list.
        val sportTables = ArrayList<SportTable>()
        sportTables.addAll(sportTablesOld)
        Logger2.info("SportDataHelper", "uploadSportTableData size:(${sportTables.size}) tag. $tag")

        // The row whose start time equals the cached running sport's start is dropped from this
        // upload. Only the first match is removed.
        SportCache.sportRunningData?.startTime?.let { sportStartTime ->
            val duplicateSportTableIndex = sportTables.indexOfFirst { it.startTime?.time == sportStartTime }
            if (duplicateSportTableIndex >= 0) {
                Logger2.info("SportDataHelper","移除缓存数据的上传 ${sportStartTime.formatMillis()}")
                sportTables.removeAt(duplicateSportTableIndex)
            }
        }
        if (sportTables.isNotEmpty()) {
            // Nothing is uploaded while SportCache reports that it is waiting for the sport to
            // finish.
            if (SportCache.isWaitSportFinished()) {
                Logger2.warn("SportDataHelper","正在处理联机运动缓存数据，禁止上传")
                return
            }
            // If the health flag has been set for at least 600000 ms it is cleared, but this call
            // still returns; only the next call can proceed.
            if (isHealthUploading) {
                Logger2.info("SportDataHelper", "uploadSportTableData isUploading... $lastHealthUploadTime")
                val diffTime = abs(System.currentTimeMillis() - lastHealthUploadTime)
                if (diffTime >= 10 * 60 * 1000) {
                    isHealthUploading = false
                }
                return
            }
            // Same stale reset for a sport upload whose flag was never cleared; this call returns
            // either way.
            if (isUploading) {
                val diffTime = abs(System.currentTimeMillis() - lastUploadTime)
                if (diffTime >= 10 * 60 * 1000) {
                    isUploading = false
                }
                Logger2.info("SportDataHelper", "uploadSportTableData isUploading... $lastUploadTime")
                return
            }
            // Throttle: an upload launched 30 s ago gives diffTime 30000 ≤ 60000, so 30 is logged
            // and the call returns. abs also blocks the call when the clock has moved backwards by
            // under a minute.
            val diffTime = abs(System.currentTimeMillis() - lastUploadTime)
            if (diffTime <= 60 * 1000) {
                val diffTimeSec = diffTime / 1000
                Logger2.info("SportDataHelper", "uploadSportTableData 相差间隔小于1分钟，拦截... $lastUploadTime diff(s)$diffTimeSec")
                return
            }
            // 1. 转为 SportNetBean 列表
            val sportInfoList = sportTables.map { it.toSportNetBean() }

            // 2. 构建 json 字段
            // 构建日志
            val builder = StringBuffer()
            // The request time is sent in seconds, not milliseconds.
            val requestTime: Long = System.currentTimeMillis() / 1000
            Logger2.info(
                "SportDataHelper",
                builder.append("上传运动锻炼数据:").append("requestTime${requestTime.toInt().formatSeconds()}").toString()
            )
            sportInfoList.indices.forEach { index ->
                Logger2.info("SportDataHelper", "运动数据:${sportInfoList[index].toJsonStr()}")
            }
            // The body has top-level requestTime, deviceId, deviceModel and deviceCode, plus
            // datalist holding one entry with dataType "SPORT" and deviceData set to the converted
            // records.
            val dataMap = mutableMapOf<String, Any>()
            val dataMapHealth = mutableMapOf<String, Any>()
            dataMapHealth["dataType"] = "SPORT"
            dataMapHealth["deviceData"] = sportInfoList.toTypedArray()
            dataMap["requestTime"] = requestTime
            dataMap["deviceId"] = getDeviceId()
            dataMap["deviceModel"] = getFirmwareModel()

            // 通用参数
            val ephemerisManager = AppRegistry.getServiceByClass(EphemerisManager::class.java)
            // An empty string is sent when no EphemerisManager is registered.
            dataMap["deviceCode"] = ephemerisManager?.getVersion() ?: ""
            Logger2.info("SportDataHelper", "通用参数: ${dataMap.toJsonStr()}")

            dataMap["datalist"] = arrayOf(dataMapHealth)
            // The flag and timestamp are set before the coroutine starts, so a later synchronized
            // call is already gated while the request runs.
            isUploading = true
            lastUploadTime = System.currentTimeMillis()
            // 3. 请求
            AppGlobals.getScope().launch(Dispatchers.IO) {
                // runCatching turns a thrown request error into onFailure, which clears the busy
                // flag without marking any row.
                runCatching {
                    mRepository.uploadSportDetail(dataMap)
                }.onSuccess {
                    isUploading = false
                    // Only a successful response marks the rows isUpdate = true and writes them
                    // back through sportDao().insert, so a failed upload leaves them eligible for
                    // the next call.
                    if (it.isSuccess) {
                        Logger2.debug(
                            "SportDataHelper",
                            "upload sportData succeed requestTime" + requestTime.toInt().formatSeconds() + " size:" + sportInfoList.size + "  " + it.errorMsg
                        )

                        // 4. 处理结果
                        sportTables.forEach { item ->
                            item.isUpdate = true
                        }
                        val deviceTypeNames: Map<Int, String> = CommonUtil.deviceTypeNames
                        try {
                            sportTables.forEach {
                                LogExporter.writeLog("更新运动数据上传成功状态:${it.startTime} ${it.endTime}", Log.INFO)
                            }
                            AppDatabase.getInstance().sportDao().insert(sportTables)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Logger2.warn(
                            "SportDataHelper",
                            "upload sportData fail size ${sportInfoList.size}  requestTime${requestTime.toInt().formatSeconds()}" +
                                    " errorCode ${it.errorCode} ${it.errorMsg}"
                        )
                        // The payload is logged again only when errorCode is non-null and not -8.
                        if (it.errorCode != null && it.errorCode != -8) {
                            try {
                                Logger2.info("SportDataHelper", dataMapHealth.toJsonStr())
                            } catch (e: Exception) {
                                // 忽略异常
                            }
                        }
                    }
                }.onFailure {
                    isUploading = false
                    Logger2.warn(
                        "SportDataHelper",
                        "upload sportData onFailure ${sportInfoList.size}  requestTime${requestTime.toInt().formatSeconds()}" +
                                " errorCode ${it.message} "
                    )
                }
            }
        }
    }

    /**
     * Window example: run at noon on day D, minTime is the start of day D-180 and maxDate the
     * start of day D+10. Rows stamped with a future date still fall inside the window.
     */
    fun checkAndUploadSportData(tag: String) {
        val weightChartEntityLiveData: MutableLiveData<WeightChartEntity> =
            HealthDbHelper.weightChartLiveData
        val localBeginDate = Date().subtractDays(180)
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DAY_OF_MONTH, +10)
        val endTime = cal.time
        val minTime = getDayStart(localBeginDate.time).time//半年前
        val maxDate = getDayStart(endTime.time).time
        // 1.找到最近一例成功的上传数据
        val aliveSportDatas = AppDatabase.getInstance().sportDao().getSportDataByDateNotUpload(minTime, maxDate, false)
        // A null or empty query result uploads nothing.
        if (aliveSportDatas != null && aliveSportDatas.isNotEmpty()) {
            val sportDatas = aliveSportDatas.filter { !it.isUpdate }
            uploadSportTableData(sportDatas, tag)
        }
    }

    /**
     * 将手表运动数据保存到本地数据库
     * */
    fun saveSportData(sportDatas: List<SportData>) {
        // Empty input returns before any coroutine is launched.
        if (sportDatas.isEmpty()) {
            return
        }
        // The work runs on an IO coroutine, so the caller returns before anything is saved.
        AppGlobals.getScope().launch(Dispatchers.IO) {
            val builder = StringBuffer()
            // Builds a single log line listing each record's index, times, type, localized type
            // title and average heart rate.
            for (index in sportDatas.indices) {
                val startTime = sportDatas[index].startTime.formatMillis()
                val endTime = sportDatas[index].endTime.formatMillis()
                builder.append("第${index}笔 $startTime $endTime ")
                builder.append(
                    " ${sportDatas[index].type} ${HyApplication.getContext().getString(
                        SportTypeManager.getSportTypeData(
                            sportDatas[index].type
                        ).title
                    )}  "
                )
                builder.append("avgHr=${sportDatas[index].hrAvg}")
            }
            LogExporter.writeLog("运动数据存储 数据大小${sportDatas.size} $builder", Log.INFO)
            for (sportData in sportDatas) {
                // Records with startTime ≤ 0 are not saved.
                if (sportData.startTime > 0) {
                    val device: String
                    // The device id comes from CommonUtil.getDeviceTypePidMac(). In debug builds,
                    // or when the "net_http_log" MMKV flag is set, a non-empty "testDeviceId" from
                    // MMKV is used instead.
                    if (AppConfig.debugFlag || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                        val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId", "")
                        device = if (!TextUtils.isEmpty(testDeviceId)) {
                            testDeviceId ?: CommonUtil.getDeviceTypePidMac()
                        } else {
                            CommonUtil.getDeviceTypePidMac()
                        }
                    } else {
                        device = CommonUtil.getDeviceTypePidMac()
                    }
                    val sportTable = sportData.toSportTable(device)
                    CommonUtil.saveSportData(sportTable, false, "saveSportData")
                }
            }
            if (sportDatas.isEmpty()) return@launch
            // The last element's end time is taken as the next watch query start, so the list
            // order decides it. The last record counts even if it was skipped for startTime ≤ 0.
            val endTime = sportDatas.last().endTime
            // 3. 上传运动数据
            CommonUtils.putValue("key_watch_sport_query_time", endTime)
            // After a two-second pause the upload check runs for all unuploaded rows, not only the
            // ones saved here.
            delay(2000.toDuration(DurationUnit.MILLISECONDS))
            checkAndUploadSportData("saveSportData endTime $endTime")
            return@launch
        }
    }

    /**
     * 同步手表已存储的运动数据
     */
    suspend fun syncAndUpdateLocalSportData(): Boolean {
        // Written by saveSportData after each batch; it is 0 when nothing has been saved yet.
        val startQueryTime = CommonUtils.mmkv.decodeLong("key_watch_sport_query_time", 0)
        // 24 * 3600 * 1000 * 7 = 604800000 ms, which still fits in Int.
        val time = System.currentTimeMillis() - 24 * 3600 * 1000 * 7  // 7天
        val device = CommonUtil.getCurrentBoundDevice()
        val address = device?.address ?: ""
        val deviceId = DeviceDateUtils.getDeviceId()
        // Ids are lowercased before the lookup; the bound device's address is added only when
        // non-empty, while the DeviceDateUtils id is always added.
        val deviceIds = mutableListOf<String>()
        if (address.isNotEmpty()) {
            deviceIds.add(address.lowercase(Locale.ROOT))
        }
        deviceIds.add(deviceId.lowercase(Locale.ROOT))
        // When no row matches these devices, the newest row of any device is used.
        var list = AppDatabase.getInstance().sportDao().loadOneStartTimeDescByDevice(deviceIds) //按照开始时间排序
        if (list.isEmpty()) {
            list = AppDatabase.getInstance().sportDao().loadOneStartTimeDesc() //按照开始时间排序
        }
        val tableSport = list.firstOrNull()
        // With no rows at all, the start defaults to seven days ago and the end to 0.
        val lastSportStartTime = tableSport?.startTime?.time ?: time
        val lastSportEndTime = tableSport?.endTime?.time ?: 0L
        // A stored query time takes precedence over the newest row's start time.
        val localStartQueryTime = if (startQueryTime > 0) startQueryTime  else lastSportStartTime

        // The start is clamped to at most seven days back: a stored time ten days ago becomes a
        // request starting seven days ago.
        val request = if (localStartQueryTime < time) time else localStartQueryTime  // 两者取最大
        val resultStatus = getLatestWatchSportData(request, lastSportEndTime)
        return resultStatus
    }

    /**
     *  更新健康数据上传状态
     */
    fun updateUploadState(isUpdate: Boolean) {
        // The timestamp is refreshed even when the flag is cleared; it feeds the ten-minute stale
        // reset in uploadSportTableData.
        lastHealthUploadTime = System.currentTimeMillis()
        Logger2.info("SportDataHelper", "updateUploadState isUpdate: $isUpdate")
        isHealthUploading = isUpdate
    }

}

/**
 * Serializes with GsonUtils first and falls back to a plain Gson instance if that throws.
 */
private fun Any.toJsonStr(): String {
    return try {
        return GsonUtils.toJson(this)!!;
    } catch (e: Exception) {
        return Gson().toJson(this)!!;
    }
}
