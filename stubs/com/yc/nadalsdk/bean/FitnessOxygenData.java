// Stand-in for the nadal watch SDK's FitnessOxygenData (com.yc.nadalsdk.bean), not served by the registry:
// one minute's blood oxygen of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessOxygenData {
    private String calendarTime;
    private String calendar;
    private int time;
    private int oxygenValue;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setOxygenValue(int oxygenValue) { this.oxygenValue = oxygenValue; }
}
