// Stand-in for the nadal watch SDK's auto mood (com.yc.nadalsdk.bean.AutoMood), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoMood {
    private boolean enable;

    public AutoMood() {
    }

    public AutoMood(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
