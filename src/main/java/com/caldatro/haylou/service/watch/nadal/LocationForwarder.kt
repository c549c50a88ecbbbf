/*
 * Passes each location from the Play services LocationListener straight to
 * GpsTracker.updateLocation.
 */
package com.caldatro.haylou.service.watch.nadal

import android.location.Location
import com.google.android.gms.location.LocationListener

class LocationForwarder: LocationListener {
    override fun onLocationChanged(location: Location) {
        GpsTracker.updateLocation(location)
    }
}
