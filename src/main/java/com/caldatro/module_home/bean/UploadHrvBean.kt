/*
 * Holds HRV readings for one span with their average, maximum and minimum, serialized by Gson
 * under the keys set in @SerializedName.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to zero or an empty list, so a bare instance serializes with no nulls.
 */
data class UploadHrvBean(
    @SerializedName("recordTime")
    var recordTime: Long = 0L,// 创建时间
    @SerializedName("startTime")
    var startTime: Long = 0L,// 开始时间
    @SerializedName("endTime")
    var endTime: Long = 0L,// 结束时间
    @SerializedName("hrvList")
    var hrvList: MutableList<HrvDBItem> = mutableListOf(),// hrv列表
    @SerializedName("avgHrv")
    var avgHrv: Int = 0,// 平均HRV
    @SerializedName("maxHrv")
    var maxHrv: Int = 0,// 最大HRV
    @SerializedName("minHrv")
    var minHrv: Int = 0// 最小HRV
)
