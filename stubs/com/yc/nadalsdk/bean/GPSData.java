// Stand-in for the nadal watch SDK's GPS track point of a workout (com.yc.nadalsdk.bean.GPSData),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class GPSData {
    private String startTime;
    private double gpsLatitude;
    private double gpsLongitude;
    private double accuracy;
    private double bearing;
    private int speed;
    private double altitude;

    public String getStartTime() { return startTime; }

    public void setStartTime(String startTime) { this.startTime = startTime; }

    public double getGpsLatitude() { return gpsLatitude; }

    public void setGpsLatitude(double gpsLatitude) { this.gpsLatitude = gpsLatitude; }

    public double getGpsLongitude() { return gpsLongitude; }

    public void setGpsLongitude(double gpsLongitude) { this.gpsLongitude = gpsLongitude; }

    public void setAccuracy(double accuracy) { this.accuracy = accuracy; }

    public void setBearing(double bearing) { this.bearing = bearing; }

    public void setSpeed(int speed) { this.speed = speed; }

    public double getAltitude() { return altitude; }
}
