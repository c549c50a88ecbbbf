/*
 * Assigns each map marker kind a fixed zIndex value; the last two kinds share 1, so their relative
 * order is not set by this value.
 */
package com.caldatro.maps.map

enum class MarkerZPriority(val zIndex: Float) {
    MY_LOCATION(100f),
    LAP_POSITION(13f),
    TAPPED_LOCATION(12f),
    END_POINT(11f),
    START_POINT(10f),
    SELECTED_STARTING_POINT(9f),
    GHOST_POSITION(8f),
    SELECTED_GEOPOINT(7f),
    WAYPOINT(6f),
    PLANNING_POINT(5f),
    TURN_BY_TURN_WAYPOINT(4f),
    POI(3f),
    MY_TRACKS_STARTING_POINT(2f),
    PUBLIC_WORKOUT_STARTING_POINT(1f),
    DEFAULT(1f)
}
