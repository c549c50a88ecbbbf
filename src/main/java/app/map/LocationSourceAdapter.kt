/*
 * Connects a location registry to the Google Maps LocationSource interface. activate keeps the
 * map's listener and requests default updates, with this adapter as the callback. Each location
 * update is forwarded to that listener while one is set.
 */
package app.map

import android.location.Location
import com.google.android.gms.maps.LocationSource
import com.caldatro.maps.location.LocationCallback2 as LocationRegistry
import com.caldatro.maps.location.LocationRequest2 as LocationRequest
import com.caldatro.maps.location.LocationListener2 as LocationUpdateListener

class LocationSourceAdapter(val locationRegistry: LocationRegistry) : LocationSource, LocationUpdateListener {

    var locationListener: LocationSource.OnLocationChangedListener? = null

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        locationListener = listener
        locationRegistry.requestLocation(LocationRequest.DEFAULT, this)
    }

    override fun deactivate() {
        locationRegistry.addListener(this)
        // With the listener cleared, later updates are dropped.
        locationListener = null
    }

    override fun onLocationChanged(location: Location, locationRegistry: LocationRegistry) {
        locationListener?.onLocationChanged(location)
    }

    override fun onLocationAvailability(available: Boolean, locationRegistry: LocationRegistry) {
    }
}
