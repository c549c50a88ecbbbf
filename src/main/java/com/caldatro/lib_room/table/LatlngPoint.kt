/*
 * Immutable coordinate sample with optional time, duration and altitude; only distance is mutable.
 */
package com.caldatro.lib_room.table

import androidx.annotation.Keep

/**
 * 采集到的经纬度参数
 */
@Keep
data class LatlngPoint(val latitude: Double,
                       val longitude: Double,
                       val time: Long = 0,
                       val duration: Long = 0,
                       val alt: Double = 0.0,
                       var distance: Double = 0.0
) {
    /**
     * Secondary constructors fill every omitted value with zero, and distance is always left at
     * 0.0.
     */
    constructor(latitude: Double, longitude: Double) : this(latitude, longitude, 0L, 0L, 0.0)

    constructor(latitude: Double, longitude: Double, time: Long) : this(latitude, longitude, time, 0L, 0.0)

    constructor(latitude: Double, longitude: Double, time: Long, duration: Long = 0) :
            this(latitude, longitude, time, duration, 0.0)
}
