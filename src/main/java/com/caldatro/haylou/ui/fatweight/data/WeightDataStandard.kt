package com.caldatro.haylou.ui.fatweight.data

import com.google.gson.annotations.SerializedName

/**
 * One range of a report item, from minValue to maxValue. standard (a string resource) and color
 * (a color resource) are filled in on the phone from the item's standard enum by id; 0 is none.
 */
data class WeightDataStandard(
    @SerializedName("id") val id: Int,
    @SerializedName("minValue") val minValue: Float,
    @SerializedName("maxValue") val maxValue: Float,
    var standard: Int = 0,
    var color: Int = 0
)
