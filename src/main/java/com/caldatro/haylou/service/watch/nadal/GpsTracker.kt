/*
 * Keeps the state of one phone GPS session for the watch. The location listener passes each fix to
 * updateLocation. updateLocation adds the distance from the previous fix stored in gpsParams, then
 * overwrites gpsParams with the new position, time, accuracy and bearing. stopGps resets
 * totalDistance and lastFixTime, removes the listener when location permission is granted, and
 * cancels gpsJob. It leaves gpsParams untouched, so the first fix after a restart is measured from
 * the last stored coordinate.
 */
package com.caldatro.haylou.service.watch.nadal

import android.Manifest
import applog.AppLogConfig
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.utils.CommonUtil
import com.yc.nadalsdk.bean.GpsParamsConfig
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Job
import kotlin.math.abs

object GpsTracker {
    var gpsRunning = false
    var totalDistance = 0f
    var lastFixTime = 0L
    var gpsParams = GpsParamsConfig()
    var gpsJob: Job? = null

    var locationManager: LocationManager? = null

    fun stopGps() {
        lastFixTime = 0L
        totalDistance = 0f
        AppLogConfig.Logger.info(AppGlobals.getLogTag(this), "stopGps")

        // A result of 0 is PERMISSION_GRANTED, so updates are only removed when coarse location
        // access is held.
        if (ContextCompat.checkSelfPermission(
                Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == 0
        ) {
            AppLogConfig.Logger.info(AppGlobals.getLogTag(this), "反初始化gps")

            try {
                locationManager?.removeUpdates(locationListener)
            } catch (e: Exception) {
                AppLogConfig.Logger.log("LocationClient?.removeUpdates(locationListener) ${e.message}")
                e.printStackTrace()
            }
        }

        // Runs whether or not permission was granted; nothing happens if no job was ever assigned.
        gpsJob?.cancel()
    }

    val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            updateLocation(location)
        }

        override fun onProviderEnabled(provider: String) {
            AppLogConfig.Logger.info(AppGlobals.getLogTag(this), "onProviderEnabled $provider")
        }

        override fun onProviderDisabled(provider: String) {
            AppLogConfig.Logger.info(AppGlobals.getLogTag(this), "onProviderDisabled $provider")
        }
    }

    fun updateLocation(location: Location) {
        val accuracy = location.accuracy
        // Rejects the fix if either coordinate is exactly 0.0, before any shared state is touched.
        if (location.latitude == 0.0 || location.longitude == 0.0) {
            AppLogConfig.Logger.error(
                AppGlobals.getLogTag(this),
                "Error gps accuracy ${accuracy} " + " location ${location.latitude} ${location.longitude} ${location.bearing}}"
            )
            return
        }

        val newLatitude = location.latitude
        val newLongitude = location.longitude
        var distance = 0f
        var speed = 0f

        // Distance and speed are only computed once a previous fix is known
        if (gpsParams.gpsLatitude != 0.0 && gpsParams.gpsLongitude != 0.0) {
            distance = CommonUtil.calculateDistance(
                gpsParams.gpsLatitude, gpsParams.gpsLongitude, newLatitude, newLongitude
            )
            // startTime holds the previous fix time in seconds (set below), so a distance of 30
            // between fixes at 1000 s and 1010 s gives 3 per second; abs keeps the rate positive
            // for an older fix.
            speed = distance / abs(location.time / 1000L - gpsParams.startTime)
        }

        totalDistance += distance
        // Alias, not a copy: these setters change gpsParams itself, and the next call compares
        // against these values.
        val config = gpsParams
        // toInt truncates, so a step of 4.9 is stored as 4 while totalDistance keeps the fraction.
        config.setDistance(distance.toInt())
        config.setTotalDistance(totalDistance.toInt())
        // Stores the time in whole seconds, which is the unit the speed formula above expects on
        // the next fix.
        config.setStartTime((location.time / 1000L).toInt())
        config.setGpsLatitude(newLatitude)
        config.setGpsLongitude(newLongitude)
        config.setAccuracy(location.accuracy)
        config.setBearing(location.bearing)

        AppLogConfig.Logger.info(
            AppGlobals.getLogTag(this),
            "Distance $distance speed $speed locationType: ${location.provider} gpsParams: ${gpsParams.startTime} accuracy ${accuracy} "
        )
    }
}
