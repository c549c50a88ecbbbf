/*
 * Extension helpers for sport data. They map the stored coordType id to a CoordType, pick a pace
 * to show, and turn a stored LatlngPoint into a map LatLng through MapHelper for a given
 * coordinate type.
 */
package com.caldatro.hayloufun.sport.bean

import com.google.android.gms.maps.model.LatLng
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.bean.CoordType
import com.caldatro.haylou.bean.withId
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.LatlngPoint
import com.brarivia.lib_base.utils.AppGlobals
import kotlin.math.abs

fun SportRunningData.CoordType(): CoordType {
    return withId(this.coordType)
}

fun SportRunningData.getFormatPace(): Int {
    var speedPace = this.pace

    LogUtil.b(AppGlobals.getLogTag(this), "getSpeed sportRunningData.pace $speedPace")
    // The computed pace is zero when there is no distance, which also avoids dividing by zero.
    val currentPace = if (this.totalDistance > 0) {
        ((this.duration / this.totalDistance).toInt())
    } else {
        0
    }

    if (currentPace > 0 && speedPace == 0) {
        speedPace = currentPace
    }
    val abs = abs(currentPace - speedPace)
    // For example, duration 600 and distance 2 give a computed pace of 300. A stored pace of 450
    // differs from it by 150, which is more than 120, so 300 is returned.
    val pace = if (abs > 120) {//配速变化大于2分钟，认为数据有误
        currentPace
    } else {
        speedPace
    }
    return pace
}

fun LatlngPoint.toLatLng(coordType: Int): LatLng {
    return MapHelper.convertToLatLng(
        coordType,
        latitude,
        longitude
    )
}
