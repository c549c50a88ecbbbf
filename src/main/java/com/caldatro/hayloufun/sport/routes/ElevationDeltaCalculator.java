/*
 * Sums total ascent and descent over a sequence of altitude samples, using exponential smoothing
 * and a 5-unit threshold so that small noise is not counted.
 */
package com.caldatro.hayloufun.sport.routes;

import java.util.ArrayList;

public final class ElevationDeltaCalculator {
    /**
     * @return ascent and descent of the provided altitudes
     */
    public static VerticalDelta computeVerticalDelta(ArrayList list) {
        // An empty or single-element list leaves both totals at 0.
        double ascent = 0.0d;
        double descent = 0.0d;
        double smoothed = 0.0d;
        // Smoothed altitude at the last counted change; each delta is measured from here.
        double reference = 0.0d;
        boolean ascending = false;
        boolean descending = false;
        int i = 0;
        for (Object obj : list) {
            // Each element must be a non-null Number, or the cast or unboxing throws.
            double value = ((Number) obj).doubleValue();
            // The first sample seeds both the smoothed value and the reference.
            if (i == 0) {
                smoothed = value;
                reference = smoothed;
            } else {
                // exponential smoothing of the altitude
                smoothed = value * 0.3 + (1 - 0.3) * smoothed;
                // Example [100, 110, 110]: smoothed goes 103 then 105.1, and deltas are 3
                // (ignored) then 5.1, which adds 5.1 to ascent.
                double delta = smoothed - reference;
                // a change counts once it exceeds 5, or continues the current direction
                if (ascending && delta > 0.0d || delta > 5.0d) {
                    ascent += delta;
                    descending = false;
                    ascending = true;
                    reference = smoothed;
                }
                // The check after an ascent cannot also fire, because descending has just been
                // cleared and delta is positive.
                if (descending && delta < 0.0d || delta < -5.0d) {
                    descent += -delta;
                    ascending = false;
                    descending = true;
                    reference = smoothed;
                }
            }
            i++;
        }
        return new VerticalDelta(ascent, descent);
    }
}
