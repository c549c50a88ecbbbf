// Stand-in for the nadal watch SDK's auto blood sugar (com.yc.nadalsdk.bean.AutoBloodSugar), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AutoBloodSugar {
    private boolean enable;

    public AutoBloodSugar() {
    }

    public AutoBloodSugar(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
