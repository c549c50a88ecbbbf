/*
 * A parcelable piece of a route between two points, with the points along it, optional ascent and
 * descent, and a random planner id made at construction. Its last route point, if it has a type,
 * marks the segment as ending at a waypoint. There are two equalities: equals and hashCode ignore
 * plannerUuid, while equalsIgnorePosition and hashCodeIgnorePosition ignore position but compare
 * plannerUuid.
 */
package com.caldatro.hayloufun.sport.routes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class RouteSegment(
    val startPoint: Point,
    val endPoint: Point,
    val position: Int,
    val routePoints: List<Point>,
    val ascent: Double? = null,
    val descent: Double? = null,
    val plannerUuid: String = UUID.randomUUID().toString(),
) : Parcelable {
    /**
     * Returns null when routePoints is empty or the last point has no name. The waypoint that
     * closes a segment is its last point (ConvertGpxToRoute).
     */
    fun waypointName(): String? = routePoints.lastOrNull()?.name
    /**
     * Null for an empty routePoints or an untyped last point. Points built by toPoint always carry
     * a type, WAYPOINT's 26 when the GPX name is missing or unknown.
     */
    fun waypointType(): Int? = routePoints.lastOrNull()?.type

    // Type ids 48..63 are the turn-by-turn WaypointType values (LEFT_TURN..ROUNDABOUT_EXIT_N_TURN)
    val isTurnByTurnWaypointSegment get() = routePoints.lastOrNull()?.type in 48..63
    /**
     * Reads the last point, like waypointName and waypointType; an empty
     * routePoints gives false.
     */
    val isWaypointSegment get() = routePoints.lastOrNull()?.type != null

    // plannerUuid is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RouteSegment

        if (startPoint != other.startPoint) return false
        if (endPoint != other.endPoint) return false
        if (position != other.position) return false
        // List equality is element by element and in order, so the same points reversed are
        // unequal.
        if (routePoints != other.routePoints) return false
        if (ascent != other.ascent) return false
        if (descent != other.descent) return false

        return true
    }

    /**
     * Mixes the same six fields that equals compares, so equal segments hash alike.
     */
    override fun hashCode(): Int {
        var result = startPoint.hashCode()
        result = 31 * result + endPoint.hashCode()
        result = 31 * result + position
        result = 31 * result + routePoints.hashCode()
        result = 31 * result + (ascent?.hashCode() ?: 0)
        result = 31 * result + (descent?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all properties except [position], including [plannerUuid].
     */
    fun equalsIgnorePosition(other: Any?): Boolean {
        // Two segments built separately never match here even with identical points, since each
        // gets its own random plannerUuid. copy() keeps the uuid, so segment.copy(position = 5)
        // matches segment.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RouteSegment

        if (startPoint != other.startPoint) return false
        if (endPoint != other.endPoint) return false
        if (routePoints != other.routePoints) return false
        if (ascent != other.ascent) return false
        if (descent != other.descent) return false
        if (plannerUuid != other.plannerUuid) return false

        return true
    }

    fun hashCodeIgnorePosition(): Int {
        var result = startPoint.hashCode()
        result = 31 * result + endPoint.hashCode()
        result = 31 * result + routePoints.hashCode()
        result = 31 * result + (ascent?.hashCode() ?: 0)
        result = 31 * result + (descent?.hashCode() ?: 0)
        result = 31 * result + plannerUuid.hashCode()
        return result
    }

    /**
     * Omits position, plannerUuid and the points themselves, printing only the point count.
     */
    override fun toString(): String =
        "RouteSegment(startPoint=$startPoint, endPoint=$endPoint, ascent=$ascent, descent=$descent, routePoints.size=${routePoints.size})"
}
