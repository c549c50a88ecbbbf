package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

//上报的最大摄氧量数据
data class MaxMetUploadBean(
    @SerializedName("maxMet") val maxMet: Int,
    @SerializedName("recordTime") val recordTime: Long
)
