package com.caldatro.haylou.ui.fatweight.data

import com.google.gson.annotations.SerializedName

/**
 * One measured item of a weight report: its WeightDataEnum id, value, result level, the scale's
 * kg/lb readings and the standard ranges of the item (may be null).
 */
data class WeightReportDataEntity(
    @SerializedName("dataType") val dataType: Int,
    @SerializedName("dataValue") var dataValue: Float,
    @SerializedName("result") val result: Int,
    @SerializedName("scales") val scales: WeightScaleEntity?,
    @SerializedName("standards") val standards: List<WeightDataStandard>?
)
