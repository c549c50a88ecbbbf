/*
 * Gson-mapped overall average weight and BMI carried as the total of a period summary.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class WeightPeriodTotal(
    @SerializedName("avgWeight") val avgWeight: Float,
    @SerializedName("avgBmi") val avgBmi: Float,
)
