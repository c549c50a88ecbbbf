package com.caldatro.maps.delegate

import android.graphics.Bitmap

import com.google.android.gms.maps.model.LatLng
import com.caldatro.maps.location.HaylouLocationSource
import com.caldatro.maps.map.HaylouCameraPosition
import com.caldatro.maps.map.HaylouMap

import colortrack.HaylouColorTrackDescriptor as ColorTrackDescriptor

import mapmodel.Circle
import mapmodel.CircleOptions
import mapmodel.CameraUpdate
import mapmodel.MapUiSettings
import mapmodel.Marker
import mapmodel.MarkerOptions
import mapmodel.Polyline
import mapmodel.PolylineOptions
import mapmodel.ScaleBarOptions

/**
 * Map operations that callers use without depending on the backend type. The add methods return
 * handles for later changes.
 */
interface MapDelegatePublic {

    var isMyLocationEnabled: Boolean

    /**
     * 是否支持3d模式
     */
    val isMap3dModeSupported: Boolean

    var isMap3dModeEnabled: Boolean

    /**
     * 获取地形夸张系数
     */
    fun getTerrainExaggeration(): Double


    /**
     * Nullable, so the location source can be unset by assigning null.
     */
    var locationSource: HaylouLocationSource?

    fun addMarker(options: MarkerOptions): Marker?

    fun addPolyline(options: PolylineOptions): Polyline

    /**
     * addCircle and addPolyline always return a handle, but addMarker may return null, so marker
     * callers need a null check.
     */
    fun addCircle(options: CircleOptions): Circle

    /**
     * Returns no handle, unlike the other add methods. A color track cannot be removed on its own
     * through this interface.
     */
    fun addColorTrack(descriptor: ColorTrackDescriptor, lineWidth: Double)


    fun clear()


    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    public fun getUiSettings(): MapUiSettings

    /**
     * A suspend function, so it must be called from a coroutine. The result is a Set, so each
     * source id appears at most once.
     */
    suspend fun getClickLayerSourceIds(latLng: LatLng, layerIds: List<String>): Set<String>

    suspend fun hasVisibleFeatures(layerId: String): Boolean

    suspend fun hasTopRoutesFeatures(latLng: LatLng): Boolean

    fun clearTopRoutesFeatures()


    /**
     * Repositions the camera according to the instructions defined in the update.
     *
     * @param update The change that should be applied to the camera.
     */
    fun moveCamera(update: CameraUpdate)


    /**
     * durationMs is in milliseconds. callback may be null when the caller needs no finish or
     * cancel notice.
     */
    fun animateCamera(
        update: CameraUpdate,
        durationMs: Int,
        callback: HaylouMap.CancelableCallback?,
    )

    /**
     * Sets the kind of map to display.
     */
    fun setMapType(type: Int, onStyleLoaded: (() -> Unit)? = null)

    fun setCompassEnabled(enabled: Boolean)

    /**
     * Nullable, so callers must handle a missing camera position.
     */
    fun getCameraPosition(): HaylouCameraPosition?

    /**
     * Takes a snapshot of the map after applying a bitmap to the map before the snapshot.
     *
     * @param callback   Callback method, which implements SnapshotReadyCallback.
     * @param bitmap Bitmap applied before a snapshot.
     *
     * @see SnapshotReadyCallback.onSnapshotReady
     */
    fun snapshot(callback: HaylouMap.SnapshotReadyCallback, bitmap: Bitmap? = null)

    /**
     * 比例尺
     */
    fun showScaleBar(options: ScaleBarOptions)

    fun removeScaleBar()

    fun removeRulerLine()

    /**
     * 更新三维定位点及属性
     */
    fun update3dLocation(latLng: LatLng?, altitude: Double)

    /**
     * 批量操作注记
     */
    fun <R> batchUpdate(block: () -> R): R

    fun getProviderName(): String

}
