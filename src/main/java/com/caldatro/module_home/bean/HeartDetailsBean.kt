/*
 * Holds heart-rate detail data: a mutable list of dated entries plus one summary total, with
 * defaults on every field so an empty instance can be built and then filled; no values are
 * computed here.
 */
package com.caldatro.module_home.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.caldatro.lib_room.table.HeartRateItem
import java.util.Date

@StabilityInferred(parameters = 0)
data class HeartDetailsBean(
    var list: MutableList<HeartDetailsList> = mutableListOf(),
    var total: HeartDetailsTotal = HeartDetailsTotal()
) {
    /**
     * recordDate defaults to the time the entry is constructed, and newItems is the only property
     * that may be null.
     */
    @StabilityInferred(parameters = 0)
    data class HeartDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: Date = Date(),
        var maxHeartRate: Int = 0,
        var minHeartRate: Int = 0,
        var averageHeartRate: Int = 0,
        var averageHeartRateTotal: Int = 0,
        var hrs: MutableList<Int> = ArrayList(),
        var newItems: MutableList<HeartRateItem>? = ArrayList(),
        var validDays: Int = 0
    )

    /**
     * All fields start at zero until a caller assigns them.
     */
    @StabilityInferred(parameters = 0)
    data class HeartDetailsTotal(
        var maxHeartRate: Int = 0,
        var minHeartRate: Int = 0,
        var averageHeartRate: Int = 0,
        var averageHeartRateTotal: Int = 0,
        var validDays: Int = 0
    )
}
