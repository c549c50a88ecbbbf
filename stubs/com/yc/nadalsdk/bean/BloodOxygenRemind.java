// Stand-in for the nadal watch SDK's low blood oxygen reminder (enable flag and limit) (com.yc.nadalsdk.bean.BloodOxygenRemind),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class BloodOxygenRemind {
    private boolean enable;
    private int limit;

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public int getLimit() { return limit; }

    public void setLimit(int limit) { this.limit = limit; }
}
