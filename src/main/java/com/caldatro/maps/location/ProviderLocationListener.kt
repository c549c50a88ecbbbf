/*
 * Adapts platform location callbacks to a LocationListener2, passing owner along with each
 * location and each availability change.
 */
package com.caldatro.maps.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

/**
 * <pre>
 *     @desc   : 地理位置提供者监听器
 * </pre>
 */
class ProviderLocationListener(
    val listener: LocationListener2,
    val owner: AndroidLocationSource,
    @JvmField
    val providers: List<String>,
    val source: AndroidLocationSource
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        listener.onLocationChanged(location, owner)
    }

    override fun onProviderDisabled(provider: String) {
        // Availability is recomputed over the whole provider list, not just the changed provider:
        // with ["gps", "network"], disabling gps while network is enabled still reports true.
        listener.onLocationAvailability(
            isAnyProviderEnabled(),
            owner
        )
    }

    override fun onProviderEnabled(provider: String) {
        listener.onLocationAvailability(
            isAnyProviderEnabled(),
            owner
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
    /**
     * Returns true as soon as one listed provider is enabled; an empty list gives false.
     */
    fun isAnyProviderEnabled(): Boolean {
        for (provider in providers) {
            if (source.locationManager.isProviderEnabled(
                    provider
                )
            ) {
                return true
            }
        }
        return false
    }
}
