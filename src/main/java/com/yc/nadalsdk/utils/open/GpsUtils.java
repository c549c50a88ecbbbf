package com.yc.nadalsdk.utils.open;

import android.location.Location;

/**
 * Geographic helpers built on android.location. Every distance is in metres and every angle in
 * degrees unless stated otherwise.
 */
public class GpsUtils {
    /**
     * 方位角，单位为0.01度
     *
     * @param latitudeStart  起点纬度
     * @param longitudeStart 起点经度
     * @param latitudeEnd    终点纬度
     * @param longitudeEnd   终点经度
     * @return 方位角(度)乘以100后的值
     */
    public static short getBearingIncrement(double latitudeStart, double longitudeStart, double latitudeEnd, double longitudeEnd) {
        short fValue = 0;
        // distanceBetween needs at least two slots to fill results[1] with the initial bearing.
        // Index 0 receives the distance.
        float[] results = new float[4];
        Location.distanceBetween(latitudeStart, longitudeStart, latitudeEnd, longitudeEnd, results);
        // The initial bearing arrives in -180..180 and is shifted into 0..360, then kept in
        // hundredths of a degree. Example: -90 becomes 270, which returns 27000.
        fValue = (short) (Math.round((results[1] + 360) % 360 * 100f) / 100f * 100f);
        return fValue;
    }


    /**
     * 获取俩经纬度之间的距离(半正矢公式) 返回的单位是 米
     *
     * @param latA A点的纬度
     * @param lngA A点的经度
     * @param latB B点的纬度
     * @param lngB B点的经度
     * @return 两点之间的距离，单位为米
     */
    public static double getDistance(double latA, double lngA, double latB, double lngB) {
        // Equatorial radius in metres. A single sphere radius gives a haversine result that
        // differs slightly from the ellipsoidal distances below.
        double earthR = 6378137.;
        double radLatA = Math.toRadians(latA);
        double radLatB = Math.toRadians(latB);
        // The sign of the longitude difference does not matter because only its squared half-angle
        // sine is used.
        double deltaLng = Math.toRadians(lngA) - Math.toRadians(lngB);
        double sinLat = Math.pow(Math.sin((radLatA - radLatB) / 2.0), 2.0);
        double cosA = Math.cos(radLatA);
        double cosProduct = Math.cos(radLatB) * cosA;
        // d = 2R·asin(√(sin²(Δφ/2) + cosφA·cosφB·sin²(Δλ/2))).
        double distance = Math.asin(Math.sqrt(Math.pow(Math.sin(deltaLng / 2.0), 2.0) * cosProduct + sinLat)) * 2.0 * earthR;
        return distance;
    }

    /**
     * 获取俩纬度之间的距离 返回的单位是 米
     *
     * @param latA A点的纬度
     * @param lngA A点的经度
     * @param latB B点的纬度
     * @param lngB B点的经度
     * @return 两点之间的距离，单位为米
     */
    public static float getLatDistances(double latA, double lngA, double latB, double lngB) {
        // Only latitude is set and longitude stays 0, so this measures along the prime meridian.
        // lngA and lngB have no effect.
        Location location = new Location("");
        location.setLatitude(latA);
        Location location2 = new Location("");
        location2.setLatitude(latB);
        float f = location.distanceTo(location2);
        // Rounded to 0.1 m, so 123.46 becomes 123.5.
        float a2 = Math.round(f * 10f) / 10f;
        return a2;
    }


    /**
     * 获取俩经度之间的距离 返回的单位是 米
     *
     * @param latA A点的纬度
     * @param lngA A点的经度
     * @param latB B点的纬度
     * @param lngB B点的经度
     * @return 两点之间的距离，单位为米
     */
    public static float getLongDistances(double latA, double lngA, double latB, double lngB) {
        // Only longitude is set and latitude stays 0, so this measures along the equator. latA and
        // latB have no effect.
        Location location = new Location("");
        location.setLongitude(lngA);
        Location location2 = new Location("");
        location2.setLongitude(lngB);
        float f = location.distanceTo(location2);
        float a2 = Math.round(f * 10f) / 10f;
        return a2;
    }

    /**
     * 获取俩经纬度之间的距离 返回的单位是 米
     *
     * @param latA A点的纬度
     * @param lngA A点的经度
     * @param latB B点的纬度
     * @param lngB B点的经度
     * @return 两点之间的距离，单位为米
     */
    public static float getLongLatDistances(double latA, double lngA, double latB, double lngB) {
        Location location = new Location("");
        location.setLatitude(latA);
        location.setLongitude(lngA);
        Location location2 = new Location("");
        location2.setLatitude(latB);
        location2.setLongitude(lngB);
        float f = location.distanceTo(location2);
        float a2 = Math.round(f * 10f) / 10f;
        return a2;
    }

}
