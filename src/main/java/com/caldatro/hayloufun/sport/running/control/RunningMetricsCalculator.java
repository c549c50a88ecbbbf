package com.caldatro.hayloufun.sport.running.control;

import java.util.ArrayList;

/**
 * Per-session running totals. Counters start at zero, and the pace buffer and heart-rate list
 * start empty.
 */
public final class RunningMetricsCalculator {
    public final UserStaticInfo userInfo;
    public final PaceBuffer paceBuffer;
    public final ArrayList hrRecords;
    public int stepCount;
    public float totalKcal;
    public float totalDistance;
    public float lastSpeed;

    public RunningMetricsCalculator(UserStaticInfo userInfo) {
        this.userInfo = userInfo;
        this.paceBuffer = new PaceBuffer();
        this.hrRecords = new ArrayList();
    }
}
