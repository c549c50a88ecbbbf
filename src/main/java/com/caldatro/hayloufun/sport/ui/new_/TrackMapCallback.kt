/*
 * Runs one of two map-ready handlers chosen by kind. Kind 0 hides the mask and resets a
 * SportRouteRenderer's map type, while any other kind strips the share screen's map controls and
 * renders the cached route. Rendering goes through renderRoute, which asks for the map again, so
 * the route is drawn in a later callback.
 */
package com.caldatro.hayloufun.sport.ui.new_

import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback
import com.caldatro.haylou.app.MapHelper.MapConfig
import com.caldatro.haylou.bean.CoordType
import com.caldatro.haylou.bean.withId
import com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity
import com.caldatro.hayloufun.sport.v2.share.SportShareTrackFragment
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.maps.map.HaylouMap

class TrackMapCallback(val target: Any, val kind: Int) : MapReadyCallback {
    override fun onMapReady(map: HaylouMap) {
        when (kind) {
            0 -> ((target as SportRouteRenderer)).let { state ->
                state.circle?.setVisible(false)
                // The map gets 1000 or 1001 depending on DeviceUtils2.isGoogleMap().
                // state.mapType, however, takes MapConfig.getMapProvider() rather than that code.
                val defaultMapType = if (DeviceUtils2.isGoogleMap()) {
                    1000
                } else {
                    1001
                }
                map.setMapType(defaultMapType, null)
                state.mapType = MapConfig.getMapProvider()
            }
            else -> ((target as SportShareTrackFragment)).let { fragment ->
                map.removeScaleBar()
                fragment.mapView?.touchInterceptionEnabled = false
                map.uiSettings.apply {
                    setLogoBottomMargin(-60)
                    setMyLocationButtonEnabled(false)
                    setZoomControlsEnabled(false)
                }
                // Without cached share data, the type falls back to CoordType.GPS.id and points is
                // null, so nothing is drawn.
                val coordType = SportShareMainActivity.shareCacheData?.coordType
                    ?: CoordType.GPS.id
                val points = SportShareMainActivity.shareCacheData?.points
                // A render happens only when there is a non-empty point list and a present
                // mapView.
                if (!points.isNullOrEmpty()) {
                    fragment.mapView?.let {
                        val state = fragment.routeRendererLazy.value
                        state.renderRoute(
                            it,
                            points,
                            withId(coordType)
                        )
                    }
                }
            }
        }
    }
}
