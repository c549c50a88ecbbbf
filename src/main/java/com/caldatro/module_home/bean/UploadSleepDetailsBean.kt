/*
 * Holds a sleep summary for upload as Gson JSON, each key fixed by @SerializedName to the
 * property's own name; every property is a var with a zero or empty default, so an instance can be
 * built empty and filled in later.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * napDetails defaults to null, which Gson by default leaves out of the JSON; each IntArray in
 * sleepDetails becomes a nested number array.
 */
data class UploadSleepDetailsBean(
    @SerializedName("recordTime")var recordTime: Long = 0,
    @SerializedName("macAddress")var macAddress: String = "",
    @SerializedName("startTime")var startTime: Long = 0,
    @SerializedName("endTime")var endTime: Long = 0,
    @SerializedName("sleepDetails")var sleepDetails: MutableList<IntArray> = mutableListOf(),
    @SerializedName("totalMinutes")var totalMinutes: Int = 0,
    @SerializedName("lightSleepMinutes")var lightSleepMinutes: Int = 0,
    @SerializedName("deepSleepMinutes")var deepSleepMinutes: Int = 0,
    @SerializedName("awakeSleepMinutes")var awakeSleepMinutes: Int = 0,
    @SerializedName("remSleepMinutes")var remSleepMinutes: Int = 0,
    @SerializedName("awakeTimes")var awakeTimes: Int = 0,
    @SerializedName("sleepTime")var sleepTime: Int = 0,
    @SerializedName("awakeTime")var awakeTime: Int = 0,
    @SerializedName("sleepScore")var sleepScore: Int = 0,
    @SerializedName("napDetails")var napDetails: MutableList<UploadSleepNap>? = null,
)
