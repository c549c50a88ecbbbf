// Stand-in for the nadal watch SDK's heart rate interval config (com.yc.nadalsdk.bean.HeartRateIntervalConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HeartRateIntervalConfig {

    private int interval;

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }
    private boolean enable;

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
