/*
 * Gson-mapped upload of stress readings: a list of timed pressure items plus max, min and average
 * summaries.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * The summary fields are stored as given; nothing here derives them from items.
 */
data class UploadStressDetailsBean(
    @SerializedName("recordTime")
    var recordTime: Long = 0,
    @SerializedName("items")
    var items: MutableList<LSStressDBItem> = mutableListOf(),
    @SerializedName("macAddress")
    var macAddress: String = "",
    @SerializedName("maxPressure")
    var maxPressure: Int = 0,
    @SerializedName("minPressure")
    var minPressure: Int = 0,
    @SerializedName("avgPressure")
    var avgPressure: Int = 0
) {
    /**
     * One reading: a pressure value with its hour and min fields.
     */
    data class LSStressDBItem(
        @SerializedName("pressure")
        var pressure: Int = 0,
        @SerializedName("min")
        var min: Int = 0,
        @SerializedName("hour")
        var hour: Int = 0
    )
}
