/*
 * Adapts a GoogleMap to the app's MapExtended interface by translating Haylou options, camera
 * updates and listeners into Google Maps SDK calls and wrapping the results. Markers are linked
 * back to their Haylou wrappers through the Google marker's tag. The companion extension reads
 * that tag, so the drag callbacks hand out the same HaylouMarker that addMarker returned. Camera
 * moves treat HaylouFreeCameraUpdate as a special case. Map types are checked against the
 * provider's custom style table before falling back to built-in Google types. Several methods have
 * empty bodies or return fixed values.
 */
package app.maps.google

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.annotation.RequiresPermission
import app.map.CancelableCallbackWrapper
import app.map.GoogleMapProvider
import app.map.LocationSourceAdapter
import app.map.toBitmapDescriptor
import app.map.toCameraUpdate
import app.maps.api.MapExtended
import app.maps.api.MapProjection
import app.wrapper.MarkerWrapper
import app.wrapper.PolylineWrapper
import com.evvirio.lie_sheng_jie.watcha.OverlayHandle
import com.evvirio.lie_sheng_jie.watcha.WatchFaceListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.caldatro.maps.google.delegate.GoogleMapViewDelegate
import com.caldatro.maps.location.LocationCallback2
import com.caldatro.maps.map.HaylouCameraPosition
import com.caldatro.maps.map.HaylouCameraUpdate
import com.caldatro.maps.map.HaylouCircle
import com.caldatro.maps.map.HaylouCircleOptions
import com.caldatro.maps.map.HaylouFreeCameraUpdate
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMarker
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.HaylouPolyline
import com.caldatro.maps.map.HaylouPolylineOptions
import com.caldatro.maps.map.HaylouScaleBarOptions
import com.caldatro.maps.map.HaylouUiSettings
import com.caldatro.module_device.dial.ui.DelegatingCallbacks
import com.caldatro.module_device.setting.activity.ForwardingListener

@SuppressLint("PotentialBehaviorOverride")
internal class GoogleHaylouMap(val map: GoogleMap, val mapViewDelegate: GoogleMapViewDelegate, val provider: GoogleMapProvider) :
    MapExtended {

    companion object {
        /**
         * Returns the HaylouMarker that addMarker stored in the tag, or null when the tag holds
         * anything else; the as? cast makes such markers invisible to the drag listener rather
         * than failing.
         */
        fun Marker.toHaylouMarker() = (tag as? HaylouMarker)
    }

    /**
     * Holds the caller's object so getLocationSource can return it, while the map itself only
     * receives a LocationSourceAdapter built around it.
     */
    private var locationSource: LocationCallback2? = null

    override fun getLocationSource(): LocationCallback2? = locationSource

    override fun setLocationSource(value: LocationCallback2?) {
            // Setting the same source again does nothing, so the map does not get a new adapter
            // for an unchanged source; passing null clears the map's location source.
            if (value != locationSource) {
                locationSource = value
                map.setLocationSource(value?.let { LocationSourceAdapter(it) })
            }
        }

    override fun addCircle(options: HaylouCircleOptions): HaylouCircle {
        val circle = map.addCircle(
            CircleOptions()
                .center(options.center ?: throw NullPointerException("center point is null"))
                .strokeColor(options.strokeColor)
                .strokeWidth(options.strokeWidth)
                .radius(options.radius)
                .fillColor(options.fillColor)
                .zIndex(options.zIndex)
        )
        return HaylouCircle(OverlayHandle(circle))
    }

    override fun addMarker(options: HaylouMarkerOptions): HaylouMarker? {

        // Position and icon are applied only when present, so a missing value leaves the
        // MarkerOptions default instead of passing null. The anchor pair is converted to floats,
        // so (0.5, 1.0) anchors the icon at its bottom centre.
        val markerOptions = MarkerOptions().apply {
            options.latLng?.let { position(it) }
            options.iconDescriptor?.let { icon(it.toBitmapDescriptor()) }
            anchor(options.anchor.first.toFloat(), options.anchor.second.toFloat())
            alpha(options.alpha)
            draggable(options.draggable)
            flat(options.flat)
            rotation(options.rotation)
            zIndex(options.zPriority.zIndex)
        }
        // If Google returns no marker, no wrapper is made and null is returned. Otherwise the tag
        // is set to the new wrapper, which is what lets toHaylouMarker map Google callbacks back
        // to it.
        return map.addMarker(markerOptions)?.run {
            val haylouMarker = HaylouMarker(
                MarkerWrapper(this), options
            )
            this.tag = haylouMarker
            haylouMarker
        }
    }


    override fun clearTopRoutesFeatures() {

    }

    override suspend fun hasVisibleFeatures(layerId: String): Boolean {
        return false
    }

    override suspend fun getClickLayerSourceIds(lng: LatLng, layerId: List<String>): Set<String>? {
        return emptySet()
    }

    override suspend fun hasTopRoutesFeatures(lngLat: LatLng): Boolean? {
        return null
    }

    override fun addPolyline(options: HaylouPolylineOptions): HaylouPolyline {
        val polylineOptions = PolylineOptions().addAll(options.points).color(options.color)
            .width(options.width)
            .zIndex(options.zIndex).apply {
                if (options.dashedLine) {
                    // Here, width is the value just copied from options.width, so gaps and dashes
                    // are both twice the stroke width. For example, width 8 gives alternating
                    // 16-pixel gaps and dashes, starting with a gap.
                    val gap = Gap(width * 2f)
                    val dash = Dash(width * 2f)
                    pattern(listOf(gap, dash))
                }
            }
        return HaylouPolyline(PolylineWrapper(map.addPolyline(polylineOptions)))
    }

    override fun animateCamera(
        update: HaylouCameraUpdate,
        durationMs: Int,
        callback: HaylouMap.CancelableCallback?
    ) {
        // Free camera updates are dropped when animating; only moveCamera handles them, by
        // building the position itself.
        if (update is HaylouFreeCameraUpdate) {
            return
        }
        update.toCameraUpdate(this).let {
            // The Haylou callback is wrapped only when one is given, so a null callback reaches
            // the Google call as null.
            val cb = callback?.let(::CancelableCallbackWrapper)
            map.animateCamera(it, durationMs, cb)
        }
    }

    override fun <R> batchUpdate(block: () -> R): R {
        // Runs the block directly on the caller's thread and returns its result, with no grouping
        // of the map calls inside it.
        return block()
    }

    override fun clear() {
        map.clear()
    }

    override fun getCameraPosition(): HaylouCameraPosition {
        return map.cameraPosition.run {
            // Copies Google's target, zoom, tilt and bearing one to one into the Haylou type.
            HaylouCameraPosition(target, zoom, tilt, bearing)
        }
    }

    override fun getProjection(): MapProjection {
        // A new adapter is made on each call around the Projection current at that moment, so
        // later camera moves are not reflected in it.
        return ProjectionAdapter().also {
            it.target = map.projection
        }
    }

    override fun getProviderName(): String = "Google"

    override fun getTerrainExaggeration(): Double {
        return 1.0
    }

    override fun getUiSettings(): HaylouUiSettings {
        return HaylouUiSettings(WatchFaceListener(map.getUiSettings()))
    }

    override fun isMap3dModeEnabled(): Boolean = false

    override fun setMap3dModeEnabled(value: Boolean) {
            // Only the tilt changes: 45 degrees when enabled and 0 when disabled. Target, zoom and
            // bearing are kept, and the move is immediate rather than animated.
            val position = map.cameraPosition
            val newCameraPosition = CameraPosition.Builder(position)
                .tilt(if (value) 45f else 0f)
                .build()

            map.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        }
    override fun isMap3dModeSupported(): Boolean = false

    override fun isMyLocationEnabled(): Boolean = map.isMyLocationEnabled

    @RequiresPermission(anyOf = [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION])
    override fun setMyLocationEnabled(value: Boolean) {
            map.isMyLocationEnabled = value
        }

    override fun moveCamera(update: HaylouCameraUpdate) {
        if (update is HaylouFreeCameraUpdate) {
            // Centres on the update's marker position while keeping the current zoom and tilt.
            // Bearing is replaced only when strictly positive: cameraBearing 90 turns the map to
            // 90, while 0 or a negative value keeps the existing bearing.
            val currentCameraPosition = map.cameraPosition
            val newCameraPosition = CameraPosition.builder()
                .target(update.markerPosition)
                .zoom(currentCameraPosition.zoom)
                .tilt(currentCameraPosition.tilt)
                .bearing(if (update.cameraBearing > 0) update.cameraBearing.toFloat() else currentCameraPosition.bearing)
                .build()
            val newCamera = CameraUpdateFactory.newCameraPosition(newCameraPosition)
            map.moveCamera(newCamera)
        } else {
            map.moveCamera(update.toCameraUpdate(this))
        }
    }


    override fun removeRulerLine() {
    }

    override fun removeScaleBar() {
    }

    override fun setCompassEnabled(enabled: Boolean) {
        map.uiSettings.isCompassEnabled = enabled
    }

    override fun setMapType(mapType: Int, function: (() -> Unit)?) {
        var type = mapType
        // Entries in customMapTypes take priority. They draw a normal map restyled with the
        // raw-resource JSON style, and the !! below relies on the contains check.
        val styles = provider.providerOptions.customMapTypes

        if (styles.contains(type)) {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            val style = MapStyleOptions.loadRawResourceStyle(
                mapViewDelegate.context,
                styles[type]!!.styleResourceId
            )
            map.setMapStyle(style)
        } else {
            // App-specific types 1000/1001 show the normal map, 1004 the hybrid map
            when (type) {
                1000, 1001 -> {
                    type = GoogleMap.MAP_TYPE_NORMAL
                }

                1004 -> {
                    type = GoogleMap.MAP_TYPE_HYBRID
                }
            }
            // Values other than those remapped above are passed to Google unchanged as map types.
            // The style is reset to null so that a custom style from an earlier call does not
            // linger.
            map.mapType = type
            map.setMapStyle(null)
        }
        // Runs synchronously after the type and style are set, whichever branch was taken.
        function?.invoke()
    }

    override fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        map.setOnCameraIdleListener(listener)
    }

    override fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener) {
        map.setOnCameraMoveListener(listener)
    }

    override fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener) {
        map.setOnCameraMoveStartedListener(listener)
    }

    override fun setOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener) {
        // ❌无效操作
    }

    override fun setOnMapClickListener(listener: HaylouMap.OnMapClickListener) {
        // Each call replaces Google's single click listener, and the tapped LatLng is forwarded
        // unchanged.
        map.setOnMapClickListener { listener.onMapClick(it) }
    }

    override fun setOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener) {
        map.setOnMapLongClickListener { listener.onMapLongClick(it) }
    }

    override fun setOnMapMoveListener(listener: HaylouMap.OnMapMoveListener) {
    }

    override fun setOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener?) {
        if (listener == null) {
            map.setOnMarkerClickListener(null)
        } else {
            // A non-null listener is wrapped in ForwardingListener together with this map; null
            // removes Google's listener.
            map.setOnMarkerClickListener(ForwardingListener(this, listener))
        }
    }

    override fun setOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener?) {
        if (listener == null) {
            map.setOnMarkerDragListener(null)
        } else {
            // Every callback resolves the marker through its tag, so drags on markers not created
            // by addMarker reach no listener.
            map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                override fun onMarkerDrag(marker: Marker) {
                    marker.toHaylouMarker()?.let { listener.onAnnotationDrag(it) }
                }

                override fun onMarkerDragEnd(marker: Marker) {
                    marker.toHaylouMarker()?.let { listener.onAnnotationDragEnd(it) }
                }

                override fun onMarkerDragStart(marker: Marker) {
                    marker.toHaylouMarker()?.let { listener.onAnnotationDragStart(it) }
                }

            })
        }
    }

    override fun setOnScaleListener(listener: HaylouMap.OnScaleListener?) {
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    override fun showScaleBar(options: HaylouScaleBarOptions) {
    }

    override fun snapshot(
        readyCallback: HaylouMap.SnapshotReadyCallback,
        bitmap: Bitmap?
    ) {
        // The Haylou callback is wrapped in DelegatingCallbacks, and the optional bitmap is passed
        // through to Google's snapshot call.
        map.snapshot(DelegatingCallbacks(readyCallback), bitmap)
    }

    override fun update3dLocation(lng: LatLng, altitude: Double) {
    }

}
