package com.caldatro.hayloufun.sport.routes

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import logging.LogHolder

internal fun toLatLngs(routePoints: List<Point>): List<LatLng> =
    routePoints.map { point: Point ->
        LatLng(point.latitude, point.longitude)
    }
internal fun logSegments(referenceRoute: String, segments: List<RouteSegment>) {
    val logger = LogHolder.logger
    logger.log("Route key $referenceRoute")
    logger.log("${segments.size} segment(s), ${segments.sumOf { it.routePoints.size }} points")
    segments.forEachIndexed { index, segment ->
        logger.log("index $index: position=${segment.position} points=${segment.routePoints.size} WPT=${segment.waypointType()}")
        logger.log("index $index: start=${segment.startPoint} end=${segment.endPoint}")
    }
}
/**
 * windowed(2) yields size-1 pairs, so an empty or single-segment list gives 0. Example: ends A→B,
 * B→C, D→E gives 1.
 */
internal fun countConnections(segments: List<RouteSegment>, ): Int = segments.windowed(2) { (current, next) ->
    // If segments have adjacent points, count them as being connected
    current.endPoint == next.startPoint
}.count { it }
internal fun computeTotalDistance(segments: List<RouteSegment>): Double {
    val distance: Double = segments.sumOf { segment: RouteSegment ->
        SphericalUtil.computeLength(toLatLngs(segment.routePoints))
    }
    // A negative sum is clamped to 0.0.
    return if (distance < 0) 0.0 else distance
}
/**
 * Reassigns positions 0 until size. If the positions are only out of order, keeps whichever
 * order (as passed in or sorted by position) has more connected segments.
 */
internal fun normalizePositions(routeKey: String, segments: List<RouteSegment>, ): List<RouteSegment> {
    val originalPositions = segments.map { it.position }
    val contiguousPositions = segments.indices.toList()
    // Positions already 0 until size: the same list is returned with no copies.
    if (originalPositions == contiguousPositions) return segments
    // Sorted positions differ from 0 until size only on duplicates or out-of-range values, e.g.
    // [0,0,2]; then list order is kept and renumbered.
    if (originalPositions.sorted() != contiguousPositions) {
        logSegments(routeKey, segments)
        LogHolder.logger.logException(InvalidRouteSegmentPositions("Position values contain out-of-bounds or duplicate values"))
        return segments.mapIndexed { index, segment -> segment.copy(position = index) }
    }
    val segmentsSortedByOriginalPosition = segments.sortedBy { it.position }
    val connectionsPassedIn = countConnections(segments)
    val connectionsInOriginalPositionOrder = countConnections(segmentsSortedByOriginalPosition)
    logSegments(routeKey, segments)
    LogHolder.logger.logExceptionWithMessage(
        InvalidRouteSegmentPositions("Position values out-of-order"),
        "connectionsInSegmentOrder=$connectionsPassedIn connectionsInPositionOrder=$connectionsInOriginalPositionOrder",
    )
    // On a tie the passed-in order wins; only strictly more connections switch to position order.
    val hasMoreConnections = connectionsInOriginalPositionOrder > connectionsPassedIn
    val sortedSegments = if (hasMoreConnections) segmentsSortedByOriginalPosition else segments
    // Output positions are always 0 until size, whichever order was chosen.
    return sortedSegments.mapIndexed { index, segment -> segment.copy(position = index) }
}
/**
 * A GPX waypoint as a route point. Its type name is matched to a WaypointType ignoring case; an
 * empty or unknown name gives the default type, so every waypoint carries a type.
 */
internal fun app.model.Reading.toPoint(): Point = Point(
    maxValue ?: 0.0,
    minValue ?: 0.0,
    average,
    time = timestamp?.millis,
    name = label,
    type = (WaypointType.entries.firstOrNull { it.name == unit?.uppercase(java.util.Locale.US) } ?: WaypointType.DEFAULT).typeId,
)
