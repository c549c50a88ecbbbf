package com.evvirio.bluetooth.model;

/**
 * One resting heart rate reading handed to callers: the rate and the time it was taken.
 */
public class RestingHeart {
    int heartRate;

    long time;

    public int getHeartRate() {
        return this.heartRate;
    }

    public long getTime() {
        return this.time;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
