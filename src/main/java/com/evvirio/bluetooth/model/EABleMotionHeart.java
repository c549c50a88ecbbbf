/*
 * Pairs a heart rate with a long timestamp as a plain mutable holder. It defines no ordering, and
 * toString prints stampTime before heartRate.
 */
package com.evvirio.bluetooth.model;

public class EABleMotionHeart {

    private int heartRate;
    private long stampTime;

    public int getHeartRate() {
        return heartRate;
    }

    public long getStampTime() {
        return stampTime;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setStampTime(long stampTime) {
        this.stampTime = stampTime;
    }

    @Override
    public String toString() {
        return "EABleMotionHeart{" +
                "stampTime=" + stampTime +
                ", heartRate=" + heartRate +
                '}';
    }
}
