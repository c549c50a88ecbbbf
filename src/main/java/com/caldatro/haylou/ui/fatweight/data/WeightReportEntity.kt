/*
 * Gson-mapped report with a body score, shape, weighing time and an optional list of report items.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.google.gson.annotations.SerializedName

/**
 * shape and reportList may be null.
 */
data class WeightReportEntity(@SerializedName("bodyScore")val  bodyScore  :Int,
                              @SerializedName("shape")val  shape :String?,
                              @SerializedName("weighingTime") val weighingTime :Long,
                              @SerializedName("reportList") val  reportList :List<WeightReportDataEntity>?)
