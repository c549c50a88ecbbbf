/*
 * Contract for reporting whether a latitude and longitude fall within MmlBounds.
 */
package com.caldatro.hayloufun.sport.camerapath

interface MmlBounds {
    fun withinMmlBounds(latitude: Double, longitude: Double): Boolean
}
