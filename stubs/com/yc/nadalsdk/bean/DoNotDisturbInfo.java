// Stand-in for the nadal watch SDK's do-not-disturb setting (timed switch and time window) (com.yc.nadalsdk.bean.DoNotDisturbInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DoNotDisturbInfo {
    private boolean timingEnable;
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;

    public boolean getTimingEnable() { return timingEnable; }

    public void setTimingEnable(boolean timingEnable) { this.timingEnable = timingEnable; }

    public int getFromTimeHour() { return fromTimeHour; }

    public void setFromTimeHour(int fromTimeHour) { this.fromTimeHour = fromTimeHour; }

    public int getFromTimeMinute() { return fromTimeMinute; }

    public void setFromTimeMinute(int fromTimeMinute) { this.fromTimeMinute = fromTimeMinute; }

    public int getToTimeHour() { return toTimeHour; }

    public void setToTimeHour(int toTimeHour) { this.toTimeHour = toTimeHour; }

    public int getToTimeMinute() { return toTimeMinute; }

    public void setToTimeMinute(int toTimeMinute) { this.toTimeMinute = toTimeMinute; }
}
