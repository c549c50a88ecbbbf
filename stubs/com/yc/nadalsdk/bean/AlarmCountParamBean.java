// Stand-in for the nadal watch SDK's alarm limits of the watch (most alarms) (com.yc.nadalsdk.bean.AlarmCountParamBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AlarmCountParamBean {
    private int count;

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }
}
