// Stand-in for the nadal watch SDK's continuous heart rate switch (com.yc.nadalsdk.bean.ContinuousHeartRate),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ContinuousHeartRate {
    private Boolean enable;

    public ContinuousHeartRate() {}

    public ContinuousHeartRate(Boolean enable) { this.enable = enable; }

    public Boolean getEnable() { return enable; }

    public void setEnable(Boolean enable) { this.enable = enable; }
}
