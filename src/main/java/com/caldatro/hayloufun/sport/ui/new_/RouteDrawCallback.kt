/*
 * Draws a filtered route once the map is ready. It clears earlier overlays, converts each point to
 * a LatLng for the given coordinate type, fits the camera to their bounds, then adds start and end
 * markers, the track polyline and a hidden mask circle. The bounds and circle are written into the
 * shared SportRouteRenderer, where MapModeCallback and the other map-type callbacks later read
 * them.
 */
package com.caldatro.hayloufun.sport.ui.new_

import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import androidx.core.content.ContextCompat
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.bean.CoordType
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouCameraUpdateNewLatLngBounds
import com.caldatro.maps.map.HaylouCircleOptions
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.HaylouPolylineOptions
import com.caldatro.maps.map.MarkerZPriority
import com.brarivia.hayloufun.R

class RouteDrawCallback(
    private val points: ArrayList<LatlngPoint>,
    private val renderState: SportRouteRenderer,
    private val mapView: HaylouMapView,
    private val coordType: CoordType
) : MapReadyCallback {
    override fun onMapReady(map: HaylouMap) {
        // Clearing first keeps a repeated render from stacking a second set of markers, lines and
        // circles.
        map.clear()
        val boundsBuilder = LatLngBounds.builder()
        val routePoints = ArrayList<LatLng>(points.size)
        points.forEach { point ->
            val latLng = MapHelper.convertToLatLng(
                coordType.id,
                point.latitude,
                point.longitude
            )
            boundsBuilder.include(latLng)
            routePoints.add(latLng)
        }
        // One pass fills both the bounds and the polyline list, and the builder must have seen at
        // least one point for build() to succeed.
        renderState.bounds = boundsBuilder.build()
        map.moveCamera(
            HaylouCameraUpdateNewLatLngBounds(
                renderState.bounds!!,
                renderState.padding
            )
        )
        // first() and last() take the ends of the filtered list, so a one-point route puts both
        // markers on the same spot.
        val startMarkerOptions = HaylouMarkerOptions()
            .position(routePoints.first())
            .icon(
                HaylouBitmapDescriptorFactory(mapView.context)
                    .fromVectorDrawableResource(R.drawable.sport_ic_sport_path_start)
            )
            .anchor(0.5f, 0.5f)
            .zPriority(MarkerZPriority.START_POINT)
        val endMarkerOptions = HaylouMarkerOptions()
            .position(routePoints.last())
            .icon(
                HaylouBitmapDescriptorFactory(mapView.context)
                    .fromVectorDrawableResource(R.drawable.sport_ic_sport_path_end)
            )
            .anchor(0.5f, 0.5f)
            .zPriority(MarkerZPriority.END_POINT)
        map.addMarker(startMarkerOptions)
        map.addMarker(endMarkerOptions)
        // A zIndex of 9 keeps the line drawn above the mask circle at 8.
        map.addPolyline(
            HaylouPolylineOptions()
                .points(routePoints)
                .width(10f)
                .zIndex(9f)
                .color(
                    ContextCompat.getColor(
                        mapView.context,
                        R.color.trackLineColor
                    )
                )
        )
        // The circle has a radius of 10,000,000 m around the bounds' center and is kept so
        // map-type callbacks can toggle it. If addCircle returns null, renderState.circle stays
        // null and those toggles do nothing.
        renderState.circle = map.addCircle(
            HaylouCircleOptions()
                .center(renderState.bounds!!.center)
                .radius(10000000.0)
                .fillColor(
                    ContextCompat.getColor(
                        mapView.context,
                        R.color.sport_mask
                    )
                )
                .zIndex(8f)
        )?.apply {
            // It starts hidden, and within these callbacks only MapModeCallback with its flag set
            // makes it visible.
            setVisible(false)
        }
    }
}
