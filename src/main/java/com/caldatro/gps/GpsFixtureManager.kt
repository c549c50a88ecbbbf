package com.caldatro.gps

import kotlin.math.max

/**
 * Smooths a track's fixes one by one with a simple Kalman filter. A fix pulls the estimate in
 * proportion to its accuracy; the estimate loosens with the time since the last fix and the
 * expected speed, divided by the smooth factor (a larger factor smooths more). GPS_START starts a
 * new track, GPS_STOP ends it after its fix.
 */
class GpsFixtureManager private constructor() {
    private var smoothFactor = 1f
    private var latitude = 0.0
    private var longitude = 0.0
    private var variance = -1.0
    private var lastTime = 0L

    fun setSmoothFactor(factor: Float) {
        smoothFactor = max(factor, 0.1f)
    }

    /** Returns the smoothed latitude and longitude. Time is in ms, accuracy in m, speed in m/s. */
    @Synchronized
    fun doGpsFixture(
        lat: Double, lng: Double, altitude: Double, time: Long, accuracy: Float, speed: Double,
        signal: GpsSignal
    ): DoubleArray {
        val accVariance = max(accuracy.toDouble(), 1.0).let { it * it }
        if (signal == GpsSignal.GPS_START || variance < 0) {
            latitude = lat
            longitude = lng
            variance = accVariance
        } else {
            val seconds = max(time - lastTime, 0L) / 1000.0
            variance += seconds * speed * speed / smoothFactor
            val gain = variance / (variance + accVariance)
            latitude += gain * (lat - latitude)
            longitude += gain * (lng - longitude)
            variance *= 1 - gain
        }
        lastTime = time
        val result = doubleArrayOf(latitude, longitude)
        if (signal == GpsSignal.GPS_STOP) variance = -1.0
        return result
    }

    companion object {
        private val instance = GpsFixtureManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
