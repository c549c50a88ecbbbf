/*
 * Holds one upload of activity details for Gson, where each SerializedName fixes the JSON key even
 * if a property is renamed. Per-entry lists for steps, calories, distance, sport time, stand and
 * activity sit beside their totals, and nothing here checks that they agree.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built empty and filled in afterwards.
 */
data class UploadStepDetailsBean(
    @SerializedName("recordTime")
    var recordTime: Long = 0,
    @SerializedName("macAddress")
    var macAddress: String = "",
    @SerializedName("stepDetails")
    var stepDetails: MutableList<Int> = mutableListOf(),
    @SerializedName("kcalDetails")
    var kcalDetails: MutableList<Float> = mutableListOf(), //卡路里
    @SerializedName("distanceDetails")
    var distanceDetails: MutableList<Int> = mutableListOf(), //距离
    @SerializedName("sportTimeDetails")
    var sportTimeDetails: MutableList<Int> = mutableListOf(), //运动时间
    @SerializedName("standDetails")
    var standDetails: MutableList<Int> = mutableListOf(),
    @SerializedName("totalSteps")
    var totalSteps: Int = 0,
    @SerializedName("totalKcal")
    var totalKcal: Float = 0f,
    @SerializedName("totalDistance")
    var totalDistance: Float = 0f,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("totalStand")
    var totalStand: Int = 0,
    @SerializedName("activeDetails")
    var activeDetails: MutableList<Int> = mutableListOf()
)
