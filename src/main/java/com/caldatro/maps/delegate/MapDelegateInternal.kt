package com.caldatro.maps.delegate

import com.google.android.gms.maps.GoogleMap
import com.caldatro.maps.map.HaylouMap

/**
 * Every setter takes a nullable listener, and the documented ones remove the current listener when
 * given null. The camera move, move-started and idle setters take the Google Maps listener types
 * directly. The rest take listener interfaces nested in the map type. An implementation on another
 * map backend must therefore still accept those Google types and call them itself.
 */
interface MapDelegateInternal {
    /**
     * Set a listener that will be notified when the user clicks on the map.
     *
     *
     * Clearing the listener by passing `null` will remove the current listener.
     *
     * @param listener the click listener, or `null`
     */
    fun setOnMapClickListener(listener: HaylouMap.OnMapClickListener?)

    /**
     * Set a listener that will be notified when the user long clicks on the map.
     *
     *
     * Clearing the listener by passing `null` will remove the current listener.
     *
     * @param listener the long click listener, or `null`
     */
    fun setOnMapLongClickListener(listener: HaylouMap.OnMapLongClickListener?)

    /**
     * Set a listener that will be notified when the user drags a marker on the map.
     *
     *
     * Clearing the listener by passing `null` will remove the current listener.
     *
     * @param listener the drag listener, or `null`
     */
    fun setOnMarkerDragListener(listener: HaylouMap.OnMarkerDragListener?)

    /**
     * Set a listener that will be notified when the map moves.
     *
     *
     * Clearing the listener by passing `null` will remove the current listener.
     *
     * @param listener the move listener, or `null`
     */
    fun setOnMapMoveListener(listener: HaylouMap.OnMapMoveListener?)

    /**
     * To register a callback for the dragging event in which a map is moving.
     *
     * @param listener OnCameraMoveListener listener
     */
    fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener?)

    /**
     * 相机移动开始
     */
    fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener?)

    /**
     * 相机空闲，就是拖动地图然后手指离开屏幕，然后重新回来渲染。
     */
    fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?)

    /**
     * Sets a callback that's invoked when a marker is clicked.
     *
     * @param listener the callback that's invoked when a marker is clicked
     */
    fun setOnMarkerClickListener(listener: HaylouMap.OnMarkerClickListener?)

    /**
     * Sets a callback that's invoked on changes for the map's 3D mode and tilt state.
     *
     * @param listener OnMap3dModeChangedListener listener
     *
     */
    fun setOnMap3dModeChangedWithTiltListener(listener: HaylouMap.OnMap3dModeChangedListener?)

    /**
     * Sets a callback that's invoked when the zoom level of the map changes.
     *
     * @param listener the callback that's invoked when the zoom level of the map changes
     */
    fun setOnScaleListener(listener: HaylouMap.OnScaleListener?)

}
