// Stand-in for the nadal watch SDK's state frame index (com.yc.nadalsdk.bean.StateFrameIndex), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class StateFrameIndex {
    private int endTime;
    private int startTime;
    private int frameCount;

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public void setFrameCount(int frameCount) { this.frameCount = frameCount; }
}
