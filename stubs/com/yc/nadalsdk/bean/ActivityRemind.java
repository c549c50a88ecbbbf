// Stand-in for the nadal watch SDK's sedentary reminder (switch, time window, interval, weekday bits) (com.yc.nadalsdk.bean.ActivityRemind),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ActivityRemind {
    private boolean enable;
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;
    private int remindInterval;
    private int cyclePeriod;

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public int getFromTimeHour() { return fromTimeHour; }

    public void setFromTimeHour(int fromTimeHour) { this.fromTimeHour = fromTimeHour; }

    public int getFromTimeMinute() { return fromTimeMinute; }

    public void setFromTimeMinute(int fromTimeMinute) { this.fromTimeMinute = fromTimeMinute; }

    public int getToTimeHour() { return toTimeHour; }

    public void setToTimeHour(int toTimeHour) { this.toTimeHour = toTimeHour; }

    public int getToTimeMinute() { return toTimeMinute; }

    public void setToTimeMinute(int toTimeMinute) { this.toTimeMinute = toTimeMinute; }

    public int getRemindInterval() { return remindInterval; }

    public void setRemindInterval(int remindInterval) { this.remindInterval = remindInterval; }

    public int getCyclePeriod() { return cyclePeriod; }

    public void setCyclePeriod(int cyclePeriod) { this.cyclePeriod = cyclePeriod; }
}
