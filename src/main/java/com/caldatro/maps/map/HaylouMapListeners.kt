package com.caldatro.maps.map

import com.google.android.gms.maps.GoogleMap

/**
 * Registration of map event listeners.
 */
interface HaylouMapListeners {

    /**
     * Adds a callback that's invoked when the camera becomes idle.
     */
    fun addOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener)

    /**
     * Adds a callback that's invoked when the camera is moving.
     */
    fun addOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener)

    /**
     * Adds a callback that's invoked when the camera starts moving.
     */
    fun addOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener)

    /**
     * The listener gets the new enabled state through onMap3dModeChanged; undo with
     * removeOnMap3dModeChangedWithTiltListener.
     */
    fun addOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener)

    /**
     * Adds a callback that's invoked when the map is clicked.
     */
    fun addOnMapClickListener(listener: HaylouMap.OnMapClickListener)

    /**
     * Adds a callback that's invoked when the map is long clicked.
     */
    fun addOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener)

    /**
     * Adds a callback that's invoked when the map is moving.
     */
    fun addOnMapMoveListener(listener: HaylouMap.OnMapMoveListener)

    /**
     * Adds a callback that's invoked when a marker is clicked.
     */
    fun addOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener)

    /**
     * Adds a callback that's invoked when a marker is being dragged.
     */
    fun addOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener)

    /**
     * Adds a callback that's invoked when the camera is scaling.
     */
    fun addOnScaleListener(listener: HaylouMap.OnScaleListener)

    /**
     * Each remove call below pairs with the add call of the same listener type and takes a
     * listener previously passed to it.
     */
    fun removeOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener)

    fun removeOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener)

    fun removeOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener)

    /**
     * Counterpart of addOnMap3dModeChangedWithTiltListener.
     */
    fun removeOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener)

    fun removeOnMapClickListener(listener: HaylouMap.OnMapClickListener)

    fun removeOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener)

    fun removeOnMapMoveListener(listener: HaylouMap.OnMapMoveListener)

    fun removeOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener)

    fun removeOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener)

    fun removeOnScaleListener(listener: HaylouMap.OnScaleListener)
}
