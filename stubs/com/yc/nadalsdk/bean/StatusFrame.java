// Stand-in for the nadal watch SDK's status frame (com.yc.nadalsdk.bean.StatusFrame), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class StatusFrame {
    private int frameItems;
    private int index;

    public int getFrameItems() { return frameItems; }

    public void setFrameItems(int frameItems) { this.frameItems = frameItems; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }


    public static class FrameItem {
    }
}
