/*
 * A mutable holder for one sleep record with a time, a start time, an integer sleep type and a
 * device MAC address. It is filled either by the four-argument constructor or by the no-arg
 * constructor plus setters, and compareTo orders records by time alone.
 */
package com.evvirio.bluetooth.save_data.tempSleep;

public class TempSleepCache implements Comparable<TempSleepCache> {

    private long time,startTime;
    private int sleepType;
    private String deviceMacAddress;

    public TempSleepCache(long time, long startTime, int sleepType, String deviceMacAddress) {
        this.time = time;
        this.startTime = startTime;
        this.sleepType = sleepType;
        this.deviceMacAddress = deviceMacAddress;
    }

    /**
     * Orders by time only: 500 against 900 gives -1, and equal times give 0 whatever startTime or
     * sleepType hold. A null argument also gives 0.
     */
    @Override
    public int compareTo(TempSleepCache temp) {
        if (null != temp) {
            if (time > temp.time) {
                return 1;
            } else if (time == temp.time) {
                return 0;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    public TempSleepCache() {
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public int getSleepType() {
        return sleepType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTime() {
        return time;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
