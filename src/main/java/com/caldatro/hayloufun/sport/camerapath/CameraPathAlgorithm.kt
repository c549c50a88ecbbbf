/*
 * Builds a set of candidate camera flight paths from a recorded track, then collects the map tiles
 * those paths touch. The constructor resamples the track into two Catmull-Rom curves in a
 * projected frame and measures the track's extent. It then sweeps start heading, heading span,
 * distance blend and elevation blend to place camera keys around the position curve, and scores
 * each candidate. createCameraPath2 walks every candidate together with the position curve. It
 * collects the tiles under each candidate point and along the straight line back to the curve.
 */
package com.caldatro.hayloufun.sport.camerapath

import app.camerapath.CameraPathCandidate
import app.camerapath.LonLatAltTime
import app.camerapath.Scale
import app.camerapath.Size2
import app.camerapath.Tile
import app.camerapath.Track
import app.camerapath.Vec3
import app.util.SdkHelpers
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.service.watch.prisavan.PrisaVanLogAdapter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * 路径算法
 */
class CameraPathAlgorithm(
    track: Track,
    val config: CameraPathConfig
) {

    /**
     * Derived from the first resampled look-at point; buildCurve and the tile lookups convert
     * between lon/lat and curve space with it.
     */
    val projection: Scale
    /**
     * Spline through the resampled look-at points; camera keys are placed around it and tile
     * sampling lines start from it.
     */
    val positionCurve: CatmullRomSpline
    /**
     * Built from the numberOfNarrowLookAtKeys resampling, with the same mirrored endpoints as
     * positionCurve.
     */
    val targetCurve: CatmullRomSpline
    /**
     * Track extent in projected units; its scene value, the larger side, scales every camera
     * distance.
     */
    val bounds: Size2

    val candidates: List<CameraPathCandidate>

    val baseDistance: Double
    val maxHeadingSpan: Double


    init {
        val lookAtPoints = track.resample(
            config.numberOfLookAtKeys,
            config.lookAtPointCenteringBehaviour
        )
        // Must be assigned before buildCurve runs, because buildCurve projects each point with it.
        this.projection = DbUtils.scaleForLatitude(lookAtPoints[0])
        this.positionCurve = buildCurve(lookAtPoints)
        this.targetCurve = buildCurve(
            track.resample(
                config.numberOfNarrowLookAtKeys,
                config.lookAtPointCenteringBehaviour
            )
        )
        val bounds = track.bounds
        val scaleX = (bounds.lonMax - bounds.lonMin) * this.projection.x
        // Longitude span uses the projection's x scale, taken from the first look-at point, while
        // latitude span uses a fixed factor.
        val scaleY = (bounds.latMax - bounds.latMin) * 111319.49166666667
        // The third value is the larger side, so an 800 by 500 extent gives 800.
        this.bounds = Size2(scaleX, scaleY, if (scaleX < scaleY) scaleY else scaleX)
        val configList: MutableList<CameraPathCandidate> = ArrayList()
        // one candidate per start heading, heading sweep, distance blend and elevation blend
        for (heading in 0 until 360 step config.azimuthStartStep) {
            // The candidate count is the product of the four loop lengths. Start step 90 gives 0,
            // 90, 180, 270, and range step 180 gives -360, -180, 0, 180. Blend steps of 50 give 0,
            // 50, 100 each, so there are 4·4·3·3 = 144 candidates.
            for (angleRange in -360 until 360 step config.azimuthRangeStep) {
                for (distanceStep in 0..100 step config.distanceBlendStep) {
                    val distanceWeight = distanceStep / 100.0
                    for (elevationStep in 0..100 step config.elevationBlendStep) {
                        val elevationWeight = elevationStep / 100.0
                        var angle = heading.toDouble()
                        val angleSpan = angleRange.toDouble()
                        val distanceScale: Double = this.bounds.scene
                        val list = ArrayList<Vec3>()
                        val keyCount = this.config.numberOfCameraKeys
                        val delta = 1.0 / keyCount.toDouble()
                        // Heading advances evenly, so the camera turns through angleSpan across
                        // the keys; a negative span turns the other way.
                        val angleDelta = angleSpan / keyCount.toDouble()
                        var progress = 0.0
                        while (progress <= 1.0) {
                            val point = this.positionCurve.pointAt(progress)
                            val distance = this.config.distanceBehaviour.valueAt(progress) * distanceScale
                            val height = this.config.elevationBehaviour.valueAt(progress)
                            val clampedDistance = config.distanceDefault * distanceScale
                            // At weight 0 the distance is distanceDefault times scene, and at 1 it
                            // follows distanceBehaviour; step 50 mixes them half and half.
                            // Elevation blends the same way.
                            val distance2 =
                                (1 - distanceWeight) * clampedDistance + distance * distanceWeight
                            val height2 =
                                (1 - elevationWeight) * config.elevationDefault + height * elevationWeight
                            // Heading and elevation are read as degrees and converted to radians.
                            // Heading 0 offsets along +y and heading 90 along +x, while elevation
                            // 90 puts the camera distance2 straight above the point.
                            val currentAngle = angle / 180.0 * PI
                            val currentHeight = height2 / 180.0 * PI
                            val computed = Vec3(
                                point.x + distance2 * cos(currentHeight) * sin(currentAngle),
                                point.y + distance2 * cos(currentHeight) * cos(currentAngle),
                                point.z + distance2 * sin(currentHeight)
                            )
                            list.add(computed)
                            angle += angleDelta
                            // At the final key one more point is appended, computed from the last
                            // two keys with a 0.5 factor, as an extra trailing control point.
                            if (progress == 1.0) {
                                val last = SdkHelpers.getFromEnd(1, list)
                                val secondLast = SdkHelpers.getFromEnd(2, list)
                                val extra = secondLast.minus(last).scale(0.5).plus(last)
                                list.add(extra)
                            }
                            progress += delta
                        }

                        // The score adds the share of a full turn to both blend weights, so span
                        // -180 with weights 0.5 and 1.0 scores 0.5 + 0.5 + 1.0 = 2.0.
                        configList.add(
                            CameraPathCandidate(
                                CatmullRomSpline.Factory.create(list),
                                abs(angleSpan) / 360 + distanceWeight + elevationWeight,
                                false
                            )
                        )
                    }
                }
            }
        }
        this.candidates = configList.toList()
        this.baseDistance = track.distance
        // This is the top of the score formula: a 360 span plus both weights at 1 gives 3.0.
        this.maxHeadingSpan =
            abs(360.0) / 360.0 + 1.0 + 1.0
    }

    /**
     * Needs at least two points, since it reads indices 0, 1 and the last two.
     */
    fun buildCurve(points: List<LonLatAltTime>): CatmullRomSpline {
        val size = points.size
        val last = size - 1
        val secondLast = size - 2
        // Phantom endpoints mirror the second point through the first, and the second-last through
        // the last, in lon, lat, alt and time, so the spline has neighbours at its real ends. For
        // example, lon 10 then 11 gives a start lon of 9.
        val startTime = 2.0 * points[0].time - points[1].time
        val endTime = 2.0 * points[last].time - points[secondLast].time

        //翻转法
        val startB = LonLatAltTime(
            points[0].lon * 2.0 - points[1].lon,
            points[0].lat * 2.0 - points[1].lat,
            points[0].alt * 2.0 - points[1].alt,
            startTime
        )
        val endB = LonLatAltTime(
            2.0 * points[last].lon - points[secondLast].lon,
            2.0 * points[last].lat - points[secondLast].lat,
            2.0 * points[last].alt - points[secondLast].alt,
            endTime
        )
        // Works on a copy, so the caller's list is left unchanged.
        val closed = ArrayList<LonLatAltTime>(points).apply {
            add(0, startB)
            add(endB)
        }

        val projected = arrayListOf<Vec3>().apply {
            closed.forEach {
                val scalePoint = DbUtils.scalePoint(it, this@CameraPathAlgorithm.projection)
                add(scalePoint)
            }
        }.toList()

        return CatmullRomSpline.Factory.create(projected)
    }

    @Throws(CandidatesNotInitializedException::class)
    fun createCameraPath2(maxLevel: Int, logAdapter: PrisaVanLogAdapter): Set<Tile> {
        val candidates2 = this.candidates
        if (candidates2.isEmpty()) {
            throw CameraPathAlgorithm.CandidatesNotInitializedException("Call createCameraPathCandidates() before calling createCameraPath()")
        } else {
            // With 4 samples the step is 0.25, giving progress 0, 0.25, 0.5, 0.75, 1 and inner
            // line fractions 0.25, 0.5, 0.75 for each sample.
            val step = 1.0 / this.config.numberOfLineOfSightCheckSamples
            // The set drops tiles hit by several candidates or samples.
            val mutableSetOf = mutableSetOf<Tile>()
            for (camChosen in candidates2) {
                var progress = 0.0
                while (progress <= 1.0) {
                    var position: Vec3 = camChosen.path.pointAt(progress)
                    val lla = DbUtils.unscalePoint(position, projection)
                    val targetLon = lla.lon
                    val targetLat = lla.lat
                    mutableSetOf.add(
                        DbUtils.tileOf(
                            targetLat,
                            targetLon,
                            maxLevel,
                            false
                        )
                    )
                    // The line runs linearly in lat/lon from this curve point (fraction 0, not
                    // added) to the candidate point (fraction 1, already added above).
                    position = positionCurve.pointAt(progress)
                    val cameraLla = DbUtils.unscalePoint(position, projection)
                    val cameraLon = cameraLla.lon
                    val startLat = cameraLla.lat
                    val deltaLat = targetLat - startLat
                    val deltaLon = targetLon - cameraLon
                    // tiles along the line between both curves
                    var pathProgress = step
                    while (pathProgress < 1.0) {
                        mutableSetOf.add(
                            DbUtils.tileOf(
                                deltaLat * pathProgress + startLat, deltaLon * pathProgress + cameraLon,
                                maxLevel, false
                            )
                        )
                        pathProgress += step
                    }
                    progress += step
                }
            }
            return mutableSetOf.toSet()
        }
    }


    /**
     * Thrown by createCameraPath2 when the candidate list is empty.
     */
    class CandidatesNotInitializedException(msg: String? = null) : Exception(msg)
}
