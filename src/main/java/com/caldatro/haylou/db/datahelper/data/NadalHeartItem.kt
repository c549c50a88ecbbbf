/*
 * Mutable hour and minute reading with hrm, heartMax and heartMin, all defaulting to zero.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalHeartItem(
    var hour: Int = 0,
    var minute: Int = 0,
    var hrm: Int = 0,
    var heartMax: Int = 0,
    var heartMin: Int = 0
)
