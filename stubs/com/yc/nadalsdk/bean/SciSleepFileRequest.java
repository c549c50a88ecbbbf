// Stand-in for the nadal watch SDK's sleep file query (time range in seconds) (com.yc.nadalsdk.bean.SciSleepFileRequest),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class SciSleepFileRequest {
    private int startTime;
    private int endTime;

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }
}
