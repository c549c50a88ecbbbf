/*
 * Holds one sleep summary's durations, counts and flags, and lazily turns the four stage durations
 * into a keyed minutes map through ZoneQuotaAllocator. getMinutes builds that map on first use and
 * caches it in minutesByType, so later lookups reuse it.
 */
package com.caldatro.module_home.v2.sleep

import com.caldatro.haylou.manager.ZoneQuotaAllocator
import com.caldatro.lib_room.table.SleepNap

/**
 * 睡眠占比数据封装
 */
data class SleepRatioBean(
    //总的睡眠时长
    val totalMinutes: Int,
    //浅睡时长
    val lightSleepMinutes: Int,
    //深睡时长
    val deepSleepMinutes: Int,
    //清醒时长
    val awakeSleepMinutes: Int,
    //清醒次数
    val awakeTimes: Int,
    //眼动时长
    val remSleepMinutes: Int,
    //睡眠分数
    val sleepScore: Int,
    //小睡详情列表
    val napDetails: List<SleepNap>?,
    //小睡总时长
    val napSumDuration: Int,
    //入睡时间
    val sleepTime: Int?,
    //醒来时间
    val awakeTime: Int?,
    //是否是平均数据
    val isAvgData: Boolean,
    //是否支持眼动数据
    val supportRem: Boolean,
) {
    /**
     * Stays null until buildMinutesMap runs, and its keys are the four Zone names used there.
     */
    var minutesByType: LinkedHashMap<String, Int>? = null
        private set

    fun buildMinutesMap() {
        // This guard makes the build run at most once per instance, because nothing resets the map
        // afterwards.
        if (minutesByType == null) {
            // 构建各睡眠类型的 Zone 列表并计算分钟数
            val zones = listOf(
                ZoneQuotaAllocator.Zone("deepSleepMinutes", deepSleepMinutes),
                ZoneQuotaAllocator.Zone("lightSleepMinutes", lightSleepMinutes),
                ZoneQuotaAllocator.Zone("remSleepMinutes", remSleepMinutes),
                ZoneQuotaAllocator.Zone("awakeSleepMinutes", awakeSleepMinutes),
            )

            minutesByType = ZoneQuotaAllocator.distributeQuota(zones)
        }
    }

    fun getMinutes(type: String): Int {
        buildMinutesMap()
        // A key that is not one of the four Zone names, such as "napMinutes", returns 0 rather
        // than null.
        return minutesByType?.get(type) ?: 0
    }
}
