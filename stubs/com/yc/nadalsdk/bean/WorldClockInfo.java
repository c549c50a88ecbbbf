// Stand-in for the nadal watch SDK's world clock city (name and zone offset in hours) (com.yc.nadalsdk.bean.WorldClockInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorldClockInfo {
    private String cityName;
    private float timeZone;

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public float getTimeZone() { return timeZone; }

    public void setTimeZone(float timeZone) { this.timeZone = timeZone; }
}
