/*
 * Gson-mapped single weight record, where weight and recordTime are declared non-nullable and the
 * other fields may be absent.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class WeightItemBean(
    @SerializedName("id") val id: String?,
    @SerializedName("weight") val weight: Float,
    @SerializedName("bmi") val bmi: Float?,
    @SerializedName("recordTime") val recordTime: Long,
    @SerializedName("timeZone") val timeZone: String?,
)
