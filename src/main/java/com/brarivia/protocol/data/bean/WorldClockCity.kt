/*
 * Describes a world-clock city; bleId and jetLag are mutable and nullable but default to -1 rather
 * than null.
 */
package com.brarivia.protocol.data.bean

import java.util.TimeZone

data class WorldClockCity(
    val id: Int,
    val cityName: String = "",
    val cityCode: String = "",
    val timeZone: TimeZone? = null,

    var bleId: Int? = -1,

    var jetLag: Int? = -1,

    /**
     * 经纬度
     */
    val latLng: LatlngPoint?=null
)
