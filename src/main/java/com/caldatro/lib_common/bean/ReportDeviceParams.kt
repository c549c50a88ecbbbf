/*
 * Holds the daily activity figures sent inside a device event report, with Gson mapping each field
 * to a snake_case JSON key. Equality and hashing use only the five activity counts, so two reports
 * with the same counts compare equal even if they were taken at different times.
 */
package com.caldatro.lib_common.bean

import com.google.gson.annotations.SerializedName

/**
 * 数据报告 参数
 */
data class ReportDeviceParams(
    val distance: Int,
    @SerializedName("exercise_time")
    val exerciseTime: Int,
    @SerializedName("go_upstairs")
    val goUpstairs: Int? = null,
    @SerializedName("report_timestamp")
    val reportTimestamp: Int,
    @SerializedName("stand_time")
    val standTime: Int,
    @SerializedName("today_calorie")
    val todayCalorie: Int,
    @SerializedName("today_step")
    val todayStep: Int,
) {
    // goUpstairs and reportTimestamp are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false
        other as ReportDeviceParams
        if (distance != other.distance) return false
        if (exerciseTime != other.exerciseTime) return false
        if (standTime != other.standTime) return false
        if (todayCalorie != other.todayCalorie) return false
        return todayStep == other.todayStep
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects share a hash. For
     * example, distance 1 and all other counts 0 gives 1, 31, 961, 29791, then 923521.
     */
    override fun hashCode(): Int {
        var result = distance
        result = 31 * result + exerciseTime
        result = 31 * result + standTime
        result = 31 * result + todayCalorie
        result = 31 * result + todayStep
        return result
    }
}
