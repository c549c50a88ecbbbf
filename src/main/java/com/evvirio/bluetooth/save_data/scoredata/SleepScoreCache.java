package com.evvirio.bluetooth.save_data.scoredata;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SleepScoreCache {

    @Id
    private int sleepScore;

    private long startTime;

    private long endTime;

    private String deviceMacAddress;

    @Generated(hash = 1343796327)
    public SleepScoreCache(int sleepScore, long startTime, long endTime,
                           String deviceMacAddress) {
        this.sleepScore = sleepScore;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deviceMacAddress = deviceMacAddress;
    }

    @Generated(hash = 421684370)
    public SleepScoreCache() {
    }

    public String getDeviceMacAddress() {
        return this.deviceMacAddress;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getSleepScore() {
        return this.sleepScore;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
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
}
