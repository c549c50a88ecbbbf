/*
 * Holds route state shared by the map callbacks and filters raw track points before passing them
 * to RouteDrawCallback through getMapAsync. bounds and circle stay null until that callback runs,
 * while mapType holds whatever the last map-type callback wrote.
 */
package com.caldatro.hayloufun.sport.ui.new_

import android.util.Log
import com.google.android.gms.maps.model.LatLngBounds
import com.caldatro.haylou.bean.CoordType
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.maps.map.HaylouCircle
import com.caldatro.maps.map.HaylouMapView

class SportRouteRenderer(
    val padding: Int = 100.dpIntToPx().toInt(),
) {

    var bounds: LatLngBounds? = null

    /**
     * Tolerances are in degrees and are checked separately for latitude and longitude.
     */
    val latTolerance = 0.5

    val lngTolerance = 0.5

    var circle: HaylouCircle? = null

    var mapType = 1001

    fun renderRoute(mapView: HaylouMapView, orgPoints: List<LatlngPoint>, coordType: CoordType) {
        val points = ArrayList<LatlngPoint>()
        // With fewer than two input points nothing is copied, so the callback receives an empty
        // list.
        if (orgPoints.size >= 2) {
            points.add(orgPoints[0])
            for (i in 1 until orgPoints.size) {
                // Each point is compared with the last accepted point, not the previous raw one.
                // For latitudes 10.0, 10.9 and 10.2, the 10.9 is skipped (0.9 > 0.5) and the 10.2
                // is kept (0.2 from 10.0).
                val prev = points.last()
                val next = orgPoints[i]
                // Check distance between consecutive points
                val latDiff = Math.abs(next.latitude - prev.latitude)
                val lngDiff = Math.abs(next.longitude - prev.longitude)

                // If the jump between points is too large, it might be an outlier
                if (latDiff <= latTolerance && lngDiff <= lngTolerance) {
                    points.add(next)
                } else {
                    // Skip this point as it might be an outlier
                    Log.d(
                        "devtag",
                        "检测到异常点: 经度差=${ lngDiff}°, 纬度差=${latDiff}°"
                    )
                }
            }
        }

        // Update bounds and render on map
        mapView.getMapAsync(
            RouteDrawCallback(
                points = points,
                renderState = this,
                mapView = mapView,
                coordType = coordType
            )
        )
    }
}
