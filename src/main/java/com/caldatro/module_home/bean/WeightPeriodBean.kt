/*
 * Gson-mapped summary that pairs per-period weight entries with one overall average total.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class WeightPeriodBean(
    @SerializedName("list") val list: List<WeightPeriodItem>?,
    @SerializedName("total") val total: WeightPeriodTotal?
)
