/*
 * Cuts a track of latitude/longitude points down to at most a given number. It does this by
 * splitting segments, again and again, at the interior point farthest from the line through their
 * ends. A priority queue holds the segments waiting to be split, and a set collects the chosen
 * indices. The chosen points come back in their original order.
 */
package com.caldatro.haylou.utils

import com.brarivia.protocol.data.bean.LatlngPoint
import logging.Logger2
import java.util.PriorityQueue

object TrackSimplifier {
    @JvmStatic
    fun simplify(maxNumberOfPoint: Int, originalTrack: List<LatlngPoint?>): List<LatlngPoint?> {
        // Returns the input list itself when it is already small enough, has fewer than two
        // points, or the limit is not positive.
        if (originalTrack.size <= maxNumberOfPoint || originalTrack.size < 2 || maxNumberOfPoint <= 0) {
            return originalTrack
        }

        val selectedIndices: MutableSet<Int> = HashSet()

        selectedIndices.add(0)
        selectedIndices.add(originalTrack.lastIndex)

        // Order comes from Logger2.compare, called with the arguments swapped (o2 before o1).
        val segments = PriorityQueue<Segment>(
            Comparator { o1: Segment?, o2: Segment? ->
                Logger2.compare(o2!!.distance, o1!!.distance)
            })
        // The whole track starts as one segment, with both of its ends already chosen.
        segments.add(Segment(Double.Companion.MAX_VALUE, 0, originalTrack.lastIndex))

        var iterations = 0
        while (!segments.isEmpty() && selectedIndices.size < maxNumberOfPoint) {
            iterations++
            if (iterations > 1000000) {
                break
            }

            val segment = segments.poll() ?: break
            val mainSplit = segment.start
            val i = segment.end

            if (i - mainSplit <= 1) {
                continue
            }

            var maxDist = 0.0
            // When every distance is 0, the strict > keeps this default, the first interior point.
            var farestIndex = mainSplit + 1
            for (j in mainSplit + 1..<i) {
                val currentPoint = originalTrack[j]
                val startPoint = originalTrack[mainSplit]
                val endPoint = originalTrack[i]

                val dist: Double
                // Longitude and latitude are treated as plain x and y; any null point in the range
                // throws through !!.
                val dx = endPoint!!.longitude - startPoint!!.longitude
                val dy = endPoint.latitude - startPoint.latitude
                val norm = dx * dx + dy * dy

                if (norm == 0.0) {
                    dist = Math.hypot(
                        currentPoint!!.longitude - startPoint.longitude,
                        currentPoint.latitude - startPoint.latitude
                    )
                } else {
                    // t is not clamped, so the distance is to the infinite line. With ends (0,0)
                    // and (2,0) and the point (1,1): norm is 4, t is 0.5, the projection is (1,0)
                    // and the distance is 1.
                    val t = ((currentPoint!!.longitude - startPoint.longitude) * dx + (currentPoint.latitude - startPoint.latitude) * dy) / norm

                    val projX = startPoint.longitude + t * dx
                    val projY = startPoint.latitude + t * dy
                    dist = Math.hypot(
                        currentPoint.longitude - projX,
                        currentPoint.latitude - projY
                    )
                }
                if (dist > maxDist) {
                    maxDist = dist
                    farestIndex = j
                }
            }

            // Both halves carry the parent's maxDist as their priority. With 5 points and a limit
            // of 3, the first split picks the farthest of points 1 to 3, say 2, and the result is
            // points 0, 2 and 4.
            if (selectedIndices.add(farestIndex)) {
                segments.add(Segment(maxDist, mainSplit, farestIndex))
                segments.add(Segment(maxDist, farestIndex, i))
            }
        }

        val appendResIndices = selectedIndices.sorted()
        val resultTrack = ArrayList<LatlngPoint?>(appendResIndices.size)
        for (idx in appendResIndices) {
            resultTrack.add(originalTrack[idx])
        }

        return resultTrack
    }

    class Segment(
        @JvmField val distance: Double, @JvmField val start: Int,
        @JvmField val end: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Segment) return false

            if (start != other.start) return false
            if (end != other.end) return false
            // compareTo treats NaN as equal to itself, which keeps equals consistent with
            // hashCode.
            return distance.compareTo(other.distance) == 0
        }

        override fun hashCode(): Int {
            var result = start
            result = 31 * result + end
            result = 31 * result + distance.hashCode()
            return result
        }

        override fun toString(): String {
            return "Segment(start=" + start + ", end=" + end + ", dist=" + distance + ")"
        }
    }
}
