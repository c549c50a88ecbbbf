package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName
import com.caldatro.lib_room.table.HeartRateItem

/**
 * 上传数据给后台的心率数据
 */
data class UploadHeartDetailsBean(
    @SerializedName("recordTime")
    var recordTime: Long = 0L,// 创建时间
    @SerializedName("macAddress")
    var macAddress: String = "",// mac地址
    @SerializedName("averageHeartRate")
    var averageHeartRate: Int = 0,// 平均心率
    @SerializedName("hrs")
    var hrs: MutableList<Int> = mutableListOf(),// 所有心率点
    @SerializedName("maxHeartRate")
    var maxHeartRate: Int = 255,// 最大心率
    @SerializedName("minHeartRate")
    var minHeartRate: Int = 0,// 最小心率
    @SerializedName("newItems")
    var newItems: MutableList<HeartRateItem>? = null
)
