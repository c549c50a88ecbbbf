/*
 * One GPS fix from one device: latitude, longitude and a timestamp. Fixes are ordered by the
 * timestamp so a track can be sorted into time order. Coordinates are stored as given, with no
 * range check.
 */
package com.evvirio.bluetooth.save_data.gpsdata;

public class GpsDataCache implements Comparable<GpsDataCache> {

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    /**
     * 时间戳
     */
    private long currentTime;

    /**
     * 设备Mac地址
     */
    private String deviceMacAddress;

    /**
     * Argument order is latitude, then longitude, then time and address; swapping the two doubles
     * still compiles.
     */
    public GpsDataCache(double latitude, double longitude, long currentTime, String deviceMacAddress) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentTime = currentTime;
        this.deviceMacAddress = deviceMacAddress;
    }

    public String getDeviceMacAddress() {
        return this.deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Labels the output "GpsData" and leaves out the device address.
     */
    @Override
    public String toString() {
        return "GpsData{" +
            "latitude=" + latitude +
            ", longitude=" + longitude +
            ", currentTime=" + currentTime +
            '}';
    }

    public GpsDataCache() {
    }


    /**
     * Ascending by currentTime, e.g. a fix at 5000 sorts after one at 3000 (returns 1); a null
     * argument compares as 0, equal.
     */
    @Override
    public int compareTo(GpsDataCache o) {
        if (o != null) {
            return currentTime > o.currentTime ? 1 : (currentTime == o.currentTime ? 0 : -1);
        } else {
            return 0;
        }
    }
}
