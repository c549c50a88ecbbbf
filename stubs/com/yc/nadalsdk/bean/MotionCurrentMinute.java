// Stand-in for the nadal watch SDK's current minute of activity data (time in seconds, blood oxygen) (com.yc.nadalsdk.bean.MotionCurrentMinute),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionCurrentMinute {
    private int timesStamp;
    private int bloodOxygen;

    public int getTimesStamp() { return timesStamp; }

    public void setTimesStamp(int timesStamp) { this.timesStamp = timesStamp; }

    public int getBloodOxygen() { return bloodOxygen; }

    public void setBloodOxygen(int bloodOxygen) { this.bloodOxygen = bloodOxygen; }
}
