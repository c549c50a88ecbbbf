// Stand-in for the nadal watch SDK's factory reset answer of the watch (com.yc.nadalsdk.bean.DeviceResetNotify),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceResetNotify {
    private boolean resetResult;

    public boolean getResetResult() { return resetResult; }

    public void setResetResult(boolean resetResult) { this.resetResult = resetResult; }
}
