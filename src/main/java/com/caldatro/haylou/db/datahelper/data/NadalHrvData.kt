/*
 * Holds the HRV items under one time key, with mutable hrvMax and hrvMin values.
 */
package com.caldatro.haylou.db.datahelper.data

import com.caldatro.lib_room.table.HrvItem

import java.util.ArrayList

data class NadalHrvData(
    val timeKey: String,
    var hrvMax: Int,
    var hrvMin: Int,
    val hrvList: ArrayList<HrvItem>
)
