/*
 * Prepares SportFragment's map once it is ready. It hides the scale bar and the location and zoom
 * controls, and opens on a fixed default view when the provider is AMap. It then attaches a
 * location source and a compass sensor listener to the fragment and starts location requests that
 * report back to it.
 */
package com.caldatro.hayloufun.sport.v2

import com.google.android.gms.maps.model.LatLng
import com.caldatro.haylou.app.MapHelper
import com.caldatro.hayloufun.sport.map.CompassListener
import com.caldatro.maps.location.LocationRequest2
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class MapReadyFragmentHandler(private val fragment: SportFragment) : MapReadyCallback {
    override fun onMapReady(haylouMap: HaylouMap) {
        val sm = haylouMap
        sm.removeScaleBar() //关掉比例尺
        val ui = sm.uiSettings
        ui.setMyLocationButtonEnabled(false) //关掉地图控件中的定位按钮
        ui.setZoomControlsEnabled(false) //关掉地图控件中的缩放按钮

        // Only the AMap provider gets a preset camera; other providers keep their own starting
        // view.
        if (sm.getProviderName() == "AMap") {
            val defaultLocation = LatLng(39.904200, 116.407400) // 北京
            val defaultZoom = 10f
            sm.moveCamera(CameraUpdateLatLngZoom(defaultLocation, defaultZoom))
        }

        ui.setLogoBottomMargin(60)

        // 创建定位资源
        fragment.locationManager = MapHelper.createLocationSource(fragment.requireContext().applicationContext)
        val compass = CompassListener(fragment.requireContext().applicationContext)
        fragment.sensorHelper = compass
        compass.sensorManager.registerListener(compass, compass.rotationSensor, 3)
        // The fragment receives compass changes through the listener set here.
        fragment.sensorHelper?.setOnSensorChangeListener(fragment)
        // The location source and compass are both stored on the fragment before requests start,
        // so updates arrive at a fully wired fragment.
        fragment.locationManager?.requestLocation(LocationRequest2(5000L, 0L, 0f), fragment)
    }
}
