/*
 * Gson-mapped holder for one day's average and target weight plus its individual weight records.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class WeightDayBean(
    @SerializedName("avgWeight") val avgWeight: Float?,
    @SerializedName("targetWeight") val targetWeight: Float?,
    @SerializedName("weightList") val weightList: List<WeightItemBean>?
)
