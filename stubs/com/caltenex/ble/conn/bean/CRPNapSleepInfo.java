// Stand-in for the CRP watch SDK's nap (minutes of the day) (com.caltenex.ble.conn.bean.CRPNapSleepInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPNapSleepInfo {
    private int startTime;
    private int endTime;
    private int totalTime;

    public CRPNapSleepInfo(int startTime, int endTime, int totalTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalTime = totalTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
