/*
 * Gson-mapped device code and device model, under the same JSON keys.
 */
package com.brivenor.module_mine.bean

import com.google.gson.annotations.SerializedName

data class DeviceCodeModel(
    @SerializedName("deviceCode")
    val deviceCode: String,
    @SerializedName("deviceModel")
    val deviceModel: String
    )
