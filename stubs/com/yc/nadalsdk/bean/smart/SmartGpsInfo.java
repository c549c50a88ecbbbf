// Stand-in for the nadal watch SDK's smart gps info (com.yc.nadalsdk.bean.smart.SmartGpsInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class SmartGpsInfo {
    private int latitude;
    private int longitude;

    public int getLatitude() { return latitude; }

    public void setLatitude(int latitude) { this.latitude = latitude; }

    public int getLongitude() { return longitude; }

    public void setLongitude(int longitude) { this.longitude = longitude; }
}
