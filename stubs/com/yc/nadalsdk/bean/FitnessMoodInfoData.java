// Stand-in for the nadal watch SDK's FitnessMoodInfoData (com.yc.nadalsdk.bean), not served by the registry:
// one minute's mood of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessMoodInfoData {
    private String calendarTime;
    private String calendar;
    private int time;
    private int moodValue;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setMoodValue(int moodValue) { this.moodValue = moodValue; }
}
