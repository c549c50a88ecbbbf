// Stand-in for the nadal watch SDK's glasses state info (com.yc.nadalsdk.bean.smart.GlassesStateInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class GlassesStateInfo {
    private long state;

    public long getState() { return state; }

    public void setState(long state) { this.state = state; }
}
