// Stand-in for the nadal watch SDK's stress file request (com.yc.nadalsdk.bean.StressFileRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class StressFileRequest {
    private int endTime;
    private int startTime;

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }
}
