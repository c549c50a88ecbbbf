// Stand-in for the nadal watch SDK's FitnessPaiInfoData (com.yc.nadalsdk.bean), not served by the registry:
// one minute's PAI values and HRV of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessPaiInfoData {
    private String calendarTime;
    private String calendar;
    private int time;
    private int lowPai;
    private int mediumPai;
    private int highPai;
    private int lowPaiDuration;
    private int mediumPaiDuration;
    private int highPaiDuration;
    private int hrvValue;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setLowPai(int lowPai) { this.lowPai = lowPai; }

    public void setMediumPai(int mediumPai) { this.mediumPai = mediumPai; }

    public void setHighPai(int highPai) { this.highPai = highPai; }

    public void setLowPaiDuration(int lowPaiDuration) { this.lowPaiDuration = lowPaiDuration; }

    public void setMediumPaiDuration(int mediumPaiDuration) { this.mediumPaiDuration = mediumPaiDuration; }

    public void setHighPaiDuration(int highPaiDuration) { this.highPaiDuration = highPaiDuration; }

    public void setHrvValue(int hrvValue) { this.hrvValue = hrvValue; }
}
