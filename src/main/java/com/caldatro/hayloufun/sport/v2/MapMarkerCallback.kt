/*
 * Places a marker once the map is ready. Type 0 keeps a single location marker on SportFragment.
 * On the first call it creates the marker with a centered vector icon at my-location priority. On
 * later calls it moves that same marker. In both cases it centers the camera on the point at zoom
 * 15. Any other type passes the target and point to GeomorphologicMapActivity.applyLocationOnMap.
 */
package com.caldatro.hayloufun.sport.v2

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.MarkerZPriority
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import com.brarivia.hayloufun.R
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback

class MapMarkerCallback(
    private val target: Any?,
    private val latLng: LatLng,
    private val type: Int
) : MapReadyCallback {
    override fun onMapReady(haylouMap: HaylouMap) {
        when (type) {
            0 -> {
                val fragment = target as SportFragment
                val marker = fragment.marker
                // fragment.marker carries the marker across calls, so repeated location updates
                // reuse it instead of stacking new markers.
                if (marker == null) {
                    fragment.marker = haylouMap.addMarker(
                        HaylouMarkerOptions()
                            .position(latLng)
                            .icon(
                                HaylouBitmapDescriptorFactory(fragment.requireContext())
                                    .fromVectorDrawableResource(R.drawable.ic_v4_location)
                            )
                            .anchor(0.5f, 0.5f) // 修改锚点为中心
                            .zPriority(MarkerZPriority.MY_LOCATION)
                    )
                } else {
                    marker.setPosition(latLng)
                }
                haylouMap.moveCamera(CameraUpdateLatLngZoom(latLng, 15f))
            }
            else -> GeomorphologicMapActivity.applyLocationOnMap(target as GeomorphologicMapActivity, latLng, haylouMap)
        }
    }
}
