/*
 * Holds an hrv value with its hour and min; zero defaults allow no-argument construction.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class HrvDBItem(
    @SerializedName("hrv")
    var hrv: Int = 0,
    @SerializedName("min")
    var min: Int = 0,
    @SerializedName("hour")
    var hour: Int = 0
)
