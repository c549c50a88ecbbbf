// Stand-in for the nadal watch SDK's battery report (percent of the watch and of the other part, charge status) (com.yc.nadalsdk.bean.BatteryInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class BatteryInfo {
    private int percents;
    private int otherPercents;
    private int status;
    private int lastFullChargedTime;
    private int lastChargedDurationTime;
    private int lastChargedTime;
    private boolean lowBatteryAlert;

    public int getPercents() { return percents; }

    public void setPercents(int percents) { this.percents = percents; }

    public int getOtherPercents() { return otherPercents; }

    public void setOtherPercents(int otherPercents) { this.otherPercents = otherPercents; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public void setLastFullChargedTime(int lastFullChargedTime) { this.lastFullChargedTime = lastFullChargedTime; }

    public void setLastChargedDurationTime(int lastChargedDurationTime) { this.lastChargedDurationTime = lastChargedDurationTime; }

    public void setLastChargedTime(int lastChargedTime) { this.lastChargedTime = lastChargedTime; }

    public void setLowBatteryAlert(boolean lowBatteryAlert) { this.lowBatteryAlert = lowBatteryAlert; }
}
