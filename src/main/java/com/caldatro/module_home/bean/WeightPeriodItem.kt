/*
 * Gson-mapped weight and BMI entry, dated by separate year, month and day strings.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class WeightPeriodItem(
    @SerializedName("id") val id: String,
    @SerializedName("weight") val avgWeight: Float,
    @SerializedName("bmi") val avgBmi: Float,
    @SerializedName("year") val year: String,
    @SerializedName("month") val month: String,
    @SerializedName("day") val day: String,
)
