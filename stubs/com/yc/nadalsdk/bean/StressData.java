// Stand-in for the nadal watch SDK's stress data (com.yc.nadalsdk.bean.StressData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class StressData {
    private String calendar;
    private String calendarTime;
    private int pressureValue;
    private int time;

    public String getCalendar() { return calendar; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public String getCalendarTime() { return calendarTime; }

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public int getPressureValue() { return pressureValue; }

    public void setPressureValue(int pressureValue) { this.pressureValue = pressureValue; }

    public int getTime() { return time; }

    public void setTime(int time) { this.time = time; }
}
