/*
 * Holds low, medium and high PAI values with a record time, serialized by Gson; all default to
 * zero.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class UploadPaiBean(
    @SerializedName("recordTime")
    var recordTime: Long = 0L,
    @SerializedName("lowPai")
    var lowPai: Int = 0,
    @SerializedName("mediumPai")
    var mediumPai: Int = 0,
    @SerializedName("highPai")
    var highPai: Int = 0
)
