/*
 * Mutable GPS fix with start and end times, coordinates and timestamp, plus further motion fields.
 */
package com.brarivia.protocol.data.bean

data class GpsParams(
    /** GPS开始Time */
    var startTime: Int = 0,

    /** GPS结束Time */
    var endTime: Int = 0,
    var gpsLatitude: Double = 0.0,
    var gpsLongitude: Double = 0.0,
    var gpsTime: Long = 0
) {
    /**
     * Properties declared in the body, unlike constructor ones, are left out of equals, hashCode,
     * toString and copy.
     */
    var accuracy: Double = 0.0
    var bearing: Double = 0.0

    /**
     * 国标GCJ-02
     */
    val gcj02Latitude: Double = 0.0

    /**
     * 国标GCJ-02
     */
    val gcj02Longitude: Double = 0.0
    val altitude: Int = 0
    val distance: Int = 0
    val totalDistance: Int = 0
    val speed: Int = 0
}
