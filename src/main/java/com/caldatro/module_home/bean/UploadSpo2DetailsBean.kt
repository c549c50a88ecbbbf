/*
 * Holds SpO2 readings for upload as Gson JSON: a record time, a MAC address string, and max and
 * min values beside the list of items.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class UploadSpo2DetailsBean(
    @SerializedName("recordTime")var recordTime: Long = 0,
    @SerializedName("items")var items: MutableList<LSSpo2DBItem> = mutableListOf(),
    @SerializedName("macAddress")var macAddress: String = "",
    @SerializedName("maxSpo2")var maxSpo2: Int = 0,
    @SerializedName("minSpo2")var minSpo2: Int = 0,
){
    /**
     * These fields carry no annotations, so Gson uses their names spo2, min and hour as the JSON
     * keys.
     */
    data class LSSpo2DBItem(
        var spo2 : Int = 0,
        var min : Int = 0,
        var hour : Int = 0,
    )
}
