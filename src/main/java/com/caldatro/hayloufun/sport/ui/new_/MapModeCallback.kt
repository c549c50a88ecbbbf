/*
 * Once the map is ready, refits the camera to the route bounds kept in the shared
 * SportRouteRenderer and sets the map type from the satellite flag. It then records the chosen
 * code back into that renderer.
 */
package com.caldatro.hayloufun.sport.ui.new_

import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.maps.map.HaylouCameraUpdateNewLatLngBounds
import com.caldatro.maps.map.HaylouMap

class MapModeCallback(
    private val state: SportRouteRenderer,
    private val satellite: Boolean
) : MapReadyCallback {
    override fun onMapReady(map: HaylouMap) {
        // Nothing happens until RouteDrawCallback has stored bounds, and that includes the map
        // type change.
        state.bounds?.let { bounds ->
            map.moveCamera(
                HaylouCameraUpdateNewLatLngBounds(
                    bounds,
                    state.padding.dpIntToPx().toInt()
                )
            )
            // The mask circle is shown exactly when the flag is true, and it stays untouched if no
            // circle was added.
            state.circle?.setVisible(satellite)
            if (satellite) {
                map.setMapType(1003, null)
            } else {
                map.setMapType(1, null)
            }
            state.mapType = if (satellite) 1003 else 1
        }
    }
}
