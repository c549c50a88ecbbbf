/*
 * Holds the PAI items under one time key, with mutable low, medium and high PAI values.
 */
package com.caldatro.haylou.db.datahelper.data

import com.caldatro.lib_room.table.PaiItem

import java.util.ArrayList

data class NadalPaiData(
    val timeKey: String,
    var lowPai: Int,
    var mediumPai: Int,
    var highPai: Int,
    var paiItem: ArrayList<PaiItem>
)
