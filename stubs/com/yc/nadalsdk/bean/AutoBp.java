// Stand-in for the nadal watch SDK's auto bp (com.yc.nadalsdk.bean.AutoBp), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoBp {
    private boolean enable;

    public AutoBp() {
    }

    public AutoBp(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
