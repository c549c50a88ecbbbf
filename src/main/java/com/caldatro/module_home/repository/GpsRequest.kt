/*
 * Body for the GPS data request; unset fields request week-type BeiDou data covering 3 days.
 */
package com.caldatro.module_home.repository

import com.google.gson.annotations.SerializedName

data class GpsRequest(
    @SerializedName("dataType")
    var dataType: String = "week",
    @SerializedName("navSys")
    var navSys: String = "BeiDou",
    @SerializedName("dataDays")
    var dataDays: Int = 3
)
