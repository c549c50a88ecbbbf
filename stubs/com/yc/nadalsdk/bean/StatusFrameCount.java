// Stand-in for the nadal watch SDK's status frame count (com.yc.nadalsdk.bean.StatusFrameCount), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class StatusFrameCount {
    private int count;

    public void setCount(int count) { this.count = count; }
}
