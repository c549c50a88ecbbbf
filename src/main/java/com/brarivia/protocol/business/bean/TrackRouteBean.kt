/*
 * Groups a route's timestamp, name, distance, duration, ascent, descent and its LatlngPoint list
 * into one value with read-only properties.
 */
package com.brarivia.protocol.business.bean

import com.brarivia.protocol.data.bean.LatlngPoint

data class TrackRouteBean(
    val timestamp: Long,
    val name: String,
    val distance: Double,
    val duration: Int,
    val ascent: Double,
    val descent: Double,
    val points: List<LatlngPoint>
)
