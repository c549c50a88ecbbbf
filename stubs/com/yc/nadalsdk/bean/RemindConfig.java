// Stand-in for the nadal watch SDK's heart rate high/low reminder (enable flag and limit) (com.yc.nadalsdk.bean.RemindConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RemindConfig {
    private boolean enable;
    private int warningLimit;

    public RemindConfig() {}

    public RemindConfig(boolean enable, int warningLimit) {
        this.enable = enable;
        this.warningLimit = warningLimit;
    }

    public boolean isEnable() { return enable; }
    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public int getWarningLimit() { return warningLimit; }

    public void setWarningLimit(int warningLimit) { this.warningLimit = warningLimit; }
}
