package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * @description Pai详情
 */
data class PaiDetailsBean(
    @SerializedName("recordTime") var recordTime: Long = 0L,
    @SerializedName("vitalityIndex") var vitalityIndex: Int = 0,
    @SerializedName("lowPai") var lowPai: Int = 0,
    @SerializedName("mediumPai") var mediumPai: Int = 0,
    @SerializedName("highPai") var highPai: Int = 0,

)
