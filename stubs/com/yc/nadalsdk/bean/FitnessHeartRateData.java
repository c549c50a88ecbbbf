// Stand-in for the nadal watch SDK's FitnessHeartRateData (com.yc.nadalsdk.bean), not served by the registry:
// one minute of heart rate readings of a fitness history sync; the fields and the setters its callers use.
package com.yc.nadalsdk.bean;

public class FitnessHeartRateData {
    private String calendarTime;
    private String calendar;
    private int time;
    private int startTime;
    private int rate;
    private int heartRateMax;
    private int heartRateMin;
    private int restingHeartRate;
    private int dynamicHeartRate;
    private int heartRateAvg;
    private int restingHeartRateV2;
    private int restingHeartRateV3;

    public void setCalendarTime(String calendarTime) { this.calendarTime = calendarTime; }

    public void setCalendar(String calendar) { this.calendar = calendar; }

    public void setTime(int time) { this.time = time; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public void setRate(int rate) { this.rate = rate; }

    public void setHeartRateMax(int heartRateMax) { this.heartRateMax = heartRateMax; }

    public void setHeartRateMin(int heartRateMin) { this.heartRateMin = heartRateMin; }

    public void setRestingHeartRate(int restingHeartRate) { this.restingHeartRate = restingHeartRate; }

    public void setDynamicHeartRate(int dynamicHeartRate) { this.dynamicHeartRate = dynamicHeartRate; }

    public void setHeartRateAvg(int heartRateAvg) { this.heartRateAvg = heartRateAvg; }

    public void setRestingHeartRateV2(int restingHeartRateV2) { this.restingHeartRateV2 = restingHeartRateV2; }

    public void setRestingHeartRateV3(int restingHeartRateV3) { this.restingHeartRateV3 = restingHeartRateV3; }
}
