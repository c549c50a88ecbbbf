/*
 * Groups a long start time with two int durations, cycleTime and keepTime, behind unchecked
 * getters and setters. The package-private fields can also be changed directly within this
 * package.
 */
package com.evvirio.bluetooth.model;

public class EABlePhysiologyData {
    long startTime;
    int cycleTime;
    int keepTime;

    public int getCycleTime() {
        return cycleTime;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCycleTime(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
