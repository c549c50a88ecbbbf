package com.caldatro.maps.map

import android.graphics.Bitmap
import colortrack.HaylouColorTrackDescriptor
import com.google.android.gms.maps.model.LatLng
import app.maps.api.MapController
import app.maps.api.MapExtended as MapDelegate

/**
 * Map controller that forwards map operations to [delegate] and listener registration to a
 * [ListenerDispatcher] built on the same delegate.
 */
class HaylouMap(val delegate: MapDelegate) :
    MapController by delegate,
    HaylouMapListeners by ListenerDispatcher(delegate) {

    /** Animates the camera with the default duration and no callback. */
    fun animateCamera(update: HaylouCameraUpdate) {
        // null means no CancelableCallback; the duration is in milliseconds, so this animates for
        // 1000 ms.
        delegate.animateCamera(update, DEFAULT_ANIMATION_DURATION_MS, null)
    }

    /**
     * Adds a number of markers to the map in one batch.
     *
     * Markers that could not be added are left out of the result.
     *
     * @param options The options for the markers.
     * @return The list of added markers.
     * @see [addMarker]
     * @see [removeMarkers]
     */
    fun addMarkers(options: List<HaylouMarkerOptions>): List<HaylouMarker> =
        batchUpdate { options.mapNotNull { addMarker(it) } }

    /**
     * Adds a number of polylines to the map in one batch.
     *
     * @param options The list of polylines with their options.
     * @return The list of added polylines.
     * @see [addPolyline]
     * @see [removePolylines]
     */
    fun addPolylines(options: List<HaylouPolylineOptions>): List<HaylouPolyline> =
        batchUpdate {
            // Uses map rather than mapNotNull, so unlike addMarkers the result has one polyline
            // per option, in the same order.
            options.map { addPolyline(it) }
        }

    /** Always fails with a [NullPointerException]. */
    fun addColorTrack(descriptor: HaylouColorTrackDescriptor, lineWidth: Double) {
        throw NullPointerException()
    }

    /**
     * Removes a number of markers in one batch.
     *
     * @param markers The markers to be removed.
     */
    fun removeMarkers(markers: List<HaylouMarker>) {
        // All removals run inside one batchUpdate so the delegate applies them together; an empty
        // list removes nothing.
        batchUpdate { for (marker in markers) marker.remove() }
    }

    /**
     * Removes a number of polylines in one batch.
     *
     * @param polylines The polylines to be removed.
     */
    fun removePolylines(polylines: List<HaylouPolyline>) {
        batchUpdate { for (polyline in polylines) polyline.remove() }
    }

    /**
     * Receives the new 3D state; registered with addOnMap3dModeChangedWithTiltListener.
     */
    interface OnMap3dModeChangedListener {
        fun onMap3dModeChanged(enabled: Boolean)
    }

    /**
     * Interface definition for a callback to be invoked when the map is loaded.
     */
    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    /**
     * Interface definition for a listener of map move events.
     */
    interface OnMapMoveListener {
        fun onMapMoveBegin()

        fun onMapMoveEnd()
    }

    /**
     * Interface definition for a callback to be invoked when a map snapshot is ready.
     */
    fun interface SnapshotReadyCallback {
        fun onSnapshotReady(bitmap: Bitmap?)
    }

    /**
     * Interface definition for an annotation click listener.
     */
    fun interface OnAnnotationClickListener<in T> {
        /**
         * Called when an annotation has been tapped.
         */
        fun onAnnotationClick(annotation: T): Boolean
    }

    /**
     * Interface definition for an annotation drag listener.
     */
    interface OnAnnotationDragListener<in T> {
        /** Called while the annotation is being dragged.  */
        fun onAnnotationDrag(annotation: T)

        /** Called when the annotation finishes being dragged.  */
        fun onAnnotationDragEnd(annotation: T)

        /** Called when the annotation starts being dragged.  */
        fun onAnnotationDragStart(annotation: T)
    }

    /**
     * Click listener fixed to HaylouMarker, as taken by addOnMarkerClickListener.
     */
    interface OnMarkerClickListener : OnAnnotationClickListener<HaylouMarker>

    interface OnMarkerDragListener : OnAnnotationDragListener<HaylouMarker>

    interface CancelableCallback {
        /**
         * Invoked when a (non-cancelled) animation has finished.
         */
        fun onFinish()

        /**
         * Invoked when the animation is cancelled.
         */
        fun onCancel()
    }

    /**
     * Interface definition for a callback to be invoked when the map is long clicked.
     */
    fun interface OnMapLongClickListener {
        fun onMapLongClick(latLng: LatLng)
    }

    /**
     * Interface definition for a callback to be invoked when the map is clicked.
     */
    interface OnMapClickListener {
        /**
         * placeName defaults to null, so callers may pass only the position.
         */
        fun onMapClick(latLng: LatLng, placeName: String? = null)
    }

    /**
     * Interface definition for a listener of map scale events.
     */
    interface OnScaleListener {
        /**
         * Called when the camera starts scaling
         */
        fun onScaleBegin()

        /**
         * Called when the camera stops scaling
         */
        fun onScaleEnd()
    }

    companion object {
        /**
         * In milliseconds; used by animateCamera when no duration is given.
         */
        const val DEFAULT_ANIMATION_DURATION_MS = 1000

        /** Camera tilt used in 3D mode. */
        const val MAP_3D_MODE_TILT = 45.0f

        const val DEFAULT_MARKER_Z_INDEX = 1f

        /**
         * Z-indices below share one scale: a higher value draws on top, so MY_LOCATION_Z_INDEX at
         * 100 stays above every other layer here.
         */
        const val MY_TRACKS_STARTING_POINT_Z_INDEX = 2F
        const val MY_LOCATION_Z_INDEX = 100F
        const val ROUTE_POLYLINE_Z_INDEX = 2.5F
        const val MY_TRACKS_POLYLINE_Z_INDEX = 2f
        /**
         * At 8, just beneath SPORT_PATH at 9, so the cover draws under the path.
         */
        const val SPORT_PATH_COVER = 8F
        const val SPORT_PATH = 9F
        /**
         * 9.5 puts the workout line above SPORT_PATH (9) but under START_POINT_Z_INDEX (10).
         */
        const val WORKOUT_POLYLINE_Z_INDEX = 9.5F
        const val START_POINT_Z_INDEX = 10F
        /**
         * 11 is above START_POINT_Z_INDEX (10), so the end point covers the start point where they
         * overlap.
         */
        const val END_POINT_Z_INDEX = 11F
        /**
         * 11.5 keeps the ruler above the end point (11) and below the tapped location (12).
         */
        const val RULER_POLYLINE_Z_INDEX = 11.5F
        const val TAPPED_LOCATION_Z_INDEX = 12F
        const val LAP_POSITION_Z_INDEX = 13F

        const val POI_Z_INDEX = 3F
        const val TURN_BY_TURN_WAYPOINT_Z_INDEX = 4F

        /**
         * Lower z-index values are drawn beneath higher ones.
         */
        const val SELECTED_STARTING_POINT_Z_INDEX = 9F
        /**
         * Planning points (5) draw under waypoints (6) and selected geopoints (7).
         */
        const val PLANNING_POINT_Z_INDEX = 5F
        const val WAYPOINT_Z_INDEX = 6F
        const val SELECTED_GEOPOINT_Z_INDEX = 7F
        /**
         * 7.5 sits between SELECTED_GEOPOINT_Z_INDEX (7) and GHOST_POSITION_Z_INDEX (8), so the
         * ghost position draws over its own line.
         */
        const val GHOST_WORKOUT_POLYLINE_Z_INDEX = 7.5F
        const val GHOST_POSITION_Z_INDEX = 8F
        /**
         * Equals DEFAULT_MARKER_Z_INDEX (1), so these start points do not draw above default
         * markers.
         */
        const val PUBLIC_WORKOUT_STARTING_POINT_Z_INDEX = 1F
    }
}
