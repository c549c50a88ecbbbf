/*
 * Places or moves the user's location marker once the map is ready, then zooms the camera onto
 * that point. The fragment keeps a single marker across calls. The first call adds a centred icon
 * at the my-location z priority and stores it, and later calls only move that stored marker.
 */
package com.caldatro.hayloufun.sport.ui.new_

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class MyLocationMarkerCallback(
    fragment: com.caldatro.hayloufun.sport.ui.new_.SportNewFragment,
    location: LatLng
) : MapReadyCallback {
    val fragment: com.caldatro.hayloufun.sport.ui.new_.SportNewFragment = fragment
    val location: LatLng = location

    override fun onMapReady(map: com.caldatro.maps.map.HaylouMap) {
        val fragment: com.caldatro.hayloufun.sport.ui.new_.SportNewFragment = this.fragment
        // Returns early when the fragment is detached, before requireContext in the icon factory
        // could throw.
        if (fragment.context == null) return
        val marker = fragment.marker
        val location = this.location
        if (marker == null) {
            val markerOptions = map.addMarker(
                com.caldatro.maps.map.HaylouMarkerOptions()
                    .position(location)
                    .icon(
                        com.caldatro.maps.map.HaylouBitmapDescriptorFactory(fragment.requireContext())
                            .fromResource(com.brarivia.hayloufun.R.mipmap.sport_ic_location)
                    )
                    .anchor(0.5f, 0.5f)
                    .zPriority(com.caldatro.maps.map.MarkerZPriority.MY_LOCATION)
            )
            fragment.marker = markerOptions
        } else {
            marker.setPosition(location)
        }
        // The camera moves to zoom 18 on every call, not just when the marker is first created.
        map.moveCamera(
            com.caldatro.maps.map.CameraUpdateLatLngZoom(location, 18f)
        )
    }
}
