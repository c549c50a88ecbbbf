// Stand-in for the nadal watch SDK's auto stress config (com.yc.nadalsdk.bean.AutoStressConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoStressConfig {
    private boolean enable;
    private int interval;

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }
}
