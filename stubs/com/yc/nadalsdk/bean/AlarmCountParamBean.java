// Stand-in for the nadal watch SDK's alarm limits of the watch (most alarms) (com.yc.nadalsdk.bean.AlarmCountParamBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class AlarmCountParamBean {
    private int count;
    private List<Integer> functionBit;

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public void setFunctionBit(List<Integer> functionBit) { this.functionBit = functionBit; }
}
