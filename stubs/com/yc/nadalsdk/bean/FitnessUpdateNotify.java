// Stand-in for the nadal watch SDK's fitness data update report (update type bits) (com.yc.nadalsdk.bean.FitnessUpdateNotify),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class FitnessUpdateNotify {
    private int type;

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
