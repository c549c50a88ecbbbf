package com.caldatro.hayloufun.sport.running.control;

import java.util.ArrayList;

/**
 * Per-session running totals. Counters start at zero, and the pace buffer and heart-rate list
 * start empty.
 */
public final class RunningMetricsCalculator {
    public final UserStaticInfo userInfo;
    public final PaceBuffer heartFilter;
    public final ArrayList<HrRecord> hrRecords;
    public int stepCount;
    public float totalKcal;
    /** Session second and distance (km) up to which kcal has been counted. */
    public int lastSeconds;
    public float lastDistanceKm;
    /** kcal per kg per km for the sport type and sex. */
    public float factor;
    /** Share of the heart-rate intensity in the kcal of an interval (1: all of it). */
    public float heartRateWeight = 1.0f;
    public float totalDistance;
    public float lastSpeed;

    public RunningMetricsCalculator(UserStaticInfo userInfo) {
        this.userInfo = userInfo;
        this.heartFilter = new PaceBuffer();
        this.hrRecords = new ArrayList<>();
    }
}
