// Stand-in for the nadal watch SDK's workout record query (time range in seconds) (com.yc.nadalsdk.bean.RecordRequest),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RecordRequest {
    private int startTime;
    private int endTime;

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }
}
