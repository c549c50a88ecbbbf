package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

//小睡详情
data class UploadSleepNap(
    @SerializedName("startTime")val startTime: String,
    @SerializedName("endTime")val endTime: String,
    @SerializedName("duration")val duration: Int
)
