package gps

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** Holds the one location listener the track service registers, and hands each fix to [listeners]. */
class GpsLocationController private constructor() {
    val listeners: MutableList<OnLocationChangeListener> = CopyOnWriteArrayList()

    /** Set while [locationListener] is registered with the LocationManager. */
    var isLocating = false

    val locationListener = LocationListener { location: Location ->
        listeners.forEach { it.onLocationChange(location) }
    }

    /** Asks for a fix every second from [provider], delivered on the main looper. */
    @Suppress("MissingPermission")
    fun requestUpdates(locationManager: LocationManager, provider: String) {
        locationManager.requestLocationUpdates(provider, 1000L, 0f, locationListener, Looper.getMainLooper())
    }

    companion object {
        @JvmStatic
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        private val controller by lazy { GpsLocationController() }

        @JvmStatic
        fun getInstance(): GpsLocationController = controller
    }
}
