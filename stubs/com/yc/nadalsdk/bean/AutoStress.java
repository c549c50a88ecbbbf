// Stand-in for the nadal watch SDK's automatic stress measuring switch (com.yc.nadalsdk.bean.AutoStress),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoStress {
    private boolean enable;

    public AutoStress() {}

    public AutoStress(boolean enable) { this.enable = enable; }

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
