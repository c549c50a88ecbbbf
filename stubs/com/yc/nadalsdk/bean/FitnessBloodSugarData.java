// Stand-in for the nadal watch SDK's FitnessBloodSugarData (com.yc.nadalsdk.bean), not served by the registry:
// one minute's blood sugar of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessBloodSugarData {
    private String calendarTime;
    private String calendar;
    private int time;
    private float bloodSugarValue;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setBloodSugarValue(float bloodSugarValue) { this.bloodSugarValue = bloodSugarValue; }
}
