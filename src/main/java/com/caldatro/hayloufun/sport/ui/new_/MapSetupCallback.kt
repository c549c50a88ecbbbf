/*
 * Sets up a newly ready map for the new-sport screen, then starts location and compass updates
 * that report back to SportNewFragment. It removes the scale bar and the built-in buttons. It
 * gives only the AMap provider a fixed start camera, then builds a location source and a
 * CompassListener and stores both on the fragment. After that it registers the fragment to receive
 * sensor changes and location results. The fragment must still be attached, because requireContext
 * is called on it twice.
 */
package com.caldatro.hayloufun.sport.ui.new_

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class MapSetupCallback(fragment: com.caldatro.hayloufun.sport.ui.new_.SportNewFragment) : MapReadyCallback {
    val fragment: com.caldatro.hayloufun.sport.ui.new_.SportNewFragment = fragment

    override fun onMapReady(map: com.caldatro.maps.map.HaylouMap) {
        var fragment: com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
        map.removeScaleBar()
        val settings = map.uiSettings
        settings.setMyLocationButtonEnabled(false)
        settings.setZoomControlsEnabled(false)
        // Only the provider named "AMap" gets this start camera, a fixed coordinate at zoom 10;
        // other providers keep the camera they start with.
        if (map.providerName == "AMap") {
            map.moveCamera(
                com.caldatro.maps.map.CameraUpdateLatLngZoom(
                    LatLng(39.9042, 116.4074),
                    10f
                )
            )
        }
        settings.setLogoBottomMargin(60)
        // touches the lazily created map config before the location client is built
        com.caldatro.haylou.app.MapHelper.MapConfig.getConfig()
        fragment = this.fragment
        val locationProvider = com.caldatro.haylou.app.MapHelper.createLocationSource(fragment.requireContext().applicationContext)
        fragment.locationProvider = locationProvider
        val compassListener = com.caldatro.hayloufun.sport.map.CompassListener(fragment.requireContext().applicationContext)
        fragment.orientationHelper = compassListener
        val getDefaultSensor = compassListener.rotationSensor
        // 3 is SensorManager.SENSOR_DELAY_NORMAL; the listener is registered here, before the
        // fragment is set as its change listener on the next lines.
        compassListener.sensorManager.registerListener(
            compassListener,
            getDefaultSensor,
            3
        )
        val compassListener2 = fragment.orientationHelper
        if (compassListener2 != null) {
            compassListener2.setOnSensorChangeListener(fragment)
        }
        val locationProvider2 = fragment.locationProvider
        // The location request is made only when a location source was stored on the fragment, and
        // the fragment itself is passed as the result callback.
        if (locationProvider2 != null) {
            val initialLocation = com.caldatro.maps.location.LocationRequest2(
                5000L,
                0L,
                0f
            )
            val callback = fragment
            locationProvider2.requestLocation(initialLocation, callback)
        }
    }
}
