package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 实时同步数据
 */
public class ActivityRealtimeData {

    /** 步数 */
    public final long step;

    /** 距离 */
    public final long distance;

    /** 热量 */
    public final long calorie;

    /** 持续时间 */
    public final long duration;

    /** 数据条数 */
    public final long count;

    /**
     * Constructs a new ActivityRealtimeData with the specified step count, distance, calorie count,
     * duration, and data point count.
     *
     * @param step The total step count
     * @param distance The distance
     * @param calorie The calorie count
     * @param duration The duration
     * @param count The number of data points
     */
    public ActivityRealtimeData(long step, long distance, long calorie, long duration, long count) {
        // All fields are final and stored exactly as passed, with no range check or unit
        // conversion.
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.duration = duration;
        this.count = count;
    }

    @Override
    public String toString() {
        return "ActivityRealtimeData{"
                + "step="
                + step
                + ", distance="
                + distance
                + ", calorie="
                + calorie
                + ", duration="
                + duration
                + ", count="
                + count
                + '}';
    }
}
