/*
 * Contract for looking up an elevation at a given latitude and longitude.
 */
package com.caldatro.hayloufun.sport.camerapath

interface ElevationProvider {
    fun getElevation(latitude: Double, longitude: Double): Double
}
