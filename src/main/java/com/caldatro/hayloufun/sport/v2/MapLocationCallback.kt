/*
 * On each map-ready callback, redraws the current-position marker at the map's present zoom. It
 * also recenters the camera on the fix at zoom 17, at most once per 15 seconds, using the
 * activity's shared lastMoveMapTime as the throttle.
 */
package com.caldatro.hayloufun.sport.v2

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouMap
import entity.GpsEntity
import kotlin.math.abs
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class MapLocationCallback(
    private val activity: SportRunningActivity,
    private val location: GpsEntity
) : MapReadyCallback {

    override fun onMapReady(map: HaylouMap) {
        // 显示标记在地图

        val currentLat = location.latitude
        val currentLng = location.longitude
        val defaultZoomLevel = 17f

        // Falls back to 17 when the map reports no camera position.
        val zoomLevel = map.cameraPosition?.zoom ?: defaultZoomLevel
        activity.drawCurrentMarker(currentLat, currentLng, zoomLevel)

        // 地图跟踪15秒移动一次
        if (abs(System.currentTimeMillis() - activity.lastMoveMapTime) >= 15_000) {
            map.animateCamera(
                CameraUpdateLatLngZoom(LatLng(location.latitude, location.longitude), defaultZoomLevel),
                500,
                null
            )
            // The time is stored after the animation starts, so the next recenter waits a full 15
            // seconds from this point.
            activity.lastMoveMapTime = System.currentTimeMillis()
        }
    }
}
