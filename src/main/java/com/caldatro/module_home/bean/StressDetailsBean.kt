/*
 * Holds stress details as a mutable list of per-day entries, each with its own StressItem records
 * and maximum, minimum and average pressure, alongside one overall total. Both parts have empty
 * defaults, so a new bean has no entries and all-zero totals.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.StressItem

data class StressDetailsBean(
    var list: MutableList<StressDetailsList> = mutableListOf(),
    var total: StressDetailsTotal = StressDetailsTotal()
) {
    data class StressDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var maxPressure: Int = 0,
        var items: MutableList<StressItem> = mutableListOf(),
        var minPressure: Int = 0,
        var avgPressure: Int = 0,
        var validDays: Int = 0,
        var avgPressureTotal: Int = 0
    )

    data class StressDetailsTotal(
        var maxPressure: Int = 0,
        var minPressure: Int = 0,
        var avgPressure: Int = 0,
        var validDays: Int = 0
    )
}
