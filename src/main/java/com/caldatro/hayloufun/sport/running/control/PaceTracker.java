/*
 * Turns timed distance samples into a smoothed speed per second and a pace of 1000 divided by that
 * speed, which is seconds per km when distances are metres. updateWindow measures speed between
 * the oldest and newest sample in the deque, drops spans under 6 s and speeds outside the mode's
 * Config range, and blends the rest into filteredSpeed by exponential smoothing. estimatePace
 * fades that speed linearly to nothing over 10 s after lastTimeMs. getPace and reset are
 * synchronized on the tracker.
 */
package com.caldatro.hayloufun.sport.running.control;

import kotlin.ranges.RangesKt;

import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class PaceTracker {
    public final Config config;
    public final ArrayDeque<Sample> samples;
    public Long startTimeMs;
    public Float lastDistance;
    public Long lastTimeMs;
    /**
     * estimatePace overwrites filteredSpeed with the faded value, while cachedSpeed keeps the
     * undecayed one it fades from.
     */
    public Float filteredSpeed;
    public Float cachedSpeed;
    /**
     * Null until updateWindow or estimatePace produces a positive speed.
     */
    public Float pace;
    /** Time of the last sample that gained distance, and the start of the current standstill. */
    public Long lastMoveTimeMs;
    public Long stillStartMs;

    public PaceTracker(RealTimePaceMode mode) {
        // Ordinals 0 and 1 share a 0.3 to 10 m/s range, alpha 0.35 and a 12000 ms window; ordinal
        // 2 widens the range to 0.8 to 27.5 m/s with alpha 0.4 and 10000 ms. Any other ordinal
        // throws.
        switch (mode.ordinal()) {
            case 0:
            case 1:
                this.config = new Config(0.3f, 10.0f, 0.35f, 12000L);
                break;
            case 2:
                this.config = new Config(0.8f, 27.5f, 0.4f, 10000L);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.samples = new ArrayDeque<>();
    }

    public final Float estimatePace(long timeMs) {
        Long lastTimeMs = this.lastTimeMs;
        if (lastTimeMs == null) {
            return this.pace;
        }
        // Prefers cachedSpeed over filteredSpeed, and cachedSpeed is kept unfaded, so repeated
        // calls fade from the same base instead of compounding.
        Float baseSpeed = this.cachedSpeed;
        if (baseSpeed == null) {
            baseSpeed = this.filteredSpeed;
            if (baseSpeed == null) {
                return this.pace;
            }
        }
        float speed = baseSpeed.floatValue();
        this.cachedSpeed = Float.valueOf(speed);
        // speed decays linearly to zero over 10 s without new samples
        float decayStartMs = timeMs - lastTimeMs.longValue();
        // Example: base 3 m/s and 4000 ms after lastTimeMs give decay 0.6, speed 1.8 and pace
        // about 555.6. A timeMs earlier than lastTimeMs clamps decay to 1.
        float decay = RangesKt.coerceIn(1.0f - (decayStartMs / 10000.0f), 0.0f, 1.0f);
        float decayedSpeed = speed * decay;
        // At 10 s or more, or with a zero base speed, the call returns null and leaves pace and
        // filteredSpeed at their earlier values.
        if (decayedSpeed <= 0.0f) {
            return null;
        }
        this.filteredSpeed = Float.valueOf(decayedSpeed);
        Float newPace = Float.valueOf(1000.0f / decayedSpeed);
        this.pace = newPace;
        return newPace;
    }

    public final synchronized Float getPace() {
        return this.pace;
    }

    public final synchronized void reset() {
        // Clears the samples as well as every cached value, so the next window and pace start from
        // nothing.
        this.samples.clear();
        this.startTimeMs = null;
        this.lastDistance = null;
        this.lastTimeMs = null;
        this.filteredSpeed = null;
        this.cachedSpeed = null;
        this.pace = null;
        this.lastMoveTimeMs = null;
        this.stillStartMs = null;
    }

    /**
     * With an empty deque this returns at once; with one sample, first and last coincide, the span
     * is 0 and the span check returns.
     */
    public final void updateWindow() {
        ArrayDeque<Sample> samples = this.samples;
        Sample windowStart = CollectionsKt.firstOrNull(samples);
        if (windowStart == null) {
            return;
        }
        Sample latest = CollectionsKt.lastOrNull(samples);
        if (latest == null) {
            return;
        }
        long deltaTimeMs = latest.timeMs - windowStart.timeMs;
        // minimum span of the window: 6000 ms
        if (deltaTimeMs < 6000L) {
            return;
        }
        // Example: first (0 ms, 0 m) and last (8000 ms, 24 m) give 24 / 8 = 3 m/s.
        float distanceDelta = latest.distanceMeters - windowStart.distanceMeters;
        float rawSpeed = distanceDelta / (deltaTimeMs / 1000.0f);
        // NaN fails both comparisons, so it is dropped along with out-of-range speeds; a rejected
        // window changes no field.
        if (!(rawSpeed >= this.config.minSpeedMps && rawSpeed <= this.config.maxSpeedMps) || Math.abs(rawSpeed) > Float.MAX_VALUE) {
            return;
        }
        Float previousSpeed = this.filteredSpeed;
        if (previousSpeed != null) {
            float previous = previousSpeed.floatValue();
            // Exponential smoothing, previous + alpha * (raw - previous): alpha 0.35, previous 2
            // and raw 3 give 2.35, so pace becomes about 425.5.
            rawSpeed = (rawSpeed - previous) * this.config.alpha + previous;
        }
        this.filteredSpeed = Float.valueOf(rawSpeed);
        this.cachedSpeed = Float.valueOf(rawSpeed);
        // rawSpeed is at least minSpeedMps, which is positive in both configs, so the division is
        // finite.
        this.pace = Float.valueOf(1000.0f / rawSpeed);
    }

    /**
     * Per-mode tuning; the 6000 ms minimum span is fixed, so it appears in toString and hashCode
     * but equals has no need to compare it.
     */
    public static final class Config {
        public final long windowMs;
        public final float minSpeedMps;
        public final float maxSpeedMps;
        public final float alpha;

        /**
         * Argument order differs from field order: min speed, max speed, alpha, then windowMs.
         */
        public Config(float minSpeedMps, float maxSpeedMps, float alpha, long windowMs) {
            this.windowMs = windowMs;
            this.minSpeedMps = minSpeedMps;
            this.maxSpeedMps = maxSpeedMps;
            this.alpha = alpha;
        }

        public String toString() {
            return "Config(windowMs=" + this.windowMs + ", minimumSpanMs=6000, minSpeedMps=" + this.minSpeedMps + ", maxSpeedMps=" + this.maxSpeedMps + ", alpha=" + this.alpha + ")";
        }

        public int hashCode() {
            return (((((((Long.hashCode(this.windowMs) * 31) + Long.hashCode(6000L)) * 31) + Float.hashCode(this.minSpeedMps)) * 31) + Float.hashCode(this.maxSpeedMps)) * 31) + Float.hashCode(this.alpha);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Config)) {
                return false;
            }
            Config config = (Config) other;
            return this.windowMs == config.windowMs && Float.compare(this.minSpeedMps, config.minSpeedMps) == 0 && Float.compare(this.maxSpeedMps, config.maxSpeedMps) == 0 && Float.compare(this.alpha, config.alpha) == 0;
        }
    }

    /**
     * One distance reading at a millisecond time; updateWindow subtracts the first sample from the
     * last, so the deque is read oldest first.
     */
    public static final class Sample {
        public final long timeMs;
        public final float distanceMeters;

        public Sample(long timeMs, float distanceMeters) {
            this.timeMs = timeMs;
            this.distanceMeters = distanceMeters;
        }

        public String toString() {
            return "Sample(timeMs=" + this.timeMs + ", distanceMeters=" + this.distanceMeters + ")";
        }

        public int hashCode() {
            return (Long.hashCode(this.timeMs) * 31) + Float.hashCode(this.distanceMeters);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sample)) {
                return false;
            }
            Sample sample = (Sample) other;
            // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, consistent with
            // Float.hashCode.
            return this.timeMs == sample.timeMs && Float.compare(this.distanceMeters, sample.distanceMeters) == 0;
        }
    }
}
