// Stand-in for the nadal watch SDK's auto bp interval info (com.yc.nadalsdk.bean.AutoBpIntervalInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoBpIntervalInfo {
    private int interval;

    public AutoBpIntervalInfo() {
    }

    public AutoBpIntervalInfo(int interval) {
        this.interval = interval;
    }

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }
}
