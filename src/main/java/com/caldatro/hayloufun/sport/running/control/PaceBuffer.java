package com.caldatro.hayloufun.sport.running.control;

import kotlin.ranges.IntProgression;

import java.util.ArrayList;

public final class PaceBuffer {
    public final ArrayList samples = new ArrayList();
    public final IntProgression filter = IntProgression.Companion.fromClosedRange(40, 220, 1);
    public float smoothingFactor = 1.0f;
    public int sampleCount;

    /**
     * Returns to the construction state. filter is not touched.
     */
    public final void reset() {
        samples.clear();
        sampleCount = 0;
        smoothingFactor = 1.0f;
    }
}
