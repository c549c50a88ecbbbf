/*
 * Pulls workout records for a time window from the watch over the helper's BLE connection and
 * turns each one into a SportData for the caller. run sets the helper's shared
 * isSportQueryingRunning flag, so a second run while one is active returns at once without calling
 * either callback, and the flag is cleared in finally. For every workout it copies summary fields
 * and recodes the swim style and target codes. It then builds per-sample heart rate, speed, pace
 * and swolf arrays, gated by SportDataItemUtil support checks, and adds GPS points, pace laps,
 * load and training effect. The finished list goes to onSuccess in one call.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.haylou.db.datahelper.data.NadalSportInfo
import com.caldatro.lib_common.sport.SportDataItem
import com.yc.nadalsdk.bean.RecordRequest
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.bean.WorkoutData
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.PaceLapData
import com.brarivia.protocol.data.bean.SportData
import rf.LogExporter
import kotlin.math.roundToInt
import app.sport3.SportDataItemUtil

/**
 * 从设备拉取历史运动数据并转换为 [SportData] 的相关逻辑。
 */
internal class HistorySportDataSync(
    private val helper: NadalWatchControlHelper,
    private val request: HistoryDataRequest,
    private val onSuccess: (List<SportData>) -> Unit,
    private val onError: ((Exception) -> Unit)?
) {
    /**
     * Blocks until syncWorkoutHistoryData returns, since its response is read directly rather than
     * through a callback, so onSuccess runs on the calling thread.
     */
    fun run() {
        // Only one history query per helper may run; an overlapping call just logs and returns, so
        // its callbacks are never invoked.
        if (helper.isSportQueryingRunning) {
            LogExporter.writeLog("getHistorySportData 数据和设备同步 isSportQueryingRunning:${helper.isSportQueryingRunning} ", 4)
            return
        }
        // Set before the try so the finally below always clears it, even when the device call or a
        // conversion throws.
        helper.isSportQueryingRunning = true
        try {
            val recordRequest = RecordRequest()
            // The device works in whole seconds. With a stored dbStartTime the window begins one
            // second after it, so 5_500 ms gives 5 + 1 = 6; otherwise startTime is used as is, so
            // 5_500 gives 5.
            if (request.dbStartTime > 0L) {
                recordRequest.setStartTime(((request.dbStartTime / 1000L).toInt() + 1))
            } else {
                recordRequest.setStartTime((request.startTime / 1000L).toInt())
            }
            // Integer division truncates, so an end of 9_999 ms becomes 9 seconds.
            recordRequest.setEndTime((request.endTime / 1000L).toInt())
            LogExporter.writeLog("syncWorkoutHistoryData  请求信息= " + com.google.gson.Gson().toJson(recordRequest), 4)
            val workoutDataListResponse: Response<List<WorkoutData>> = helper.getBleConnection()
                .syncWorkoutHistoryData(recordRequest.getStartTime(), recordRequest.getEndTime())
            val sportDataList: MutableList<SportData> = ArrayList()
            if (workoutDataListResponse.isSuccess()) {
                val workoutList = workoutDataListResponse.getData()
                LogExporter.writeLog("getHistorySportData  获取设备运动数据成功 workoutListSize ${workoutList.size}", 4)
                // Each WorkoutData yields one SportData in device order; an empty list gives an
                // empty result.
                for (workout in workoutList) {
                    val sportData = SportData().apply {
                        startTime = NadalWatchControlHelper.parseDateTimeToMillis(workout.startTime)
                        endTime = NadalWatchControlHelper.parseDateTimeToMillis(workout.endTime)
                        steps = workout.getStep()
                        cal = workout.calories.toInt()
                        duration = workout.getDuration()
                        type = NadalSportInfo.convertSportType(workout.getSportsType())
                        speed = workout.getPace()
                        distance = workout.distance
                        // Swaps device codes 1 and 2, swaps 3 and 4, keeps 5, and maps anything
                        // else to 0.
                        swimStyle = when (workout.swimType) {
                            1 -> 2
                            2 -> 1
                            3 -> 4
                            4 -> 3
                            5 -> 5
                            else -> 0
                        }
                        val supportSwimStyle =
                            SportDataItemUtil.isSportDataItemSupported(type, SportDataItem.SWIM_STYLE)
                        swolf = workout.swimAverageSwolf
                        tripTimes = workout.tripTimes
                        if (supportSwimStyle) {
                            paddleCount = workout.getCount()
                            paddleSpeed = workout.getFrequency()
                        } else {
                            paddleCount = workout.getCount()
                            paddleSpeed = workout.getFrequency()
                        }
                        avgStepFreq = workout.getFrequency()
                        longestStreak = workout.getLongestStreak()
                        pullTime = workout.getPullTime()
                        freeTime = workout.getFreeTime()
                        hearRateInterval = 1
                        hrAvg = workout.hrAbsAvgPeak
                        hrMax = workout.getMaxHeart()
                        minHeartRate = workout.getMinHeart()
                        ropeTripsCounts = workout.tripped
                        maxConsecutiveJumps = workout.longestStreak
                        // 设置目标类型/目标/完成度
                        targetType = when (workout.targetPercentType) {
                            // Target codes 5 and 6 are stored as type 1 and code 7 as type 3;
                            // other codes pass through unchanged.
                            5, 6 -> 1
                            7 -> 3
                            else -> workout.targetPercentType
                        }
                        var target = workout.targetPercent
                        // For code 1 the divide and multiply by 100 cancel apart from float
                        // rounding, so the raw value is scaled by 1000 and 5 becomes 5000f. Codes
                        // 5 and 6 use fixed constants, and any other code keeps the raw value.
                        targetValue = when (workout.targetPercentType) {
                            1 -> ((workout.sportTargetValue / 100f) * 100f * 1000f)
                            5 -> 2.10975E6f
                            6 -> 4.2195E6f
                            else -> workout.sportTargetValue.toFloat()
                        }
                        epoc = workout.maxMet
                        avgStepStride = workout.getStride()
                        maxMet = workout.getMaxMet()
                        ascent = workout.totalRiseHeight
                        descend = workout.totalDropHeight
                        LogExporter.writeLog("getHistorySportData workout ${workout.getStartTime()} ${workout.getEndTime()} sportsType 0x${workout.getSportsType().toString(16)} appType 0x${type.toString(16)} ", 4)
                    }
                    // Computed from the already converted app type, so whether swolfList is kept
                    // depends on the mapped type, not the device code.
                    val isSupportSwimStyle = SportDataItemUtil.isSportDataItemSupported(sportData.type, SportDataItem.SWIM_STYLE)
                    // recordDetail
                    val recordDetailDataBeans = workout.recordDetailDataBeans
                    val gpsListDataBeans = workout.gpsListDataBeans
                    val paceInfoList = workout.workoutPaceListBeans
                    LogExporter.writeLog("kmPaceDataList $paceInfoList", 4)
                    // Sized to the number of detail samples, which is the most any of these lists
                    // can hold.
                    val heartRateList = ArrayList<Int>(recordDetailDataBeans.size)
                    val speedList = ArrayList<Int>(recordDetailDataBeans.size)
                    val paceArrayList = ArrayList<Int>(recordDetailDataBeans.size)
                    val swolfList = ArrayList<Int>(recordDetailDataBeans.size)
                    // Each flag stays true until one sample has a non-zero value, so an all-zero
                    // series can be dropped instead of stored.
                    var isNoHrData = true
                    var isNoPaceData = true
                    var isNoSpeedData = true
                    var isNoSwolfData = true
                    val isSupportSpeedChart = SportDataItemUtil.isSportDataItemSupported(sportData.type, SportDataItem.SPEED_CHART)
                    val isSupportPaceChart = SportDataItemUtil.isSportDataItemSupported(sportData.type, SportDataItem.PACE_CHART)
                    for (detail in recordDetailDataBeans) {
                        // A heart rate of 0xFF is rewritten to 0 in the bean itself before the
                        // checks, so it counts as missing and is stored as 0.
                        if (detail.heartRate == 0XFF) detail.heartRate = 0
                        if (detail.heartRate != 0) isNoHrData = false
                        if (detail.swimEfficiency != 0) isNoSwolfData = false
                        // Swolf and heart rate get one entry per sample regardless of support, so
                        // their indices line up with the detail list.
                        swolfList.add(detail.swimEfficiency)
                        heartRateList.add(detail.heartRate)
                        if (detail.speed != 0) isNoSpeedData = false
                        if (detail.getPace() != 0) isNoPaceData = false
                        // Speed is scaled by 36 and rounded, so a raw 5 is stored as 180.
                        if (isSupportSpeedChart) speedList.add((detail.speed * 36.0f).roundToInt())
                        // Pace samples are collected when GPS data exists even without pace chart
                        // support, but spaceArray below still requires pace chart support.
                        if (isSupportPaceChart || gpsListDataBeans.isNotEmpty()) paceArrayList.add(detail.getPace())
                    }
                    if (isSupportSwimStyle && !isNoSwolfData) {
                        sportData.swolfList = swolfList
                    }
                    // Heart rate is null only when every sample was zero; speed and pace are null
                    // when all zero or when the sport type lacks that chart.
                    sportData.heartArray = if (isNoHrData) null else heartRateList.toIntArray()
                    sportData.speedArray = if (!isNoSpeedData && isSupportSpeedChart) speedList.toIntArray() else null
                    sportData.spaceArray = if (!isNoPaceData && isSupportPaceChart) paceArrayList.toIntArray() else null
                    // GPS data arrives as a list of segments; flattening joins them into one
                    // ordered point list, and each point is timestamped from its own start time.
                    val gpsList = gpsListDataBeans?.flatten()
                    val latlngPoints = gpsList?.map {
                        LatlngPoint(
                            it.getGpsLatitude(),
                            it.getGpsLongitude(),
                            NadalWatchControlHelper.parseDateTimeToMillis(it.getStartTime()),
                            altitude = it.getAltitude()
                        )
                    }
                    if (latlngPoints != null) {
                        // Points are appended to whatever latlngPoints already holds rather than
                        // replacing it.
                        sportData.latlngPoints += latlngPoints
                    }
                    LogExporter.writeLog("recordDetailDataList size ${recordDetailDataBeans.size} gpsSize:${latlngPoints?.size}", 4)
                    // Unit 1 uses 16093.44 per distance step, and any other unit uses 10000. A
                    // tail above 32767 becomes negative by subtracting 65536, so 65535
                    // becomes -1. Distance 2, unit 0 and tail 50 give (20000 + 50) / 10 = 2005.
                    val paceLapDataList : List<PaceLapData>? = paceInfoList?.map {
                        val unit = if (it.unit.toInt() == 1) 16093.44 else 10_000.0
                        val distanceTail = it.getDistanceTail().let { dt -> if (dt > Short.MAX_VALUE.toInt()) dt - 65536 else dt }
                        val distance = (it.getDistance() * unit + distanceTail) / 10.0
                        PaceLapData(
                            it.getDistance(),
                            it.unit.toInt(),
                            it.getPace(),
                            it.getPointIndex().toInt(),
                            distance.toInt(),
                        )
                    }.also {
                        // Pace laps are kept only when the workout has at least one GPS point;
                        // otherwise the mapped list is discarded.
                        if (it != null) {
                            if (!latlngPoints.isNullOrEmpty()) {
                                sportData.paceLapDataList.addAll(it)
                            }
                        }
                    }
                    sportData.recoveryTime = workout.recoveryTime
                    sportData.trainingFeel = workout.workoutExperience
                    // 0xFFFF is skipped, leaving sportsLoad at its default.
                    if (workout.getSportsLoad() != 0xFFFF) {
                        sportData.sportsLoad = workout.getSportsLoad().toString()
                    }
                    // When the float effect fields are positive they are divided by 10; otherwise
                    // the integer fields are used. For example, aerobic float 35 with anaerobic
                    // float 0 and integer 2 gives 3.5 and 2.0.
                    val sportEffectStr = if (workout.getAerobicEffectFloat() > 0f) workout.getAerobicEffectFloat() / 10f else workout.getSportsEffect().toFloat()
                    val anaerobicSportEffectStr = if (workout.getAnaerobicEffectFloat() > 0f) workout.getAnaerobicEffectFloat() / 10f else workout.getAnaerobicSportsEffect().toFloat()
                    // effectInfo is set only when either integer effect is above zero, and it
                    // joins both values with an underscore, as in 3.5_2.0.
                    if (workout.getAnaerobicSportsEffect() > 0 || workout.getSportsEffect() > 0) {
                        val effectInfo = "${sportEffectStr}_${anaerobicSportEffectStr}"
                        sportData.effectInfo = effectInfo
                    }
                    sportDataList.add(sportData)
                }
            } else {
                // On a failed response onError receives the error code, and execution still falls
                // through to onSuccess with an empty list.
                onError?.invoke(Exception("syncWorkoutHistoryData errorCode ${workoutDataListResponse.getErrorCode()}"))
            }
            onSuccess(sportDataList)
        } finally {
            helper.isSportQueryingRunning = false
        }
    }
}
