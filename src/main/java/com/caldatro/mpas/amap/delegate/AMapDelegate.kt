/*
 * Adapts an AMap map to the MapDelegate interface, so shared map code can drive it through Haylou
 * model types. Each add method converts Haylou options with the support converters and wraps the
 * AMap object it gets back. Markers also store their wrapper in the AMap marker's object field, so
 * click and drag callbacks can map back through getMarkerWrapper. One camera change listener,
 * registered at construction, turns the center marker with the bearing and passes camera-finish
 * events to the idle listener. Deferred camera moves run on a main-thread coroutine scope that
 * release() cancels, and several features return fixed values or do nothing here.
 */
package com.caldatro.mpas.amap.delegate

import android.graphics.Bitmap
import android.graphics.Rect

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Poi
import com.google.android.gms.maps.GoogleMap
import com.caldatro.maps.delegate.MapDelegate
import com.caldatro.maps.location.HaylouLocationSource
import com.caldatro.maps.map.HaylouCameraPosition
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.MarkerZPriority
import com.caldatro.mpas.amap.HaylouAmapView

import amapprovider.R

import colortrack.HaylouColorTrackDescriptor as ColorTrackDescriptor

import model.HaylouCameraUpdate
import model.HaylouCircle
import model.HaylouCircleOptions
import model.HaylouFreeCameraUpdate
import model.HaylouMarker
import model.HaylouMarkerOptions
import model.HaylouPolyline
import model.HaylouPolylineOptions
import model.HaylouScaleBarOptions
import model.HaylouUiSettings
import model.HaylouZoomCameraUpdate
import model.IconFactory

import support.MapProvider
import support.toAMapCancelableCallback
import support.toAMapCircleOptions
import support.toAMapLatLng
import support.toAMapLocationSource
import support.toAMapMarkerOptions
import support.toAMapPolylineOptions
import support.toAMapSnapshotCallback
import support.toCameraUpdate
import support.toHaylouCameraPosition
import support.toHaylouLatLng
import support.toRotation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AMapDelegate(val map: AMap,val mapView: HaylouAmapView,val provider: MapProvider) : MapDelegate {
    override val providerName: String
        get() = "AMap"

    override val isMap3dModeSupported: Boolean
        get() = true

    /**
     * Any non-zero tilt reads as 3D, including one set by a gesture. Enabling moves the camera
     * straight to a 45 degree tilt and disabling moves it back to 0.
     */
    override var isMap3dModeEnabled:Boolean
        get() = map.cameraPosition.tilt != 0f
        set(value) {
            if (value) {
                val op = CameraUpdateFactory.changeTilt(45f)
                map.moveCamera(op)
            } else {
                val op = CameraUpdateFactory.changeTilt(0f)
                map.moveCamera(op)
            }
        }

    /**
     * Stored by setOnCameraIdleListener and called only from onCameraChangeFinish below.
     */
    private var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    private var rulerLine: HaylouPolyline?=null
    /**
     * Created on the first non-null update3dLocation call and removed when that method gets a null
     * position.
     */
    private var location3dMarker:HaylouMarker? = null
    /**
     * Created by the first updateCenterMarker call; the camera change listener keeps its rotation
     * in step with the bearing.
     */
    private var centerMarker:HaylouMarker? = null
    override var locationSource: HaylouLocationSource? = null
        set(value) {
            // The equality check avoids reattaching the same source; a null value passes null to
            // AMap and detaches it.
            if (value != field) {
                field = value
                map.setLocationSource(value?.toAMapLocationSource())
            }
        }



    /**
     * Held in left, top, right, bottom order and written only by setPadding.
     */
    var padding = doubleArrayOf(0.0, 0.0, 0.0, 0.0)
        private set
    private val cameraChangeListener = object : AMap.OnCameraChangeListener{
        override fun onCameraChange(cameraPosition: CameraPosition?) {
            cameraPosition?.apply {
                centerMarker?.rotation = bearing.toRotation()
            }
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            cameraIdleListener?.onCameraIdle()

        }
    }

    /**
     * A uniform pixel inset on all four sides, taken from the dimension resource, which setPadding
     * adds to the caller's padding before applying it to the compass.
     */
    private val compassMargins = mapView.context.resources.getDimensionPixelSize(R.dimen.amap_provider_mapbox_four_dp).run { Rect(this, this, this, this) }


    /**
     * Initializers run in text order, so compassMargins is ready before the listener is
     * registered, while scope is created after it.
     */
    init {
        map.addOnCameraChangeListener(cameraChangeListener)
    }
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Reports the click as not consumed when the AMap marker has no Haylou wrapper.
     */
    private fun dispatchMarkerClick(listener: HaylouMap.OnMarkerClickListener, marker: Marker?):Boolean {
        val wrapper = getMarkerWrapper(marker)
        return wrapper?.let {
            listener.onAnnotationClick(it)
        } ?: false
    }

    private fun dispatchMapClick(listener: HaylouMap.OnMapClickListener?, latlng: LatLng?) {
        listener?.also {
            it.onMapClick(latlng!!.toHaylouLatLng())
        }
    }

    private fun dispatchPoiClick(listener: HaylouMap.OnMapClickListener?, poi: Poi) {
        listener?.also {
            // POI taps reuse the map click listener and also pass the POI's name.
            it.onMapClick(poi.coordinate.toHaylouLatLng(),poi.name)
        }
    }

    private fun dispatchMapLongClick(listener: HaylouMap.OnMapLongClickListener?, latLng: LatLng?) {
        listener?.run {
            onMapLongClick(latLng!!.toHaylouLatLng())
        }
    }
    /**
     * Yields null for a null marker or when its object field holds anything other than a
     * HaylouMarker.
     */
    fun getMarkerWrapper(marker: Marker?) = marker?.`object` as? HaylouMarker


    override fun addPolyline(options: HaylouPolylineOptions): HaylouPolyline {
        val polyline = map.addPolyline(options.toAMapPolylineOptions())
        return HaylouPolyline(AMapPolyline(polyline))
    }

    override fun addColorTrack(descriptor: ColorTrackDescriptor, lineWidth: Double) {
    }

    /**
     * Returns null if AMap returns no marker. Otherwise the wrapper is stored on the AMap marker,
     * so click and drag callbacks can find it.
     */
    override fun addMarker(options: HaylouMarkerOptions): HaylouMarker? {
        return map.addMarker(options.toAMapMarkerOptions())?.run {
            val haylouMarker = HaylouMarker(AMapMarker(this), options)
            this.`object` = haylouMarker
            haylouMarker
        }
    }

    override fun addCircle(options: HaylouCircleOptions): HaylouCircle {
        return HaylouCircle(AMapCircle(map.addCircle(options.toAMapCircleOptions())))
    }

    override val cameraPosition: HaylouCameraPosition
        get() = map.cameraPosition.toHaylouCameraPosition()

    override fun clear() {
        map.clear()
    }

    /**
     * Free updates are rejected because applyFreeCameraUpdate applies them as separate immediate
     * moves. Other updates are launched on the main scope, so after release() they never run.
     */
    override fun animateCamera(update: HaylouCameraUpdate, duration: Int, callback: HaylouMap.CancelableCallback?) {
        if (update is HaylouFreeCameraUpdate) {
            throw Exception("animateCamera() does not support HaylouFreeCameraUpdate.")
        }else{
            scope.launch {
                map.animateCamera(update.toCameraUpdate(this@AMapDelegate),duration.toLong(),callback?.toAMapCancelableCallback())
            }
        }
    }

    /**
     * Moves the center first, then changes the bearing only when it is positive. For example,
     * bearing 0 while the map faces 90 leaves it at 90.
     */
    private fun applyFreeCameraUpdate(update: HaylouFreeCameraUpdate) {
        val up = CameraUpdateFactory.changeLatLng(update.latLng.toAMapLatLng())
        map.moveCamera(up)

        if (update.bearing > 0) {
            map.moveCamera(CameraUpdateFactory.changeBearing(update.bearing.toFloat()))
        }

    }

    private fun setZoom(zoom: Float) {
        val up = CameraUpdateFactory.zoomTo(zoom)
        map.moveCamera(up)
    }
    /**
     * Free updates apply at once, before this method returns; all other updates are deferred to
     * the coroutine scope.
     */
    override fun moveCamera(update: HaylouCameraUpdate) {
        if (update is HaylouFreeCameraUpdate) {
            applyFreeCameraUpdate(update)
            return
        }

        scope.launch {
            // 先单独设置缩放级别，稍等后再应用完整的相机更新
            if (update is HaylouZoomCameraUpdate) {
                // With a null zoom no separate step or delay happens and only the full update is
                // applied.
                update.position.zoom?.let {
                    setZoom(it.toFloat())
                    // The delay suspends without blocking the main thread, so the full update
                    // follows the zoom by at least 100 ms.
                    delay(100)
                }
            }

            map.moveCamera(update.toCameraUpdate(this@AMapDelegate))
        }
    }

    /**
     * Builds a new wrapper on every read; setPadding uses it to place the compass.
     */
    override val uiSettings: HaylouUiSettings
        get() = HaylouUiSettings(AMapUiSettings(this@AMapDelegate,mapView,map.uiSettings))


    /**
     * Runs the block at once without grouping any map changes.
     */
    override fun <R> batchUpdate(block: () -> R): R {
       return block()
    }

    override fun clearTopRoutesFeatures() {
    }
    /**
     * The feature queries below return fixed answers for this provider: null here, then an empty
     * set, then false.
     */
    override suspend fun hasTopRoutesFeatures(latLng: com.google.android.gms.maps.model.LatLng): Boolean? {
        return null
    }

    override suspend fun getClickLayerSourceIds(latLng: com.google.android.gms.maps.model.LatLng, layerIds: List<String>): Set<String> {
        return emptySet()
    }

    override suspend fun hasVisibleFeatures(layerId: String): Boolean {
        return false
    }

    override val terrainExaggeration: Double
        get() = 1.0

    override fun showScaleBar(options: HaylouScaleBarOptions) {
    }

    override fun removeScaleBar() {
    }

    /**
     * Map click and long-click handlers stay installed but forward to a null listener, so they do
     * nothing. Cancelling the scope drops camera moves and animations that have not run yet.
     */
    internal fun release() {
        setOnScaleListener(null)
        setOnMapClickListener(null)
        setOnMapLongClickListener(null)
        setOnCameraMoveListener(null)
        setOnCameraMoveStartedListener(null)
        setOnCameraIdleListener(null)
        setOnMapMoveListener(null)
        locationSource = null
        map.removeOnCameraChangeListener(cameraChangeListener)
        scope.cancel()
        location3dMarker = null
        centerMarker = null
    }

    /**
     * Always reads true, and assignments are ignored.
     */
    override var isMyLocationEnabled: Boolean
       get() = true
        set(value) {}


    override fun snapshot(callback: HaylouMap.SnapshotReadyCallback, bitmap: Bitmap?) {
        // Any exception thrown while requesting the screenshot is swallowed, and the callback is
        // not invoked by this method.
        try {
            map.getMapScreenShot(callback.toAMapSnapshotCallback())
        } catch (_: Exception) {

        }
    }


    override fun setOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener?) {}
    override fun setOnScaleListener(listener: HaylouMap.OnScaleListener?) {}

    /**
     * Both plain map taps and POI taps go to the same listener; a null listener leaves handlers
     * that do nothing.
     */
    override fun setOnMapClickListener(listener: HaylouMap.OnMapClickListener?) {
        map.setOnMapClickListener { dispatchMapClick(listener, it) }
        map.setOnPOIClickListener { dispatchPoiClick(listener, it) }
    }




    override fun setOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener?) {
        map.setOnMapLongClickListener { dispatchMapLongClick(listener, it) }
    }


    /**
     * Unlike map clicks, a null listener removes the AMap handler entirely.
     */
    override fun setOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener?) {
        if (listener==null) {
            map.setOnMarkerClickListener(null)
            return
        }
        map.setOnMarkerClickListener {
            dispatchMarkerClick(listener, it)
        }
    }


    /**
     * Drag events on markers without a Haylou wrapper are ignored.
     */
    override fun setOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener?) {
        listener?:run {
            map.setOnMarkerDragListener(null)
            return
        }

        map.setOnMarkerDragListener(object :AMap.OnMarkerDragListener{
            override fun onMarkerDrag(marker: Marker) {
                getMarkerWrapper(marker)?.run {
                    listener.onAnnotationDrag(this)
                }
            }

            override fun onMarkerDragEnd(marker: Marker) {
                getMarkerWrapper(marker)?.run {
                    listener.onAnnotationDragEnd(this)
                }
            }

            override fun onMarkerDragStart(marker: Marker) {
                getMarkerWrapper(marker)?.run {
                    listener.onAnnotationDragStart(this)
                }
            }

        })

    }

    override fun setOnMapMoveListener(listener: HaylouMap.OnMapMoveListener?) {}




    override fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    override fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener?) {}

    override fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener?) {}

    /**
     * Looks up the type in the provider's styles, falls back to the default style, and uses the
     * raw type as an AMap map type when neither exists. onStyleLoaded is called synchronously in
     * every branch. For example, type 3 with no entry and a default whose path is empty gives the
     * default's mapType with custom styling cleared.
     */
    override fun setMapType(type: Int, onStyleLoaded: (() -> Unit)?) {
        val style = provider.styleConfig.styles[type]
        if(style==null){
            val defaultStyle = provider.styleConfig.defaultStyle
            defaultStyle?.run {
                // A custom style is enabled only when a style data path is present; otherwise any
                // previous custom style is cleared.
                if (styleDataPath.isNullOrEmpty()) {
                    map.setMapType(defaultStyle.mapType)
                    map.setCustomMapStyle(null)
                }else {
                    map.setMapType(defaultStyle.mapType)
                    map.setCustomMapStyle(
                        CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleDataPath(defaultStyle.styleDataPath)
                            .setStyleExtraPath(defaultStyle.styleExtraPath)
                    )
                }
                onStyleLoaded?.invoke()
                return
            }
            // Reached only when there is no style entry and no default style.
            map.setCustomMapStyle(null)
            map.setMapType(type)
            onStyleLoaded?.invoke()
            return
        }
        map.setMapType(style.mapType)
        if (style.styleDataPath.isNullOrEmpty()) {
            map.setCustomMapStyle(null)
        }else {
            map.setCustomMapStyle(
                CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(style.styleDataPath)
                    .setStyleExtraPath(style.styleExtraPath)
            )
        }
        onStyleLoaded?.invoke()
    }

    /**
     * Checked once per call; camera changes later do not update the compass. With isShow true,
     * bearing 90 shows it and bearing 0 hides it.
     */
    override fun setCompassEnabled(isShow: Boolean) {
        //地图相对真北方向的角度（0-360），真北为 0 度
        val visible = if (isShow) {
            val bearing = map.cameraPosition.bearing
            bearing!=0f && bearing!=360f
        }else false
        mapView.updateCompassViewVisible(visible)
    }

    /**
     * Only the compass margins change on the map: each side is the padding plus compassMargins,
     * e.g. left 20 with an inset of 8 gives 28. The raw values are kept in padding.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        uiSettings.setCompassMargins(left +compassMargins.left, top + compassMargins.top, right+compassMargins.right, bottom+compassMargins.bottom)
        padding[0]=left.toDouble()
        padding[1]=top.toDouble()
        padding[2]=right.toDouble()
        padding[3]=bottom.toDouble()
    }

    /**
     * A null position removes the marker; the first non-null position creates it, and later calls
     * only move it.
     */
    override fun update3dLocation(latlng: com.google.android.gms.maps.model.LatLng?, altitude: Double) {
        latlng?:run {
            location3dMarker?.remove()
            location3dMarker = null
            return
        }

        location3dMarker?:run {
            location3dMarker = addMarker(
                HaylouMarkerOptions().anchor(0.5f, 0.5f).icon(
                    IconFactory(mapView.context).create()
                )
                    .position(latlng).alpha(0.8f).zPriority(MarkerZPriority.SELECTED_GEOPOINT)
            )
            // A new marker already sits at latlng. If addMarker returned null, the next call tries
            // to create it again.
            return
        }
        location3dMarker?.run {
            position = latlng
        }



    }

    /**
     * The first call creates the marker from the options. Every call then copies their position
     * through an AMap conversion and sets the rotation from the current bearing; later changes to
     * other options, such as the icon, are not applied.
     */
    internal fun updateCenterMarker(mapMarkerOptions: HaylouMarkerOptions) {
        centerMarker ?: apply {
            centerMarker = addMarker(mapMarkerOptions)
        }
        centerMarker?.apply {
            val position = mapMarkerOptions.toAMapMarkerOptions().position
            this.position = position.toHaylouLatLng()
            rotation = map.cameraPosition.bearing.toRotation()
        }
    }

    override fun removeRulerLine() {
        rulerLine?.remove()
    }

}
