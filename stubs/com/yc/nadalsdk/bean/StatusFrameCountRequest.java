// Stand-in for the nadal watch SDK's status frame count request (com.yc.nadalsdk.bean.StatusFrameCountRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class StatusFrameCountRequest {

    private int startTime;

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }
    private int endTime;

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }
}
