/*
 * Builds a camera path for a recorded track by choosing the best-scoring candidate over the
 * terrain. run rejects empty input, builds a config from the caller's exaggeration, and delegates
 * to createCameraPath, turning any non-cancellation failure into null. createCameraPath
 * exaggerates altitudes, can simplify the track, computes bounds and cumulative horizontal length,
 * and hands the resulting Track to CameraPathAlgorithm, which fetches terrain tiles and can lower
 * the zoom level. Its candidates are then dropped by collision sampling against provider
 * elevations and scaled down by line-of-sight sampling. The highest score wins.
 */
package com.caldatro.hayloufun.sport.camerapath

import app.camerapath.Bounds
import app.camerapath.CameraPath
import app.camerapath.CameraPathCandidate
import app.camerapath.LonLatAlt
import app.camerapath.LonLatAltTimestamp
import app.camerapath.Tile
import app.camerapath.Track
import app.camerapath.TrackPointList
import app.camerapath.Vec3
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.service.watch.prisavan.PrisaVanLogAdapter
import app.geometry2.PolylineSimplifier
import java.util.concurrent.CancellationException
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogHolder

/**
 * mmlBounds is passed unchanged to createCameraPath2. provider answers the lat/lon elevation
 * queries in both the collision and the line-of-sight passes.
 */
class CreateCameraPathUseCase(val mmlBounds: PrisaVanLogAdapter, val provider: ElevationProvider) {

    data class Params(
        val points: ArrayList<LonLatAltTimestamp>,
        val exaggeration: Double
    )

    /**
     * Creates a camera path for the given track points.
     * Returns null if there are no points or if the creation fails.
     */
    suspend fun run(params: Params): CameraPath? = withContext(Dispatchers.Default) {
        return@withContext try {
            // Empty input returns null before any config is built.
            if (params.points.isEmpty()) return@withContext null

            // Only exaggeration and trackProgressFactor differ from the CameraPathConfig defaults,
            // so zoom 11, 10 tiles, 50 collision and 40 line-of-sight checks apply.
            val config = CameraPathConfig(
                exaggeration = params.exaggeration,
                trackProgressFactor = 1.06
            )

            return@withContext createCameraPath(params, config, mmlBounds, provider)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch, which logs the error and yields null.
            throw e
        } catch (e: Exception) {
            LogHolder.log.error(e, "Creating camera path failed.")
            null
        }
    }

    private suspend fun createCameraPath(params: Params,
                                         config: CameraPathConfig,
                                         mmlBounds: PrisaVanLogAdapter,
                                         provider: ElevationProvider): CameraPath? {
        // This returns the same list reference as params.points, not a copy.
        val route: ArrayList<LonLatAltTimestamp> = withContext(Dispatchers.Default) {
            params.points
        }
        if (route.isEmpty()) return null

        val zoomLevel = config.zoomLevel

        // Copy & exaggerate given track.
        var newTrack = route.map { it.copy(alt = it.alt * config.exaggeration) }

        // Simplify path if set so.
        if (config.useSimplifiedPath) {
            // The simplifier works over index range 0..size-1 and reports how many points it
            // removed. Only then is the list re-sorted by timestamp.
            val _track = newTrack.toMutableList()
            val numbersOfRemovedPoints: Int = PolylineSimplifier().reduceRange(TrackPointList(_track), 0, _track.size - 1)
            if (numbersOfRemovedPoints > 0) {
                _track.sortWith(compareBy { it.ts })
            }
            newTrack = _track.toList()
        }

        // Track curve center point.
        var centerMinMaxLat = Pair(newTrack[0].lat, newTrack[0].lat)
        var centerMinMaxLon = Pair(newTrack[0].lon, newTrack[0].lon)
        var centerMinMaxAlt = Pair(newTrack[0].alt, newTrack[0].alt)

        // Single pass that widens min/max pairs seeded from the first point. A one-point track
        // gives zero-size bounds centred on that point.
        newTrack.forEach {
            val lat = it.lat
            if (centerMinMaxLat.first > lat) {
                centerMinMaxLat = Pair(lat, centerMinMaxLat.second)
            }
            if (centerMinMaxLat.second < lat) {
                centerMinMaxLat = Pair(centerMinMaxLat.first, lat)
            }

            val lon = it.lon
            if (centerMinMaxLon.first > lon) {
                centerMinMaxLon = Pair(lon, centerMinMaxLon.second)
            }
            if (centerMinMaxLon.second < lon) {
                centerMinMaxLon = Pair(centerMinMaxLon.first, lon)
            }

            val alt = it.alt
            if (centerMinMaxAlt.first > alt) {
                centerMinMaxAlt = Pair(alt, centerMinMaxAlt.second)
            }
            if (centerMinMaxAlt.second < alt) {
                centerMinMaxAlt = Pair(centerMinMaxAlt.first, alt)
            }
        }

        // The centre is the bounding-box midpoint, not the mean of the points. For example,
        // latitudes 60.0..60.2 give 60.1.
        val trackCenterLon: Double = (centerMinMaxLon.first + centerMinMaxLon.second) / 2
        val trackCenterLat: Double = (centerMinMaxLat.first + centerMinMaxLat.second) / 2
        val trackCenterAlt: Double = (centerMinMaxAlt.first + centerMinMaxAlt.second) / 2

        val _bounds = Bounds(
            minLat = centerMinMaxLat.first,
            maxLat = centerMinMaxLat.second,
            minLon = centerMinMaxLon.first,
            maxLon = centerMinMaxLon.second,
            minAlt = centerMinMaxAlt.first,
            maxAlt = centerMinMaxAlt.second,
            centerLat = trackCenterLat,
            centerLon = trackCenterLon,
            centerAlt = trackCenterAlt
        )

        // Points (lon, lat, alt, ts) to track points scaled to curve.
        var trackCurveLength = 0.0
        // One scale factor, taken at the centre, is reused for every point, so all curve points
        // share the same projection.
        val _scaleFactorAA = DbUtils.scaleForLatitude(LonLatAlt(trackCenterLon, trackCenterLat, trackCenterAlt))

        var prevCurvePoint: Vec3? = null
        val trackPoints = ArrayList<Track.TrackPoint>()
        for (p in newTrack) {
            val curvePoint = DbUtils.scalePoint(LonLatAlt(p.lon, p.lat, p.alt), _scaleFactorAA)
            if (prevCurvePoint != null) {
                // Horizontal distance between consecutive curve points.
                val dx = curvePoint.x - prevCurvePoint.x
                val dy = curvePoint.y - prevCurvePoint.y
                // Only x and y count, so altitude changes add no length. For example, dx 3 and dy
                // 4 add 5. The first point gets fractionVal 0, and each later point gets the
                // running total.
                trackCurveLength += sqrt(dy * dy + dx * dx)
            }
            trackPoints.add(Track.TrackPoint(
                alt = p.alt,
                lat = p.lat,
                lon = p.lon,
                fractionVal = trackCurveLength
            ))
            prevCurvePoint = curvePoint
        }

        // Track length.
        val startPointTime: Double = 0.0
        // startPointTime is 0, so length equals trackCurveLength. Track receives that total in
        // three of its arguments.
        val length: Double = trackCurveLength - startPointTime

        val cameraTrack = Track(trackPoints, length, trackCurveLength, _bounds, trackCurveLength)
        val cameraPathAlgorithm = CameraPathAlgorithm(cameraTrack, config)

        // Create CameraPathCandidates.
        var data: Set<Tile> = setOf()
        if (!config.useDynamicZoomLevelDownscaling) {
            val saveMet: PrisaVanLogAdapter = mmlBounds
            // With downscaling off, tiles are requested once at the configured zoom, whatever
            // their count.
            data = cameraPathAlgorithm.createCameraPath2(zoomLevel, saveMet)
        } else {
            // Decrease the zoom level until the tile count is within the allowed limit.
            var currentZoomLevel: Int = zoomLevel
            var tileCount: Int = Int.MAX_VALUE

            val saveMet: PrisaVanLogAdapter = mmlBounds
            // tileCount starts at Int.MAX_VALUE, so at least one request runs when zoom is above
            // 0. For example, 25 tiles at zoom 11 means retrying at 10, and so on, stopping at ≤10
            // tiles or after trying zoom 1.
            while (currentZoomLevel > 0 && tileCount > config.maxAllowedTileCount) {
                data = cameraPathAlgorithm.createCameraPath2(currentZoomLevel, saveMet)
                currentZoomLevel--
                tileCount = data.size
            }
        }

        // Zoom level of the tiles actually used.
        val usedTileZoomLevel = data.firstOrNull()?.zoom?: zoomLevel
        LogHolder.log.debug("Terrain RGB tile zoom level: $usedTileZoomLevel")

        // Actual processing of track and terrain elevation.
        val candidates = cameraPathAlgorithm.candidates
        if (candidates.isEmpty()) {
            // Escapes to run, which logs it and returns null.
            throw CameraPathAlgorithm.CandidatesNotInitializedException("Call createCameraPathCandidates() before calling createCameraPath()")
        }
        val algorithmConfig = cameraPathAlgorithm.config
        val numberOfCollisionChecks = algorithmConfig.numberOfCollisionChecks
        val numberOfLineOfSightChecks = algorithmConfig.numberOfLineOfSightChecks
        val exaggeration = algorithmConfig.exaggeration
        // With 50 checks, t advances by 0.02 from 0 toward 1.0.
        val collisionCheckStep = 1.0 / numberOfCollisionChecks

        // Collision checks: candidates getting too low are discarded.
        val checkedCandidates = candidates.map { candidate ->
            var checked = candidate
            // Candidates already at score 0 skip sampling and pass through unchanged.
            if (checked.score > 0.0) {
                var t = 0.0
                while (t <= 1.0) {
                    // pointAt yields scaled coordinates, and unscalePoint with the algorithm's
                    // factor turns them back into lat/lon/alt for the elevation lookup.
                    val point = DbUtils.unscalePoint(checked.curve.pointAt(t), cameraPathAlgorithm.scaleFactor)
                    // A candidate is dropped once any sample is within altitudeMargin of the
                    // exaggerated terrain below it.
                    if (provider.getElevation(point.lat, point.lon) * exaggeration + algorithmConfig.altitudeMargin >= point.alt) {
                        // For example, with terrain at 500, exaggeration 1 and margin 200, a
                        // sample at 700 or lower zeroes the candidate.
                        checked = checked.copy(score = 0.0)
                        break
                    }
                    t += collisionCheckStep
                }
            }
            checked
        }

        // Line-of-sight checks: score is reduced by the number of blocked checks.
        val lineOfSightCheckCount = numberOfLineOfSightChecks.toDouble()
        val lineOfSightStep = 1.0 / lineOfSightCheckCount
        // With 20 samples the step is 0.05. Samples run from the track point toward the camera,
        // excluding both ends because sample starts at 0.05 and stays below 1.0.
        val sampleStep = 1.0 / algorithmConfig.numberOfLineOfSightCheckSamples
        val scoredCandidates = ArrayList<CameraPathCandidate>()
        for (candidate in checkedCandidates) {
            var score = candidate.score
            var blockedCount = 0
            var t = 0.0
            while (t <= 1.0) {
                val cameraPoint = DbUtils.unscalePoint(candidate.curve.pointAt(t), cameraPathAlgorithm.scaleFactor)
                val trackPoint = DbUtils.unscalePoint(cameraPathAlgorithm.trackCurve.pointAt(t), cameraPathAlgorithm.scaleFactor)
                val trackAlt = trackPoint.alt
                // The sight line's altitude at fraction s is trackAlt + altDiff * s, compared
                // against exaggerated terrain at the interpolated lat/lon.
                val altDiff = cameraPoint.alt - trackAlt
                var sample = sampleStep
                // Stops at the first blocked sample, so each t adds at most one to blockedCount.
                // It is skipped entirely once score is 0.
                while (score > 0.0 && sample < 1.0) {
                    val terrainAlt = provider.getElevation(trackPoint.lat + (cameraPoint.lat - trackPoint.lat) * sample,
                        trackPoint.lon + (cameraPoint.lon - trackPoint.lon) * sample)
                    if (terrainAlt * exaggeration > altDiff * sample + trackAlt) {
                        blockedCount++
                        break
                    }
                    sample += sampleStep
                }
                // A block at the very start of the path zeroes the score and abandons the
                // remaining t steps.
                if (t == 0.0 && blockedCount == 1) {
                    score = 0.0
                    break
                }
                t += lineOfSightStep
            }
            // The score is scaled by the unblocked fraction. For example, score 1.0 with 40 checks
            // and 10 blocked gives 0.75.
            scoredCandidates.add(candidate.copy(score = score * (numberOfLineOfSightChecks - blockedCount) / lineOfSightCheckCount))
            // Scanning ends once a candidate reaches maxScore, so later candidates are neither
            // scored nor considered.
            if (scoredCandidates.last().score == cameraPathAlgorithm.maxScore) {
                break
            }
        }

        // The list is non-empty because candidates was checked non-empty and each loop pass adds
        // one before any break. On ties, maxByOrNull keeps the first.
        val bestCandidate = scoredCandidates.maxByOrNull { it.score }!!
        // Pairs the chosen curve with the algorithm's track curve, track, scale factor and tile
        // data, plus its config.
        val outputCameraPath: CameraPath? = CameraPath(
            bestCandidate.curve,
            cameraPathAlgorithm.trackCurve,
            cameraPathAlgorithm.track,
            cameraPathAlgorithm.scaleFactor,
            cameraPathAlgorithm.tileData,
            algorithmConfig
        )

        return outputCameraPath
    }

}
