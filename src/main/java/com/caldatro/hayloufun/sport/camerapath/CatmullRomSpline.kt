/*
 * Builds a piecewise cubic camera path: Factory.create turns each window of four consecutive
 * points into one CameraPathState of cubic coefficients, and pointAt picks a segment from a global
 * parameter and evaluates that cubic.
 */
package com.caldatro.hayloufun.sport.camerapath

import app.camerapath.Vec3
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.pow

data class CatmullRomSpline(val segments: List<CameraPathState>) {
    fun pointAt(t: Double): Vec3 {
        val scaledT = t * segments.size
        // Clamping keeps t = 1 on the last segment: with 4 segments, t = 0.6 gives i = 2 and
        // localT 0.4, while t = 1 gives i = 3 and localT 1; an empty spline fails at this index.
        val i = min(floor(scaledT).toInt(), segments.size - 1)
        val segment = segments[i]
        val localT = scaledT - i
        val cube = localT * localT * localT
        val square = localT * localT
        return segment.startPosition.times(cube)
            .plus(segment.endPosition.times(square))
            .plus(segment.midPosition.times(localT))
            .plus(segment.lookAtPosition)
    }

    object Factory {
        fun create(points: List<Vec3>): CatmullRomSpline {
            val segments = mutableListOf<CameraPathState>()

            // Fewer than four points make this range empty, so the spline has no segments; n
            // points give n - 3 segments.
            for (i in 0..points.size - 4) {
                val p0 = points[i]
                val p1 = points[i + 1]
                val p2 = points[i + 2]
                val p3 = points[i + 3]

                val t0 = 0.0
                // Knot spacing is the square root of each chord length, so coincident neighbouring
                // points give a spacing of zero, which the tangent steps below then divide by.
                val t1 = p0.distanceTo(p1).pow(0.5) + t0
                val t2 = p1.distanceTo(p2).pow(0.5) + t1
                val t3 = p2.distanceTo(p3).pow(0.5) + t2

                val m1Diff1 = (p1.minus(p0)).divide(t1 - t0)
                val m1Diff2 = (p2.minus(p0)).divide(t2 - t0)
                val m1Diff3 = (p2.minus(p1)).divide(t2 - t1)
                val m0 = (m1Diff1.minus(m1Diff2).plus(m1Diff3))
                    .times(t2 - t1)
                    .times(1.0 - t0)

                val m2Diff1 = (p2.minus(p1)).divide(t2 - t1)
                val m2Diff2 = (p3.minus(p1)).divide(t3 - t1)
                val m2Diff3 = (p3.minus(p2)).divide(t3 - t2)
                val m1 = (m2Diff1.minus(m2Diff2).plus(m2Diff3))
                    .times(t2 - t1)
                    .times(1.0 - t0)

                val c3 = (p1.minus(p2)).times(2.0).plus(m0).plus(m1)
                val c2 = (p1.minus(p2)).times(-3.0).minus(m0).minus(m0).minus(m1)
                val c1 = m0
                val c0 = p1

                segments.add(CameraPathState(c3, c2, c1, c0))
            }

            return CatmullRomSpline(segments.toList())
        }
    }
}
