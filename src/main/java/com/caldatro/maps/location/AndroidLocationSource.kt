/*
 * Requests platform location updates for LocationListener2 callers and keeps, per caller, the
 * platform listener registered for them. requestLocation first drops any earlier registration for
 * the same caller, picks one or two providers and registers one ProviderLocationListener with
 * each. It then records that listener in listeners so a later call can unregister it.
 */
package com.caldatro.maps.location

import android.Manifest
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import app.util2.CollectionUtils
import java.util.Collections
import java.util.LinkedHashMap

/**
 * <pre>
 *     @desc   : 基于Android的定位源
 * </pre>
 */
class AndroidLocationSource(@JvmField val locationManager: LocationManager) : LocationCallback2 {
    @JvmField
    val listeners: MutableMap<LocationListener2, LocationListener> =
        Collections.synchronizedMap(LinkedHashMap())

    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION]
    )
    override fun addListener(listener: LocationListener2) {
        val removed = listeners.remove(listener)
        if (removed != null) {
            locationManager.removeUpdates(removed)
        }
    }

    override fun requestLocation(
        request: LocationRequest2,
        listener: LocationListener2
    ) {
        // Updates are delivered on the main thread.
        val looper = Looper.getMainLooper()
        // Clears a previous registration for the same caller so repeated requests don't stack
        // listeners.
        addListener(listener)
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.powerRequirement = Criteria.POWER_HIGH
        criteria.isCostAllowed = true
        // enabledOnly is false, so a disabled provider may be chosen; when nothing matches,
        // passive is used.
        var best = locationManager.getBestProvider(criteria, false)
        if (best == null) {
            best = LocationManager.PASSIVE_PROVIDER
        }
        // Example: best "gps" with a network provider present, enabled or not, gives ["gps",
        // "network"]; any other best gives just [best].
        val providers: List<String> = if ((LocationManager.GPS_PROVIDER == best)
            && locationManager.getProviders(false).contains(LocationManager.NETWORK_PROVIDER)
        ) {
            CollectionUtils.asList(arrayOf(best, LocationManager.NETWORK_PROVIDER))
        } else {
            CollectionUtils.asList(arrayOf(best))
        }
        val locationListener: LocationListener =
            ProviderLocationListener(listener, this, providers, this)
        for (provider in providers) {
            // A provider whose request throws is skipped while the others stay registered; the
            // listener is still recorded below.
            try {
                locationManager.requestLocationUpdates(
                    provider,
                    request.interval,
                    request.smallestDisplacement,
                    locationListener,
                    looper
                )
            } catch (ignored: Exception) {
                // Ignore
            }
        }
        listeners[listener] = locationListener
    }
}
