// Stand-in for the nadal watch SDK's FitnessBpInfoData (com.yc.nadalsdk.bean), not served by the registry:
// one minute's blood pressure of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessBpInfoData {
    private String calendarTime;
    private String calendar;
    private int time;
    private int systolicPressure;
    private int diastolicPressure;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setSystolicPressure(int systolicPressure) { this.systolicPressure = systolicPressure; }

    public void setDiastolicPressure(int diastolicPressure) { this.diastolicPressure = diastolicPressure; }
}
