package gps

import android.location.Location

/** Told of each location fix that [GpsLocationController] receives. */
interface OnLocationChangeListener {
    fun onLocationChange(location: Location?)
}
