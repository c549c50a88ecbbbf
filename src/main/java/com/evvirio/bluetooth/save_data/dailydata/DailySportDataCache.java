/*
 * Holds one day's sport record for one device: a date stamp, the device address, a list of
 * DailySportData entries and four day totals for steps, duration, distance and kcal. Each field is
 * a plain value set through the all-fields constructor or the setters. Nothing here recomputes the
 * totals from the list, so callers must keep them matched themselves.
 */
package com.evvirio.bluetooth.save_data.dailydata;

import java.util.List;

public class DailySportDataCache {

    /**
     * Returns the held list reference itself, so changes made through it show up in this object;
     * it is null after the no-arg constructor until setDataList runs.
     */
    public List<DailySportData> getDataList() {
        return this.dataList;
    }

    public long getRecordDate() {
        return this.recordDate;
    }


    /**
     * 记录日期 日期时间戳
     */
    private long recordDate;

    /**
     * 设备Mac地址
     */
    private String deviceMacAddress;

    /**
     * 数据列表
     */
    private List<DailySportData> dataList;

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public void setDataList(List<DailySportData> dataList) {
        this.dataList = dataList;
    }

    public int getTotalDur() {
        return totalDur;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalKcal() {
        return totalKcal;
    }

    public void setTotalDur(int totalDur) {
        this.totalDur = totalDur;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalKcal(int totalKcal) {
        this.totalKcal = totalKcal;
    }

    /**
     * Keeps the given list by reference, not a copy, and takes each total as passed with no check
     * against the list contents.
     */
    public DailySportDataCache(long recordDate, String deviceMacAddress, List<DailySportData> dataList, int totalSteps, int totalDur, int totalDistance, int totalKcal) {
        this.recordDate = recordDate;
        this.deviceMacAddress = deviceMacAddress;
        this.dataList = dataList;
        this.totalSteps = totalSteps;
        this.totalDur = totalDur;
        this.totalDistance = totalDistance;
        this.totalKcal = totalKcal;
    }


    /**
     * 总步数
     */
    private int totalSteps;


    /**
     * 当日总运动时间
     */
    private int totalDur;

    /**
     * 当日总运动里程
     */
    private int totalDistance;

    /**
     * 当日总消耗热量
     */
    private int totalKcal;


    @Override
    public String toString() {
        // Prints every field, including the whole list through its own toString, so a long day
        // list gives a long string.
        return "DailySportDataCache{" +
            "recordDate=" + recordDate +
            ", deviceMacAddress='" + deviceMacAddress + '\'' +
            ", dataList=" + dataList +
            ", totalSteps=" + totalSteps +
            ", totalDur=" + totalDur +
            ", totalDistance=" + totalDistance +
            ", totalKcal=" + totalKcal +
            '}';
    }

    /**
     * Leaves recordDate and all totals at 0, and the address and list null, until setters run.
     */
    public DailySportDataCache() {
    }
}
