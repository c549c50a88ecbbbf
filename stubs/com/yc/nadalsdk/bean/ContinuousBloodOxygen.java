// Stand-in for the nadal watch SDK's continuous blood oxygen switch (com.yc.nadalsdk.bean.ContinuousBloodOxygen),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ContinuousBloodOxygen {
    private boolean enable;

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
