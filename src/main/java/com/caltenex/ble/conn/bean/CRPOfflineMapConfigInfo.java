/*
 * Holds a configuration record of available size, a center longitude and latitude, an int radius,
 * and a set of scales with a separate count. Each value is stored exactly as set. The class does
 * not check that scaleCount matches scales.length or that the coordinates lie in range.
 */
package com.caltenex.ble.conn.bean;

import java.util.Arrays;

/**
 * CRP离线地图配置信息bean
 */
public class CRPOfflineMapConfigInfo {
    /**
     * 可用空间大小
     */
    private int availableSize;

    private double longitude;
    private double latitude;
    private int radius;
    /**
     * 比例尺个数
     */
    private int scaleCount;
    /**
     * 缩放比例
     */
    private int[] scales;

    public int getAvailableSize() {
        return availableSize;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public int getScaleCount() {
        return scaleCount;
    }

    /**
     * Returns this same array, so changing its elements changes the bean. setScales likewise
     * stores the passed array without copying it.
     */
    public int[] getScales() {
        return scales;
    }

    public void setAvailableSize(int availableSize) {
        this.availableSize = availableSize;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setScaleCount(int scaleCount) {
        this.scaleCount = scaleCount;
    }

    public void setScales(int[] scales) {
        this.scales = scales;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the scale contents, e.g. [1, 2, 4], and prints null when scales
        // was never set.
        return "CRPOfflineMapConfigInfo{" +
                "availableSize=" + availableSize +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", radius=" + radius +
                ", scaleCount=" + scaleCount +
                ", scales=" + Arrays.toString(scales) +
                '}';
    }
}
