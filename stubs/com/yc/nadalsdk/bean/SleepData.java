// Stand-in for the nadal watch SDK's sleep data (com.yc.nadalsdk.bean.SleepData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class SleepData {
    private String calendarTime;
    private int endTime;
    private int sleepTime;
    private int sleepType;
    private int startTime;
    private int time;

    public String getCalendarTime() { return calendarTime; }

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getSleepTime() { return sleepTime; }

    public void setSleepTime(int sleepTime) { this.sleepTime = sleepTime; }

    public int getSleepType() { return sleepType; }

    public void setSleepType(int sleepType) { this.sleepType = sleepType; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getTime() { return time; }

    public void setTime(int time) { this.time = time; }
    private String calendar;

    public String getCalendar() { return calendar; }

    public void setCalendar(String calendar) { this.calendar = calendar; }
    private boolean snooze;

    public boolean getSnooze() { return snooze; }

    public void setSnooze(boolean snooze) { this.snooze = snooze; }
}
