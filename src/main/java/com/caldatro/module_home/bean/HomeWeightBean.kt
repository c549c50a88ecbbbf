/*
 * Weight record whose fields Gson fills from the JSON keys weight and recordTime.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeWeightBean(
    @SerializedName("weight")
    val weight: Float,
    @SerializedName("recordTime")
    val recordTime: Long
)
