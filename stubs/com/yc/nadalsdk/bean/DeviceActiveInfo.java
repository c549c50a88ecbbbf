// Stand-in for the nadal watch SDK's device activation state (com.yc.nadalsdk.bean.DeviceActiveInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceActiveInfo {
    private int activeState;

    public DeviceActiveInfo() {
    }

    public DeviceActiveInfo(int activeState) {
        this.activeState = activeState;
    }

    public int getActiveState() { return activeState; }

    public void setActiveState(int activeState) { this.activeState = activeState; }
}
