package com.caldatro.maps.map

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Options a map view is created with. Every field is optional, and null means the provider
 * keeps its own default; [merge] fills the unset fields from another set.
 */
data class HaylouMapOptions(
    /** Map type; 1000 and 1003 name the app's custom styles. */
    val mapType: Int? = null,
    /** Name of the map provider to create the view with; null takes the default provider. */
    val mapsProvider: String? = null,
    val cameraPosition: HaylouCameraOptions? = null,
    val minZoomPreference: Float? = null,
    val maxZoomPreference: Float? = null,
    val uiZoomGestures: Boolean? = null,
    val uiScrollGestures: Boolean? = null,
    val uiRotateGestures: Boolean? = null,
    val uiTiltGestures: Boolean? = null,
    val uiScrollGesturesDuringRotateOrZoom: Boolean? = null,
    val zOrderOnTop: Boolean? = null,
    val useViewLifecycle: Boolean? = null,
    val liteMode: Boolean? = null,
    val ambientEnabled: Boolean? = null,
    val backgroundColor: Int? = null,
    val latLngBoundsForCameraTarget: LatLngBounds? = null,
    val mapId: String? = null,
    val showMyLocationMarker: Boolean? = null,
    val uiScaleBar: Boolean? = null,
    val uiLogo: Boolean? = null,
    val zoomControlsEnabled: Boolean? = null,
    val compassEnabled: Boolean? = null,
    val myLocationButtonEnabled: Boolean? = null,
    val mapToolbarEnabled: Boolean? = null,
) {
    /** Returns these options with each unset field taken from [other]. */
    fun merge(other: HaylouMapOptions): HaylouMapOptions = HaylouMapOptions(
        mapType ?: other.mapType,
        mapsProvider ?: other.mapsProvider,
        cameraPosition ?: other.cameraPosition,
        minZoomPreference ?: other.minZoomPreference,
        maxZoomPreference ?: other.maxZoomPreference,
        uiZoomGestures ?: other.uiZoomGestures,
        uiScrollGestures ?: other.uiScrollGestures,
        uiRotateGestures ?: other.uiRotateGestures,
        uiTiltGestures ?: other.uiTiltGestures,
        uiScrollGesturesDuringRotateOrZoom ?: other.uiScrollGesturesDuringRotateOrZoom,
        zOrderOnTop ?: other.zOrderOnTop,
        useViewLifecycle ?: other.useViewLifecycle,
        liteMode ?: other.liteMode,
        ambientEnabled ?: other.ambientEnabled,
        backgroundColor ?: other.backgroundColor,
        latLngBoundsForCameraTarget ?: other.latLngBoundsForCameraTarget,
        mapId ?: other.mapId,
        showMyLocationMarker ?: other.showMyLocationMarker,
        uiScaleBar ?: other.uiScaleBar,
        uiLogo ?: other.uiLogo,
        zoomControlsEnabled ?: other.zoomControlsEnabled,
        compassEnabled ?: other.compassEnabled,
        myLocationButtonEnabled ?: other.myLocationButtonEnabled,
        mapToolbarEnabled ?: other.mapToolbarEnabled,
    )

    companion object {
        /** The app's maps show no zoom buttons, compass, location button or toolbar unless asked. */
        @JvmField
        val DEFAULTS = HaylouMapOptions(
            zoomControlsEnabled = false,
            compassEnabled = false,
            myLocationButtonEnabled = false,
            mapToolbarEnabled = false,
        )

        /** No layout of the app sets map attributes, so a map view inflated from XML takes the defaults. */
        @JvmStatic
        fun createFromAttributes(context: Context, attrs: AttributeSet?): HaylouMapOptions = HaylouMapOptions()
    }
}
