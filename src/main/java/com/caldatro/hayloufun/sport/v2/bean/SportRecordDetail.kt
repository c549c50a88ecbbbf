package com.caldatro.hayloufun.sport.v2.bean

import com.caldatro.hayloufun.sport.bean.SportTypeBean
import java.time.YearMonth

/**
 *
 * @param isMonthHeader Boolean 是否是月标题
 * @param yearMonth YearMonth 哪年哪月
 * @param recordTime Long 数据追加时间
 * @param sportType Int 运动类型
 * @param sportTypeBean SportTypeBean
 * @param iconUrl String? 运动类型图片
 * @param distance Float 距离
 * @param startTime Long 开始时间
 * @param endTime Long 结束时间
 * @param durationTime Int 运动时长
 * @param calorie Int 卡路里
 * @param dataSource Int 数据来源
 */
data class SportRecordDetail(
    val isMonthHeader: Boolean,
    val yearMonth: YearMonth,
    val recordTime: Long,
    val sportType: Int,
    val sportTypeBean: SportTypeBean,
    val iconUrl: String?,
    val distance: Float,
    val startTime: Long,
    val endTime: Long,
    val durationTime: Int,
    val calorie: Int,
    val dataSource: Int,
    val tag: String? = null,
)
