/*
 * Records a sleep score with the start and end time it covers. Nothing checks that endTime follows
 * startTime, and the class defines no ordering.
 */
package com.evvirio.bluetooth.model;

public class EABleSleepScore {
    private int sleepScore;
    private long startTime;
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public int getSleepScore() {
        return sleepScore;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Prints all three fields for logging, for example EABleSleepScore{sleepScore=80, startTime=1,
     * endTime=2}.
     */
    @Override
    public String toString() {
        return "EABleSleepScore{" +
                "sleepScore=" + sleepScore +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
