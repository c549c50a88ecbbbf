// Stand-in for the nadal watch SDK's current minute of activity data (time in seconds, blood oxygen, heart rates) (com.yc.nadalsdk.bean.MotionCurrentMinute),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionCurrentMinute {
    private int timesStamp;
    private int bloodOxygen;
    private int dynamicHeartRate;
    private int restingHeartRate;
    private int heartRateMin;
    private int heartRateMax;

    public int getTimesStamp() { return timesStamp; }

    public void setTimesStamp(int timesStamp) { this.timesStamp = timesStamp; }

    public int getBloodOxygen() { return bloodOxygen; }

    public void setBloodOxygen(int bloodOxygen) { this.bloodOxygen = bloodOxygen; }

    public int getDynamicHeartRate() { return dynamicHeartRate; }

    public void setDynamicHeartRate(int dynamicHeartRate) { this.dynamicHeartRate = dynamicHeartRate; }

    public int getRestingHeartRate() { return restingHeartRate; }

    public void setRestingHeartRate(int restingHeartRate) { this.restingHeartRate = restingHeartRate; }

    public int getHeartRateMin() { return heartRateMin; }

    public void setHeartRateMin(int heartRateMin) { this.heartRateMin = heartRateMin; }

    public int getHeartRateMax() { return heartRateMax; }

    public void setHeartRateMax(int heartRateMax) { this.heartRateMax = heartRateMax; }
}
