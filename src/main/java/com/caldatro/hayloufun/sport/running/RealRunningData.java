/*
 * Immutable snapshot of one running reading: its source, update time, step count, heart value,
 * kcal, distance, speed and duration, all set once in the constructor. equals and hashCode give it
 * value semantics over all eight fields, and hashCode and toString also fold in a pace term fixed
 * at 0.
 */
package com.caldatro.hayloufun.sport.running;

public final class RealRunningData {
    public final DataSource source;
    public final long updateTime;
    public final int step;
    public final int heart;
    public final float kcal;
    public final int distance;
    public final int speed;
    public final int duration;

    public RealRunningData(
        DataSource source,
        long updateTime,
        int step,
        int heart,
        float kcal,
        int distance,
        int speed,
        int duration
    ) {
        this.source = source;
        this.updateTime = updateTime;
        this.step = step;
        this.heart = heart;
        this.kcal = kcal;
        this.distance = distance;
        this.speed = speed;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealRunningData)) return false;
        RealRunningData other = (RealRunningData) o;
        // source is compared by reference; kcal goes through Float.compare, so NaN equals NaN and
        // 0.0f differs from -0.0f, which matches Float.hashCode below.
        return source == other.source
            && updateTime == other.updateTime
            && step == other.step
            && heart == other.heart
            && Float.compare(kcal, other.kcal) == 0
            && distance == other.distance
            && speed == other.speed
            && duration == other.duration;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier in the same order as equals; the constant
        // pace term shifts every hash alike, so it cannot give equal objects different hashes.
        int result = source.hashCode();
        result = 31 * result + Long.hashCode(updateTime);
        result = 31 * result + step;
        result = 31 * result + heart;
        result = 31 * result + Float.hashCode(kcal);
        result = 31 * result + distance;
        result = 31 * result + speed;
        // pace is always 0
        result = 31 * result + Integer.hashCode(0);
        result = 31 * result + duration;
        return result;
    }

    @Override
    public String toString() {
        return "RealRunningData(source=" + source
            + ", updateTime=" + updateTime
            + ", step=" + step
            + ", heart=" + heart
            + ", kcal=" + kcal
            + ", distance=" + distance
            + ", speed=" + speed
            + ", pace=0"
            + ", duration=" + duration
            + ")";
    }
}
