// Stand-in for the nadal watch SDK's phone location sent to the watch (time in seconds) (com.yc.nadalsdk.bean.GpsCoordinates),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class GpsCoordinates {
    private int timestamp;
    private double latitude;
    private double longitude;

    public int getTimestamp() { return timestamp; }

    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }
}
