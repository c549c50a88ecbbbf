// Stand-in for the nadal watch SDK's drink water reminder (switch, time window, interval in minutes) (com.yc.nadalsdk.bean.DrinkWaterRemindInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DrinkWaterRemindInfo {
    private boolean remindSwitch;
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;
    private int remindInterval;
    private boolean lunchBreakSwitch;
    private int noRemindFromTimeHour;
    private int noRemindFromTimeMinute;
    private int noRemindToTimeHour;
    private int noRemindToTimeMinute;

    public boolean getRemindSwitch() { return remindSwitch; }

    public void setRemindSwitch(boolean remindSwitch) { this.remindSwitch = remindSwitch; }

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

    public boolean getLunchBreakSwitch() { return lunchBreakSwitch; }

    public void setLunchBreakSwitch(boolean lunchBreakSwitch) { this.lunchBreakSwitch = lunchBreakSwitch; }

    public int getNoRemindFromTimeHour() { return noRemindFromTimeHour; }

    public void setNoRemindFromTimeHour(int noRemindFromTimeHour) { this.noRemindFromTimeHour = noRemindFromTimeHour; }

    public int getNoRemindFromTimeMinute() { return noRemindFromTimeMinute; }

    public void setNoRemindFromTimeMinute(int noRemindFromTimeMinute) { this.noRemindFromTimeMinute = noRemindFromTimeMinute; }

    public int getNoRemindToTimeHour() { return noRemindToTimeHour; }

    public void setNoRemindToTimeHour(int noRemindToTimeHour) { this.noRemindToTimeHour = noRemindToTimeHour; }

    public int getNoRemindToTimeMinute() { return noRemindToTimeMinute; }

    public void setNoRemindToTimeMinute(int noRemindToTimeMinute) { this.noRemindToTimeMinute = noRemindToTimeMinute; }
}
