/*
 * Once the map is ready, animates its camera over 500 milliseconds to center on the given GPS fix
 * at zoom level 17.
 */
package com.caldatro.hayloufun.sport.v2

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouMap
import entity.GpsEntity
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class CameraMoveCallback(private val location: GpsEntity) : MapReadyCallback {

    override fun onMapReady(map: HaylouMap) {
        // The zoom is always 17, whatever zoom the map currently has.
        map.animateCamera(
            CameraUpdateLatLngZoom(LatLng(location.latitude, location.longitude), 17f),
            500,
            null
        )
    }
}
