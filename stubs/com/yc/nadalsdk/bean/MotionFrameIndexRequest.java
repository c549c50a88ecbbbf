// Stand-in for the nadal watch SDK's motion frame index request (com.yc.nadalsdk.bean.MotionFrameIndexRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionFrameIndexRequest {
    private int endTime;
    private String fileName;
    private int startTime;

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }
}
