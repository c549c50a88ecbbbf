/*
 * Simplifies a track in place by recursive splitting. For an index range it finds the inner point
 * farthest from the line between the two endpoints. If that distance is under the threshold it
 * replaces every inner point; otherwise it recurses on both halves, split at that point. Distances
 * come from DistanceMetric, and the return value counts the inner points replaced.
 */
package app.geometry2;

import androidx.camera.core.impl.f;

import app.camerapath.LonLatAltTimestamp;
import app.camerapath.TrackPointList;
import app.distance.DistanceMetric;

import java.util.ArrayList;

public final class PolylineSimplifier {
    public final DistanceMetric evaluator;
    public final double threshold;
    public final double baseScale = 1.0d;
    public final double limit = Double.MAX_VALUE;

    public PolylineSimplifier() {
        DistanceMetric metric = new DistanceMetric();
        this.evaluator = metric;
        // The cutoff is computed once from the metric's conversion of 1.0.
        this.threshold = metric.toDistance(1.0d);
    }

    /**
     * Endpoints are never replaced, only indices strictly between start and end, and the list
     * inside polyline is changed directly.
     */
    public final int reduceRange(TrackPointList polyline, int start, int end) {
        TrackPointList track = polyline;
        int from = start;
        int to = end;
        ArrayList<LonLatAltTimestamp> points = polyline.points;
        // Example: the range 3..4 has no inner point, so it returns 0 at once.
        if (to - from < 2) {
            return 0;
        }
        double altScale = baseScale / limit;
        double firstLat = polyline.getLatAt(from);
        double firstLon = polyline.getLonAt(from);
        double firstAlt = polyline.getAltAt(from);
        double lastLat = polyline.getLatAt(to);
        double lastLon = polyline.getLonAt(to);
        double lastAlt = polyline.getAltAt(to);
        int maxIndex = -1;
        int i = from + 1;
        double maxDistance = -1.0d;
        while (i < to) {
            // Points with a NaN latitude are skipped, so they can never become the split point.
            if (!Double.isNaN(((LonLatAltTimestamp) points.get(i)).lat)) {
                double midLat = track.getLatAt(i);
                double midLon = track.getLonAt(i);
                double midAlt = track.getAltAt(i);
                // Altitude is only taken into account when a finite limit is set and all three altitudes are known
                double distance = limit < Double.MAX_VALUE && !Double.isNaN(firstAlt) && !Double.isNaN(lastAlt) && !Double.isNaN(midAlt) ? evaluator.pointToSegmentDistance3d(midLat, midLon, altScale * midAlt, firstLat, firstLon, firstAlt * altScale, lastLat, lastLon, lastAlt * altScale) : evaluator.pointToSegmentDistance(midLat, midLon, firstLat, firstLon, lastLat, lastLon);
                // The strict comparison keeps the earliest index when distances tie.
                if (maxDistance < distance) {
                    maxDistance = distance;
                    maxIndex = i;
                }
            }
            i++;
        }
        // This is reached only when no inner point gave a distance above -1, for example when
        // every inner latitude is NaN.
        if (maxIndex < 0) {
            throw new IllegalStateException(f.c(start, to, "maximum not found in [", ",", "]").toString());
        } else if (maxDistance < threshold) {
            // Every inner point lies within the threshold: flatten them all
            int removed = 0;
            int first = from + 1;
            for (int index = first; index < to; index++) {
                // Each inner point, NaN-latitude ones included, is swapped for a copy made by
                // LonLatAltTimestamp.copy and counted; for example, a flattened range 0..4 returns
                // 3.
                points.set(index, LonLatAltTimestamp.copy(points.get(index), 0.0d, 13));
                removed++;
            }
            int removedFirst = removed;
            return removedFirst;
        } else {
            // Example: range 0..4 with its farthest point at 2 becomes 0..2 and 2..4; index 2 ends
            // one half and starts the other, so it survives.
            return reduceRange(polyline, start, maxIndex) + reduceRange(polyline, maxIndex, to);
        }
    }
}
