/*
 * Holds one device's heart-rate summary for one recorded date: the HeartData list plus stored max,
 * min and average rates. The three rates come from the constructor or setters and are never
 * recomputed from the list, so they stay whatever the caller wrote. Records sort by recordDate,
 * letting callers order days chronologically.
 */
package com.evvirio.bluetooth.save_data.heartdata;

import java.util.List;

public class HeartDataCache implements Comparable<HeartDataCache> {

    /**
     * 记录日期，时间戳
     */
    private long recordDate;

    /**
     * 设备Mac地址
     */
    private String deviceMacAddress;

    /**
     * 数据列表
     */
    private List<HeartData> dataList;

    /**
     * 最大心率
     */
    private int maxHeartRate;

    /**
     * 最小心率
     */
    private int minHeartRate;

    /**
     * 平均心率
     */
    private int averageHeartRate;


    /**
     * Keeps the list reference as given and takes the three rates without checking that min <=
     * average <= max.
     */
    public HeartDataCache(long recordDate, String deviceMacAddress, List<HeartData> dataList, int maxHeartRate, int minHeartRate, int averageHeartRate) {
        this.recordDate = recordDate;
        this.deviceMacAddress = deviceMacAddress;
        this.dataList = dataList;
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
        this.averageHeartRate = averageHeartRate;
    }

    public long getRecordDate() {
        return this.recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    /**
     * Returns the held list itself, not a copy; it is null when built with the no-arg constructor
     * and not yet set.
     */
    public List<HeartData> getDataList() {
        return this.dataList;
    }

    public void setDataList(List<HeartData> dataList) {
        this.dataList = dataList;
    }

    public int getMaxHeartRate() {
        return this.maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return this.minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getAverageHeartRate() {
        return this.averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    @Override
    public String toString() {
        // Includes the full data list through its toString, so the output grows with the number of
        // readings.
        return "HeartDataCache{" +
            "recordDate=" + recordDate +
            ", deviceMacAddress='" + deviceMacAddress + '\'' +
            ", dataList=" + dataList +
            ", maxHeartRate=" + maxHeartRate +
            ", minHeartRate=" + minHeartRate +
            ", averageHeartRate=" + averageHeartRate +
            '}';
    }

    public HeartDataCache() {
    }

    /**
     * Compares recordDate only, not sample times. For example, two records dated 100 give 0 even
     * for different devices, since deviceMacAddress is not compared. A null argument also compares
     * as 0.
     */
    @Override
    public int compareTo(HeartDataCache o) {
        if (o != null) {
            return recordDate > o.recordDate ? 1 : (recordDate == o.recordDate ? 0 : -1);
        } else {
            return 0;
        }
    }
}
