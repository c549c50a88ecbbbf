package com.caldatro.hayloufun.sport.routes

import android.content.ContentResolver
import android.net.Uri
import android.util.Xml
import com.caldatro.hayloufun.sport.routes.GpxRouteImporter.GpxTrackValidator
import geo.DistanceMetric
import app.model.Reading
import app.model.TrackConfig
import gpxreader.GpxDocumentReader
import java.io.InputStream
import logging.LogHolder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Turns the GPX file behind a content URI into a Route, split at typed waypoints and thinned when
 * it holds too many points.
 */
internal class ConvertGpxToRoute(
    private val useCase: GpxRouteImporter,
    private val uri: Uri,
    private val defaultRouteName: String,
    private val preferTrack: Boolean,
) {
    suspend operator fun invoke(): Route {
        val appProvider = useCase.provider
        // Only content URIs are read. Any other scheme fails before anything is opened.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
            throw ImportRouteException("URI ($uri) is not supported")
        }
        // The XML parse error is caught first because it is also an Exception. Either failure is
        // logged and rethrown as ImportRouteException.
        val config = try {
            appProvider.application.contentResolver.openInputStream(uri).use { it.parseTrackConfig() }
        } catch (e: XmlPullParserException) {
            LogHolder.log.error(e, "Could not parse the GPX file")
            throw ImportRouteException(e)
        } catch (e: Exception) {
            LogHolder.log.error(e, "Could not read the GPX file")
            throw ImportRouteException(e)
        }

        val hasTrack = GpxTrackValidator.hasTrackSegments(config)

        val sections = config.sections
        val segments = config.segments

        val routeReadings = if (!hasTrack) {
            // A file with no track segments falls back to the first route. A missing or empty
            // route throws a message-less ImportRouteException. With a track, only the first
            // section is used.
            segments?.firstOrNull()?.items?.takeIf { it.isNotEmpty() } ?: throw ImportRouteException()
        } else {
            // Concatenate all points into one stream
            ArrayList<Reading>().apply {
                sections[0].items.forEach { addAll(it.subItems) }
            }
        }

        // Readings missing either coordinate are dropped. Longitude comes from maxValue and
        // latitude from minValue.
        val points = routeReadings.mapNotNull { reading ->
            val longitude = reading.maxValue ?: return@mapNotNull null
            val latitude = reading.minValue ?: return@mapNotNull null
            Point(
                longitude.toDouble(),
                latitude.toDouble(),
                reading.average,
                time = reading.timestamp?.millis,
            )
        }.takeIf { it.isNotEmpty() } ?: throw ImportRouteException(
            if (hasTrack) "GPX track cannot be empty"
            else "GPX route cannot be empty"
        )


        // Waypoints as points; they mark the positions that split the route into segments
        val waypoints = config.typeCReadings.asSequence()
            .map { wayPoint -> wayPoint.toPoint() }
            .filter { it.type != null }
            .toList()


        // The name falls back from the track or route title, to the header title, to the caller's
        // default.
        val routeName = (if (hasTrack) sections[0].title else segments[0].title) ?: config.header?.title ?: defaultRouteName
        var correctedPoints: List<Point> = points

        // Some GPX files may be missing their altitude in some places
        // Fill the missing altitude values with neighboring values.
        run {
            // Some files have no elevation at all; then nothing is filled in.
            val firstElevationIndex = correctedPoints.indexOfFirst { it.altitude != null && it.altitude != .0 }
            // A zero elevation does not count as found here, so leading zeros get overwritten. For
            // example, altitudes [null, 0, 5, null, 7, null] become [5, 5, 5, null, 7, 7].
            if (firstElevationIndex < 0) {
                return@run
            }
            // Nothing to fill when the first and last points already have an elevation
            val lastElevationIndex = correctedPoints.indexOfLast { it.altitude != null }
            // Gaps between the first and last known elevations are never filled.
            if (firstElevationIndex == 0 && lastElevationIndex == correctedPoints.size - 1) {
                return@run
            }

            // At this point we know that there's an elevation for some points but not others.
            // The ones before are set to the first with an elevation, the ones after to the last with elevation
            val firstElevation = correctedPoints[firstElevationIndex].altitude
            val lastElevation = correctedPoints[lastElevationIndex].altitude
            correctedPoints = correctedPoints
                .mapIndexed { index, point ->
                    when {
                        // Set the altitude for the points before the first one with elevation
                        // Remember that the case where NONE exist has already been processed
                        index < firstElevationIndex -> point.copy(altitude = firstElevation)
                        // Set the altitude for the points after the last one with elevation
                        index > lastElevationIndex -> point.copy(altitude = lastElevation)
                        else -> point
                    }
                }
        }

        // Drop consecutive points at the same position and put the matching waypoint in place of a point
        val remainingWaypoints = waypoints.toMutableList()
        // previousPoint only advances on kept points, so a whole run of repeats collapses to its
        // first point.
        var previousPoint: Point? = null
        correctedPoints = correctedPoints.mapNotNull { point ->
            if (point.isSamePosition(previousPoint)) {
                return@mapNotNull null
            }
            // Matching uses exact coordinate equality against all waypoints, so one waypoint can
            // replace several track points.
            val waypoint = waypoints.firstOrNull { it.latitude == point.latitude && it.longitude == point.longitude }
            previousPoint = point
            if (waypoint == null) {
                return@mapNotNull point
            }
            remainingWaypoints.remove(waypoint)
            // Only the altitude is carried over from the replaced track point.
            if (waypoint.altitude == null && point.altitude != null) {
                waypoint.copy(altitude = point.altitude)
            } else {
                waypoint
            }
        }

        // Split gpx points to segments
        // Each segment is indicated by a waypoint with a type
        val gpxSegmentedPoints = correctedPoints
            .foldIndexed(mutableListOf<MutableList<Point>>()) { index, list, point ->
                if (list.isEmpty()) {
                    list.add(mutableListOf())
                }

                list.last().add(point)
                // A typed point closes the current segment and opens the next with an untyped copy
                // of itself, so neighbouring segments share it. For example, A, W, B gives [A, W]
                // and [W, B]. The last point never opens an empty trailing segment.
                if (point.type != null && index != correctedPoints.lastIndex) {
                    // If point is a waypoint with a type, then start a new segment
                    list.add(mutableListOf(point.copy(type = null, name = null)))
                }

                return@foldIndexed list
            }
            .filter { it.isNotEmpty() }

        // Calculate ascent/descent for each segment
        val gpxSegments = gpxSegmentedPoints
            .mapIndexed { segmentIndex, points ->
                // Finite elevations only, without the leading zero values
                val elevations = points.mapNotNull { point ->
                    point.altitude?.takeIf { it.isFinite() }
                }.dropWhile { it == 0.0 }
                // With fewer than two usable elevations the segment gets zero ascent and descent.
                val verticalDelta = if (elevations.size < 2) null else ElevationDeltaCalculator.computeVerticalDelta(ArrayList(elevations))
                RouteSegment(
                    points.first(),
                    points.last(),
                    segmentIndex,
                    points,
                    verticalDelta?.ascent ?: .0,
                    verticalDelta?.descent ?: .0,
                )
            }

        val metric = DistanceMetric().apply { scaleDistance(1.0) }

        // A NaN latitude is the removal marker in simplify. Routes that already contain NaN or
        // infinite coordinates are therefore returned unsimplified.
        val unprocessedRoute = gpxSegments.any {
            it.routePoints.any { p ->
                p.latitude.isNaN() || p.latitude.isInfinite() || p.longitude.isNaN() || p.longitude.isInfinite()
            }
        }

        val result = if (unprocessedRoute) {
            LogHolder.log.warn("Route has NaN or infinite values - unable to process")
            gpxSegments
        } else {
            simplify(gpxSegments, metric)
        }

        // At least one segment exists here, because an empty point list already threw.
        val routeStart = result.first().startPoint
        val routeEnd = result.last().endPoint

        val routeTotal: Double = computeTotalDistance(result)

        // Only finite segment ascents and descents are summed. If none is finite, the delta comes
        // from n.a over every point of all segments.
        val verticalDelta = if (result.isEmpty()) {
            null
        } else if (
            result.any {
                val ascent = it.ascent
                ascent != null && ascent.isFinite()
            }
        ) {
            VerticalDelta(
                result.sumOf { segment ->
                    val ascent = segment.ascent
                    if (ascent == null || !ascent.isFinite()) 0.0 else ascent
                },
                result.sumOf { segment ->
                    val descent = segment.descent
                    if (descent == null || !descent.isFinite()) 0.0 else descent
                },
            )
        } else {
            ElevationDeltaCalculator.computeVerticalDelta(ArrayList(result.flatMap { it.routePoints }.mapNotNull { it.altitude }))
        }

        // The centre is the plain midpoint of the start and end points, not of the whole route.
        val routeCenter = Point(
            (routeEnd.longitude + routeStart.longitude) / 2,
            (routeEnd.latitude + routeStart.latitude) / 2,
        )

        return Route(
            name = routeName,
            totalDistance = routeTotal,
            ascent = verticalDelta?.ascent ?: 0.0,
            descent = verticalDelta?.descent ?: 0.0,
            startPoint = routeStart,
            centerPoint = routeCenter,
            stopPoint = routeEnd,
            locallyChanged = true,
            segments = result,
        )
    }


    /**
     * This is an iterative Douglas-Peucker pass. It starts at tolerance 2.0 and doubles it until
     * all segments together hold at most 15000 points.
     */
    private fun simplify(gpxSegments: List<RouteSegment>, metric: DistanceMetric): List<RouteSegment> {
        val allPointSegments: MutableList<TrackPoints> = mutableListOf<TrackPoints>().also { array ->
            for (segment in gpxSegments) {
                array.add(TrackPoints(ArrayList(segment.routePoints)))
            }
        }

        val size = allPointSegments.sumOf { it.points.size }
        val maxPointsLimit = 15000

        // Skip when the route is simple enough
        if (size < maxPointsLimit) {
            // Routes below the limit are returned as the same list, untouched.
            return gpxSegments
        }

        var filteredPointsSize = size
        var maxDistance = 2.0

        while (filteredPointsSize > maxPointsLimit) {
            // Double the tolerance on each pass until the route is small enough.
            val maxDist = metric.scaleDistance(maxDistance)

            LogHolder.log.debug("Simplifying route using maxDistance=$maxDistance")

            // Scale factor applied to the altitudes for the 3D distance
            val e = maxDistance / Double.MAX_VALUE

            allPointSegments.forEach { trackPoints ->
                val stack = ArrayDeque<Pair<Int, Int>>()
                var pointsToRemove = 0
                // This is the last index, so fewer than three points leaves nothing between the
                // endpoints.
                val pointsCount = trackPoints.points.size - 1

                if (pointsCount < 2) {
                    // For less than two points, there is nothing to simplify.
                    return@forEach
                }

                stack.addLast(0 to pointsCount)

                while (stack.isNotEmpty()) {
                    val (first, last) = stack.removeLast()

                    // No points between them
                    if (last - first < 2) {
                        continue
                    }

                    val aLat = trackPoints.getLatitudeAt(first)
                    val aLng = trackPoints.getLongitudeAt(first)
                    val aElv = trackPoints.getAltitudeAt(first)
                    val bLat = trackPoints.getLatitudeAt(last)
                    val bLng = trackPoints.getLongitudeAt(last)
                    val bElv = trackPoints.getAltitudeAt(last)

                    var maximumIndex = -1
                    var maximumDistance = -1.0

                    for (i in (first + 1) until last) {

                        // Skip points that have been removed.
                        if (trackPoints.points[i].latitude.isNaN()) {
                            continue
                        }

                        // Always retain the points that have a type.
                        if (trackPoints.points[i].type != null) {
                            maximumIndex = i
                            maximumDistance = Double.MAX_VALUE; // Always maximal distance
                            break
                        }

                        val pLat = trackPoints.getLatitudeAt(i)
                        val pLng = trackPoints.getLongitudeAt(i)
                        val pElv = trackPoints.getAltitudeAt(i)

                        // The 2D distance is used when an elevation is missing.
                        val distance = if (Double.MAX_VALUE >= Double.MAX_VALUE || aElv.isNaN() || bElv.isNaN() || pElv.isNaN()) {
                            metric.distanceToSegment(pLat, pLng, aLat, aLng, bLat, bLng)
                        } else {
                            metric.distanceToSegment3d(
                                pLat,
                                pLng,
                                pElv * e,
                                aLat,
                                aLng,
                                aElv * e,
                                bLat,
                                bLng,
                                bElv * e
                            )
                        }

                        if (maximumDistance < distance) {
                            maximumIndex = i
                            maximumDistance = distance
                        }
                    }

                    // This can only happen when every point in the range was already marked
                    // removed.
                    if (maximumIndex < 0) {
                        throw IllegalStateException("maximum not found in [$first,$last]")
                    }

                    // When every interior point is within tolerance of the chord, they are all
                    // dropped. Otherwise the range is split at the farthest point.
                    if (maximumDistance < maxDist) {
                        // Mark all points between first and last to be deleted
                        // Setting the latitude to NaN will indicate the point has been removed
                        for (i in (first + 1) until last) {
                            trackPoints.points[i] = trackPoints.points[i].copy(
                                latitude = Double.NaN
                            )
                            pointsToRemove++
                        }
                    } else {
                        stack.addLast(first to maximumIndex) // First half
                        stack.addLast(maximumIndex to last) // Second half
                    }
                }

                if (pointsToRemove > 0) {
                    // Remove the marked points
                    trackPoints.points.removeAll { it.latitude.isNaN() }
                }

                // Update the amount of points
                filteredPointsSize -= pointsToRemove
            }

            if (filteredPointsSize > maxPointsLimit) {
                // Passes run at 2, 4, … 131072. If even that leaves too many points, the original
                // segments are returned unsimplified.
                maxDistance *= 2
                if (maxDistance > 131072.0) {
                    LogHolder.log.warn("Failed to simplify route: hit max distance limit of 131072.0")
                    return gpxSegments
                }
                continue
            }

            LogHolder.log.debug("Successfully simplified route: from $size to $filteredPointsSize points")
        }

        // allPointSegments is index-aligned with gpxSegments. The first and last points of each
        // segment are never removed, so startPoint and endPoint stay valid.
        return gpxSegments.mapIndexed { index, segment ->
            segment.copy(routePoints = allPointSegments[index].points)
        }
    }

    private fun InputStream?.parseTrackConfig(): TrackConfig {
        return Xml.newPullParser().run {
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
            setInput(this@parseTrackConfig, null)
            // A null encoding lets the parser detect it. nextTag moves to the root element before
            // the GPX reader starts.
            nextTag()
            GpxDocumentReader.readGpx(this)
        }
    }

}
