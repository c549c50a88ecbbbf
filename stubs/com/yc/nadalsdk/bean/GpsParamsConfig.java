// Stand-in for the nadal watch SDK's phone GPS fix sent to the watch (times in seconds) (com.yc.nadalsdk.bean.GpsParamsConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class GpsParamsConfig {
    private int startTime;
    private int endTime;
    private double gpsLatitude;
    private double gpsLongitude;
    private float accuracy;
    private float bearing;
    private float speed;
    private int distance;
    private int totalDistance;
    private int altitude;
    private double gcj02Latitude;
    private double gcj02Longitude;

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public double getGpsLatitude() { return gpsLatitude; }

    public void setGpsLatitude(double gpsLatitude) { this.gpsLatitude = gpsLatitude; }

    public double getGpsLongitude() { return gpsLongitude; }

    public void setGpsLongitude(double gpsLongitude) { this.gpsLongitude = gpsLongitude; }

    public float getAccuracy() { return accuracy; }

    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }

    public float getBearing() { return bearing; }

    public void setBearing(float bearing) { this.bearing = bearing; }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public int getTotalDistance() { return totalDistance; }

    public void setTotalDistance(int totalDistance) { this.totalDistance = totalDistance; }

    public int getAltitude() { return altitude; }

    public void setAltitude(int altitude) { this.altitude = altitude; }

    public double getGcj02Latitude() { return gcj02Latitude; }

    public void setGcj02Latitude(double gcj02Latitude) { this.gcj02Latitude = gcj02Latitude; }

    public double getGcj02Longitude() { return gcj02Longitude; }

    public void setGcj02Longitude(double gcj02Longitude) { this.gcj02Longitude = gcj02Longitude; }
}
