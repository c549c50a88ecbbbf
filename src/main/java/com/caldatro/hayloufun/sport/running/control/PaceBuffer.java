/*
 * Mutable state for filtering heart values, which RunningMetricsCalculator keeps as its
 * heartFilter: a list of recent values, a confidence starting at 1 and an invalid-value counter.
 */
package com.caldatro.hayloufun.sport.running.control;

import kotlin.ranges.IntProgression;

import java.util.ArrayList;

public final class PaceBuffer {
    public final ArrayList<Integer> recentHearts = new ArrayList<>();
    /**
     * Closed range, so both 40 and 220 count as inside.
     */
    public final IntProgression validRange = IntProgression.Companion.fromClosedRange(40, 220, 1);
    public float confidence = 1.0f;
    public int invalidCount;

    /**
     * Returns to the construction state. validRange is not touched.
     */
    public final void reset() {
        recentHearts.clear();
        invalidCount = 0;
        confidence = 1.0f;
    }
}
