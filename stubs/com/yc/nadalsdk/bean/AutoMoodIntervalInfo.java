// Stand-in for the nadal watch SDK's auto mood interval info (com.yc.nadalsdk.bean.AutoMoodIntervalInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoMoodIntervalInfo {
    private int interval;

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }
}
