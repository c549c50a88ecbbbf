/*
 * Turns one recorded workout into display items and loads workout records for a detail screen.
 * buildSportDetails does no I/O beyond unit-preference reads: it picks one headline item (rope
 * count, swim distance in metres, distance or calories) and then appends secondary items in a
 * fixed order. Each item is gated by the sport type's configuration in SportDataItemUtil and
 * usually by its value being positive. The distance unit is read from the "key_unit_distance"
 * entry in CommonUtils.mmkv at each use. The fetch methods look records up by record time in
 * milliseconds through the Room sport DAO and publish them to the basicTable and runningData
 * flows; when the local detail row is missing or incomplete, they ask the repository instead.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Application
import android.content.Context

import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.DataProvider
import com.brarivia.hayloufun.R
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportRunningData
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.getFormatPace
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.v2.bean.SportDetailItemBean
import com.caldatro.lib_common.sport.SportDataItem
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.common.collect.BitmapFileUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.NumberFormatUtils
import app.context.UnitFormatter
import app.sport2.speed
import app.sport2.formatTime
import app.sport2.swimStyleName
import app.sport3.SportDataItemUtil
import logging.LogHelper
import textformat.formatOrDashes

import kotlin.Pair

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds three independent state flows (running data, basic table, share poster); none of them is
 * cleared by the methods here, so each keeps its last value until overwritten.
 */
class SportDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved lazily on first use by deleteSportRecord or fetchSportRunningDataById; the cast
     * throws ClassCastException if the provider returns another type.
     */
    private val repository by lazy { DataProvider(2).invoke() as com.caldatro.hayloufun.sport.repository.SportRepository }

    /**
     * Internal, so code elsewhere in the module can write it, while UI code reads only the
     * read-only runningData view below; the local path of fetchSportRunningDataById also writes
     * it.
     */
    internal val mutableRunningData = MutableStateFlow<SportRunningData?>(null)
    val runningData = mutableRunningData.asStateFlow()

    /**
     * Written only by fetchSimpleSportTableDataById; stays null until that runs, and becomes null
     * again if the lookup finds no row.
     */
    private val mutableBasicTable = MutableStateFlow<SportBasicTable?>(null)
    val basicTable = mutableBasicTable.asStateFlow()

    /** The poster last returned by the share editor; null until one is saved. */
    val templatePayload = MutableStateFlow<com.caldatro.hayloufun.sport.v2.share.SportShareBean?>(null)

    /**
     * Replaces any earlier poster; collectors of templatePayload receive the new value.
     */
    fun saveTemplatePayload(payload: com.caldatro.hayloufun.sport.v2.share.SportShareBean) {
        templatePayload.value = payload
    }


    /**
     * 根据运动类型和配置，构建运动数据列表和最顶部的简要数据
     */
    fun buildSportDetails(
        context: Context, runningData: SportRunningData
    ): Pair<SportDetailItemBean, List<SportDetailItemBean>> {
        // Items are appended in the order of the checks below, so this list's order is the display
        // order of the secondary items.
        val details = ArrayList<SportDetailItemBean>()

        // Rope sports only count as rope when paddleCount is positive, because that count becomes
        // the headline value; with a zero count the headline falls through to the later branches.
        val hasJumpRope = SportTypeManager.isJumpRapeSport(runningData.sportType) && runningData.paddleCount > 0
        val isSwimSport = SportTypeManager.isSwimSport(runningData.sportType)
        val hasRowing = SportTypeManager.isRowingSport(runningData.sportType) && runningData.paddleCount > 0

        // hasDistanceItem checks only configuration and is used for swimming, where distance may
        // be zero and rebuilt from trips; showDistance also requires a positive distance.
        val hasDistanceItem =
            SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.DISTANCE)
        val showDistance =
            SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.DISTANCE)
                    && runningData.totalDistance > 0f
        // Despite its name, this flag gates the steps item and, later, cadence and stride.
        val showSportItem = runningData.totalSteps > 0
                && SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.STEPS)

        val showSpeedChart =
            SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.SPEED_CHART)
        // Running-style pace is offered only when no speed chart is configured and the sport is
        // not swimming; swim pace per 100 m is built separately near the end.
        val showPaceChart =
            if (!showSpeedChart && !isSwimSport) SportDataItemUtil.showSportItem(
                runningData.sportType, SportDataItem.PACE_CHART
            )
            else false
        val showCalAvrHeartRate = runningData.getCalAvrHeartRate() > 0
        val showTarget = runningData.targetValue > 0f

        // 顶部内容获取
        val topSportDetail = if (hasJumpRope) {
            SportDetailItemBean(
                type = "paddle_count",
                value = runningData.paddleCount.toString(),
                unitRes = R.string.common_unit_count
            )
        } else if (isSwimSport && hasDistanceItem) {
            // 游泳类型：只依赖 totalDistance（米），为 0 时回退到 tripTimes * swimmingPoolLength
            var swimDistance = 1000 * runningData.totalDistance
            if (swimDistance == 0F) {
                swimDistance = (runningData.tripTimes * (runningData.swimmingPoolLength ?: 0)).toFloat()
            }
            SportDetailItemBean(
                type = "distance",
                value = swimDistance.toString(),
                unitRes = R.string.common_unit_m
            )
        } else if (showDistance && !isSwimSport) {
            val distance = UnitFormatter.formatDistance(runningData.totalDistance, 3, false)
            val unitRes = try {
                // Any stored value other than "unit_km", including the empty default, selects
                // miles; a read failure falls back to kilometres.
                if (CommonUtils.mmkv.decodeString("key_unit_distance", "") != "unit_km") {
                    R.string.common_unit_mile
                } else {
                    R.string.common_unit_km
                }
            } catch (e: Exception) {
                R.string.common_unit_km
            }
            SportDetailItemBean(
                type = "distance",
                value = distance,
                unitRes = unitRes
            )
        } else {
            // Calories are the fallback headline whenever no rope count or distance qualifies.
            SportDetailItemBean(
                type = "calorie",
                value = runningData.totalKcal,
                unitRes = R.string.sport_kcal
            )
        }

        // 底部内容获取
        // 第一个为运动时长，第二个为消耗卡路里、第三个为运动距离
        val time = BitmapFileUtils.formatDuration(runningData.duration)
        // Duration is always the first secondary item, whatever the sport.
        details.add(SportDetailItemBean("time", time, R.string.sport_time))

        // Skipped when calories are already the headline, so the same value is not shown twice.
        if (topSportDetail.type != "calorie") {
            details.add(
                SportDetailItemBean(
                    "calorie", runningData.totalKcal, R.string.sport_run_cal
                )
            )
        }

        // Added only when distance was not already the headline; swimming never reaches this,
        // since its distance headline is in metres.
        if (topSportDetail.type != "distance" && runningData.totalDistance > 0 && showDistance && !isSwimSport) {
            // 英里
            val distance = UnitFormatter.formatDistance(runningData.totalDistance, 3, false)
            val unitRes = try {
                if (CommonUtils.mmkv.decodeString("key_unit_distance", "") != "unit_km") {
                    R.string.common_unit_mile
                } else {
                    R.string.common_unit_km
                }
            } catch (e: Exception) {
                R.string.common_unit_km
            }
            details.add(
                SportDetailItemBean(
                    type = "distance",
                    value = distance,
                    unitRes = unitRes
                )
            )
        }

        if (showPaceChart) {
            // A non-positive pace shows the dashed placeholder below instead of a formatted time.
            var pace = runningData.getFormatPace()
            val isKmUnit = try {
                CommonUtils.mmkv.decodeString(
                    "key_unit_distance", ""
                ) == "unit_km"
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
            if (!isKmUnit) {
                // 1 千米 = 0.6214 英里
                pace = (pace / 0.6213712).toInt()
            }
            details.add(
                SportDetailItemBean(
                    type = "pace",
                    value = if (pace <= 0) "--'--''" else NumberFormatUtils.formatPaceTime(pace),
                    unitRes = R.string.sport_avg_pace
                )
            )
        }

        if (showSpeedChart) {
            val speed =
                speed(runningData.duration, runningData.totalDistance)
            // The unit string is the average-speed label followed by "(unit/hour)", with unit
            // chosen the same way as for distance.
            val prefix = getString2(R.string.sport_average_speed)
            val unitRes = try {
                if (CommonUtils.mmkv.decodeString("key_unit_distance", "") != "unit_km") {
                    R.string.common_unit_mile
                } else {
                    R.string.common_unit_km
                }
            } catch (e: Exception) {
                R.string.common_unit_km
            }
            details.add(
                SportDetailItemBean(
                    type = "speed",
                    value = speed,
                    unitStr = "$prefix(${com.blankj.utilcode.util.Utils.getApp().getString(unitRes)}/${getString2(R.string.common_unit_hour)})"
                )
            )
        }

        // 累计爬升，累计下降
        if (SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.ELEVATION_GAIN_LOSS)) {
            // 爬升距离显示控制
            runningData.ascent?.let { ascent ->
                if (ascent > 0) {
                    // Ascent and descent are each shown only when present and positive; the label
                    // reads metres or feet from the same unit preference, defaulting to metres on
                    // a read failure.
                    val valueStr = UnitFormatter.formatFeetInt(ascent)
                    val isKmUnit =
                        try {
                            CommonUtils.mmkv.decodeString(
                                "key_unit_distance",
                                ""
                            ) == "unit_km"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            true
                        }
                    details.add(
                        SportDetailItemBean(
                            type = "ascent",
                            value = valueStr,
                            unitStr = context.getString(
                                R.string.sport_ascent,
                                context.getString(
                                    if (isKmUnit) R.string.common_unit_m else R.string.common_unit_foot
                                )
                            )
                        )
                    )
                }
            }

            // 下降距离显示控制
            runningData.descend?.let { descend ->
                if (descend > 0) {
                    val valueStr = UnitFormatter.formatFeetInt(descend)
                    val isKmUnit =
                        try {
                            CommonUtils.mmkv.decodeString(
                                "key_unit_distance",
                                ""
                            ) == "unit_km"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            true
                        }
                    details.add(
                        SportDetailItemBean(
                            type = "descend",
                            value = valueStr,
                            unitStr = context.getString(
                                R.string.sport_descend,
                                context.getString(
                                    if (isKmUnit) R.string.common_unit_m else R.string.common_unit_foot
                                )
                            )
                        )
                    )
                }
            }
        }

        // Steps require both a positive count and the sport's STEPS configuration.
        if (showSportItem) {
            details.add(
                SportDetailItemBean(
                    type = "step", value = runningData.totalSteps.toString(), unitRes = R.string.sport_step
                )
            )
        }

        // The value is re-read from runningData here rather than reusing the check above.
        if (showCalAvrHeartRate) {
            details.add(
                SportDetailItemBean(
                    type = "heart",
                    value = runningData.getCalAvrHeartRate().formatOrDashes(),
                    unitRes = R.string.heart_average_min
                )
            )
        }

        if (showTarget) { // 运动目标
            // targetType is compared as text: "1" distance, "2" duration, "3" calories; any other
            // type yields null and no target item is added.
            val targetTypeDesc = runningData.targetType.toString()
            val targetDetail = when (targetTypeDesc) {
                "1" -> { // 目标距离
                    // Shows achieved over target distance, both formatted with the same helper and
                    // labelled with the current distance unit.
                    val value = UnitFormatter.formatDistance(
                        runningData.totalDistance, 3, false
                    ) + "/" + UnitFormatter.formatDistance(
                        runningData.targetValue, 3, false
                    )
                    val unitRes = try {
                        if (CommonUtils.mmkv.decodeString("key_unit_distance", "") != "unit_km") {
                            R.string.common_unit_mile
                        } else {
                            R.string.common_unit_km
                        }
                    } catch (e: Exception) {
                        R.string.common_unit_km
                    }
                    SportDetailItemBean(
                        type = "target", value = value, unitStr = getApplication<Application>().getString(
                            R.string.sport_target_distance_km,
                            com.blankj.utilcode.util.Utils.getApp().getString(unitRes)
                        )
                    )
                }

                "2" -> { // 时长
                    // Elapsed minutes over target minutes, e.g. duration 1800 with target 45 gives
                    // "30/45".
                    SportDetailItemBean(
                        type = "target",
                        value = "${runningData.duration / 60}/${runningData.targetValue.toInt()}",
                        unitRes = R.string.sport_duration_min
                    )
                }

                "3" -> { // 运动消耗
                    val kcal = runningData.totalKcal
                    // Here the target comes first and the burned kcal second.
                    SportDetailItemBean(
                        type = "target",
                        value = "${runningData.targetValue.toInt()}/${kcal}",
                        unitRes = R.string.sport_target_cal_kcal
                    )
                }

                else -> null
            }
            targetDetail?.let {
                details.add(it)
            }
        }

        // 步频，步幅
        if (showSportItem
            && SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.AVG_CADENCE)
        ) {
            // Cadence needs the step gate and the AVG_CADENCE configuration but, unlike stride,
            // not a positive distance.
            val avgStepFreq = runningData.formatAvgStepFreq()
            details.add(
                SportDetailItemBean(
                    type = "step_freq",
                    value = avgStepFreq.toString(),
                    unitRes = R.string.avg_cadence
                )
            )
        }
        if (showSportItem
            && SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.AVG_STRIDE)
            && runningData.totalDistance > 0
        ) {
            // Stride is shown in the small length unit from UnitUtils and needs a positive total
            // distance.
            val avgStepStride = runningData.formatAvgStepStride()
            val smallUnit = UnitUtils.getSmallLengthUnit()

            details.add(
                SportDetailItemBean(
                    type = "step_stride",
                    value = UnitFormatter.formatDistanceInt(avgStepStride),
                    unitStr = HyApplication.getContext().getString(
                        R.string.mean_stride,
                        smallUnit
                    )
                )
            )
        }

        // Rowing items, like rope and swim extras, leave type empty, so they cannot be picked out
        // by type the way "time", "calorie" or "distance" can.
        if (hasRowing) {
            details.add(
                SportDetailItemBean(
                    type = "",
                    value = "${runningData.paddleSpeed}",
                    unitRes = R.string.sport_avg_paddle_frequency
                )
            )
            details.add(
                SportDetailItemBean(
                    type = "",
                    value = "${runningData.paddleCount}",
                    unitRes = R.string.sport_paddle_count
                )
            )
            // Pull and free times are divided by 1000 and shown with two decimals, e.g. 1250
            // becomes 1.25; a zero or negative value hides the item.
            if (runningData.pullTime > 0)
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = UnitFormatter.formatRoundedTwoDecimals(runningData.pullTime / 1000f),
                        unitRes = R.string.sport_paddle_pull_time
                    )
                )

            if (runningData.freeTime > 0)
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = UnitFormatter.formatRoundedTwoDecimals(runningData.freeTime / 1000f),
                        unitRes = R.string.sport_paddle_free_time
                    )
                )

        }

        // Rope extras follow the same positive-count gate as the rope headline.
        if (hasJumpRope) {
            details.add(
                SportDetailItemBean(
                    type = "",
                    value = "${runningData.maxConsecutiveJumps}",
                    unitRes = R.string.sport_max_jumps
                )
            )
            details.add(
                SportDetailItemBean(
                    type = "",
                    value = "${runningData.ropeTripsCounts}",
                    unitRes = R.string.sport_rope_trips_counts
                )
            )
        }

        if (isSwimSport) {
            // The style name is computed first so a blank name can suppress the style item even
            // when the style code is non-zero.
            val swimStyle = runningData.swimStyle.swimStyleName()
            // 划水次数/SWOLF 等指标依赖 AVG_SWOLF 配置
            val showSwimOnlyExtraIndicators =
                SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.AVG_SWOLF)

            // Requires the SWIM_STYLE configuration, a non-zero style code and a non-blank name.
            if (SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.SWIM_STYLE)
                && runningData.swimStyle != 0 && !swimStyle.isBlank()
            ) {
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = swimStyle,
                        unitRes = R.string.sport_main_swim_style
                    )
                )
            }
            // 平均桨频
            if ((runningData.paddleCount > 0 || runningData.paddleSpeed > 0)
                && showSwimOnlyExtraIndicators
            ) {
                // paddleSpeed 为 0 时用 paddleCount / 全程时长计算
                val paddleSpeedDisplay = if (runningData.paddleSpeed == 0) {
                    (runningData.paddleCount / (runningData.duration / 60.0f)).toInt()
                } else {
                    // A non-zero reported rate is used as is; otherwise strokes per minute are
                    // derived, e.g. 600 strokes over a duration of 1200 gives 600 / 20 = 30.
                    runningData.paddleSpeed
                }
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = "${paddleSpeedDisplay}",
                        unitRes = R.string.sport_avg_swin_paddle_frequency
                    )
                )
            }
            // 配速
            if (SportDataItemUtil.showSportItem(runningData.sportType, SportDataItem.PACE_CHART)) {
                // Distance is rebuilt the same way as the swim headline so pace and headline
                // agree.
                var disPlayDistance = runningData.totalDistance * 1000
                if (disPlayDistance == 0f) {
                    disPlayDistance =
                        (runningData.tripTimes * (runningData.swimmingPoolLength ?: 0)).toFloat()
                }
                // Duration per 100 m, e.g. duration 1800 over 1500 m gives 1800 / 15 = 120; when
                // distance is zero this result is discarded and the dashed placeholder is shown.
                val pace = (runningData.duration / (disPlayDistance / 100)).toInt()
                details.add(
                    SportDetailItemBean(
                        type = "pace",
                        value = if (disPlayDistance > 0f) pace.formatTime().orEmpty() else "--'--''",
                        unitRes = R.string.sport_avg_pace_hm
                    )
                )
            }
            // 桨频计数/SWOLF
            if (runningData.paddleCount > 0 && showSwimOnlyExtraIndicators) {
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = "${runningData.paddleCount}",
                        unitRes = R.string.sport_paddle_frequency
                    )
                )
            }
            if (runningData.swolf > 0 && showSwimOnlyExtraIndicators) {
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = "${runningData.swolf}",
                        unitRes = R.string.sport_ave_swolf
                    )
                )
            }
            // 趟数
            if (runningData.tripTimes > 0 && showSwimOnlyExtraIndicators) {
                details.add(
                    SportDetailItemBean(
                        type = "",
                        value = "${runningData.tripTimes}",
                        unitRes = R.string.sport_trip_times
                    )
                )
            }
        }

        // The headline's type is never repeated in the list: calories and distance are excluded
        // above, and the rope count appears only as the headline.
        return Pair(topSportDetail, details)
    }


    /**
     * 删除指定运动记录
     */
    suspend fun deleteSportRecord(userId: String, sportId: Long) {
        // The record id is sent under "recordTime", after "userId"; a LinkedHashMap keeps that
        // insertion order.
        val params = LinkedHashMap<String, Any>().apply {
            put("userId", userId)
            put("recordTime", sportId)
        }
        // Deletes only through the repository; neither flow nor the local database is touched
        // here.
        repository.deleteSportRecord(params)
    }

    /**
     * 根据记录时间获取运动简要数据
     */
    suspend fun fetchSimpleSportTableDataById(sportId: String) {
        val sportDao = AppDatabase.getInstance().sportDao()
        // The id is taken as seconds and scaled to milliseconds, e.g. "120" looks up 120000; a
        // non-numeric id looks up 0.
        val simpleSportTable = sportDao.getSportSimpleForRecordTime((sportId?.toLongOrNull() ?: 0L) * 1000)
        mutableBasicTable.value = simpleSportTable
    }

    /**
     * 根据记录时间获取运动详情数据，本地没有完整数据时请求网络
     */
    suspend fun fetchSportRunningDataById(sportId: String) {
        val sportDao = AppDatabase.getInstance().sportDao()
        // Same millisecond key as the simple lookup, but this reads the full detail row.
        val table = sportDao.getSportForRecordTime((sportId?.toLongOrNull() ?: 0L) * 1000)
        // A missing row or one marked isNoAllData sends the request to the network; only a
        // complete local row is converted on the spot.
        if (table == null || table.isNoAllData
        ) {
            rf.LogExporter.writeLog("请求网络运动记录数据", 1004)
            // The network request sends the id string unchanged, not the millisecond value used
            // for the local lookup.
            val params = linkedMapOf<String, Any>("recordTime" to sportId)
            // The response is handed to SportDataCallback together with the local row, which may
            // be null, and this view model; this method does not set runningData on that path.
            launchWithLoading(
                true, false, {
                    repository.getSportDetail(params)
                }, { SportDataCallback(
                    0, table, this@SportDetailsViewModel
                ).invoke(it) }
            )
        } else {
            val sportRunningData = table.toSportRunningData()
            // parseUi runs before publishing, so collectors never receive the object before that
            // call.
            sportRunningData.parseUi()
            mutableRunningData.value = sportRunningData
        }
    }

    suspend fun test() {
    }
}
