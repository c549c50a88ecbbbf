// Stand-in for the nadal watch SDK's motion frame index (com.yc.nadalsdk.bean.MotionFrameIndex), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionFrameIndex {
    private int lastIndex;

    public int getLastIndex() { return lastIndex; }

    public void setLastIndex(int lastIndex) { this.lastIndex = lastIndex; }
}
