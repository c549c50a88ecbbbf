/*
 * On map ready, hides the renderer's mask circle, sets map type 1004 and records that code in the
 * renderer.
 */
package com.caldatro.hayloufun.sport.ui.new_

import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback
import com.caldatro.maps.map.HaylouMap

class MapTypeCallback(val state: SportRouteRenderer) : MapReadyCallback {
    override fun onMapReady(map: HaylouMap) {
        state.circle?.setVisible(false)
        map.setMapType(1004, null)
        state.mapType = 1004
    }
}
