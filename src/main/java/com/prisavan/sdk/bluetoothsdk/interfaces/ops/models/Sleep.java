/*
 * Splits a time-ordered list of sleep stage points into sessions and stores each session's totals.
 * addUp walks the points once. An Enter point opens a new Sleep. Each later point charges the time
 * since its predecessor to the predecessor's stage when that stage is Deep, Light, Awake or REM.
 * An Exit point closes the session, which is kept only if it ends after it starts. Durations are
 * differences of point times, so they are in milliseconds for points built by SleepPoint's byte
 * constructor.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.ArrayList;
import java.util.List;

public class Sleep {
    private long startTime;
    private long endTime;
    private long awakeDuration;
    private long lightDuration;
    private long deepDuration;
    private long remDuration;
    private long totalDuration;
    private int awakeCount;


    /**
     * Points of this session in input order, beginning with its Enter point.
     */
    private List<SleepPoint> sleepPointList;


    /**
     * Returns an empty list for null or empty input. Example in milliseconds: Enter 1000, Light
     * 61000, Awake 121000, Light 181000, Exit 241000 gives awake 60000 + 60000, light 60000 +
     * 60000, total 240000 and awakeCount 2 - 1 = 1.
     */
    public static List<Sleep> addUp(List<SleepPoint> points) {
        List<Sleep> sleeps = new ArrayList<>();
        if (points == null || points.size() == 0) {
            return sleeps;
        }

        Sleep sleep = new Sleep();

        long lastTime = 0;
        SleepPointState lastState = SleepPointState.Awake;
        int awakeCount = 0;

        for (int i = 0; i < points.size(); i++) {
            SleepPoint point = points.get(i);
            long time = point.getTime();

            if (point.getState() == SleepPointState.Enter) {
                // Resetting to Awake charges the gap from Enter to the next point to awake time
                // and counts it as an awakening, which the minus one at save time takes back.
                lastState = SleepPointState.Awake;
                awakeCount = 0;
                sleep = new Sleep();
                sleep.setStartTime(point.getTime());
                sleep.setSleepPointList(new ArrayList<SleepPoint>());
                sleep.getSleepPointList().add(point);
            } else {
                // The point is appended only inside one of these four branches, so when the
                // earlier state is PRE or Exit the point is neither listed nor timed.
                if (lastState == SleepPointState.Deep) {
                    sleep.deepDuration = sleep.deepDuration + (time - lastTime);
                    sleep.getSleepPointList().add(point);
                } else if (lastState == SleepPointState.Light) {
                    sleep.lightDuration = sleep.lightDuration + (time - lastTime);
                    sleep.getSleepPointList().add(point);
                } else if (lastState == SleepPointState.Awake) {
                    sleep.awakeDuration = sleep.awakeDuration + (time - lastTime);
                    sleep.getSleepPointList().add(point);
                    awakeCount = awakeCount + 1;
                } else if (lastState == SleepPointState.REM) {
                    sleep.remDuration = sleep.remDuration + (time - lastTime);
                    sleep.getSleepPointList().add(point);
                }

                lastState = point.getState();

                if (point.getState() == SleepPointState.Exit) {
                    sleep.setEndTime(point.getTime());
                    // Sessions with no positive length are dropped. awakeCount is reset at each
                    // Enter and when a session is kept.
                    if (sleep.getEndTime() > sleep.getStartTime()) {
                        awakeCount = awakeCount - 1;
                        sleep.setAwakeCount(awakeCount);
                        // The stage sums telescope, so the total equals end minus start when every
                        // interval landed in one of the four buckets.
                        sleep.totalDuration = sleep.getAwakeDuration() + sleep.lightDuration
                            + sleep.deepDuration + sleep.remDuration;
                        sleeps.add(sleep);
                        awakeCount = 0;
                    }
                }
            }
            // Updated for every point, including Enter, so a session's first interval is measured
            // from its Enter point.
            lastTime = time;
        }
        return sleeps;
    }

    public static void main(String[] args) {
        System.out.println(1);
    }

    public int getAwakeCount() {
        return awakeCount;
    }

    public long getAwakeDuration() {
        return awakeDuration;
    }

    public long getDeepDuration() {
        return deepDuration;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLightDuration() {
        return lightDuration;
    }

    public long getRemDuration() {
        return remDuration;
    }

    /**
     * Creates an empty list on first use, so addUp can append to the initial Sleep that precedes
     * any Enter.
     */
    public List<SleepPoint> getSleepPointList() {
        if (sleepPointList == null) {
            sleepPointList = new ArrayList<>();
        }
        return sleepPointList;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setAwakeCount(int awakeCount) {
        this.awakeCount = awakeCount;
    }

    public void setAwakeDuration(long awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public void setDeepDuration(long deepDuration) {
        this.deepDuration = deepDuration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLightDuration(long lightDuration) {
        this.lightDuration = lightDuration;
    }

    public void setRemDuration(long remDuration) {
        this.remDuration = remDuration;
    }

    public void setSleepPointList(List<SleepPoint> sleepPointList) {
        this.sleepPointList = sleepPointList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Override
    public String toString() {
        return "Sleep{" +
            "startTime=" + startTime +
            ", endTime=" + endTime +
            ", awakeDuration=" + awakeDuration +
            ", lightDuration=" + lightDuration +
            ", deepDuration=" + deepDuration +
            ", remDuration=" + remDuration +
            ", totalDuration=" + totalDuration +
            ", awakeCount=" + awakeCount +
            ", sleepPointList=" + sleepPointList +
            '}';
    }
}
