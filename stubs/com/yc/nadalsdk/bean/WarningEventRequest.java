// Stand-in for the nadal watch SDK's warning event request (com.yc.nadalsdk.bean.WarningEventRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WarningEventRequest {

    private int startTime;

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }
    private int endTime;

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }
    private int type;

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
