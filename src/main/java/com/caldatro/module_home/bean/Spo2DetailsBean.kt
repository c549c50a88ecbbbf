/*
 * SpO2 details grouped by day: each group keeps its date as separate year, month and day strings,
 * its SpO2Item readings and that day's min and max.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.SpO2Item

data class Spo2DetailsBean(
    var list: List<Spo2DetailsList> = arrayListOf(),
    var total: Spo2DetailsTotal = Spo2DetailsTotal(),
) {
    data class Spo2DetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var maxSpo2: Int = 0,
        var items: List<SpO2Item> = arrayListOf(),
        var minSpo2: Int = 0,
    )

    /**
     * Min and max across all days, kept apart from the per-day ones.
     */
    data class Spo2DetailsTotal(
        var maxSpo2: Int = 0,
        var minSpo2: Int = 0,
    )
}
