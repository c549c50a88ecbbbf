// Stand-in for the nadal watch SDK's FitnessStepData (com.yc.nadalsdk.bean), not served by the registry:
// one minute of steps, calories and distance of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessStepData {
    private String calendarTime;
    private String calendar;
    private int time;
    private int startTime;
    private int endTime;
    private int calories;
    private int step;
    private int distance;
    private int offset;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public void setCalories(int calories) { this.calories = calories; }

    public void setStep(int step) { this.step = step; }

    public void setDistance(int distance) { this.distance = distance; }

    public void setOffset(int offset) { this.offset = offset; }
}
