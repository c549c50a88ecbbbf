// Stand-in for the nadal watch SDK's motion frame (com.yc.nadalsdk.bean.MotionFrame), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class MotionFrame {
    private List<FrameItem> frameItemList;
    private int startTime;
    private int index;

    public List<FrameItem> getFrameItemList() { return frameItemList; }

    public void setFrameItemList(List<FrameItem> frameItemList) { this.frameItemList = frameItemList; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }


    public static class Content {
    }

    public static class FrameItem {
    }
}
