/*
 * greenDAO entity for one resting heart-rate sample. recordDate groups samples by day (that day's
 * midnight) while time marks the sample itself, so many rows may share one recordDate. It declares
 * no @Id and, unlike the other cache classes, implements no Comparable, so sorting needs an
 * explicit Comparator.
 */
package com.evvirio.bluetooth.save_data.restingheart;

import com.evvirio.bluetooth.model.StringAppendHelper;

import org.greenrobot.greendao.annotation.Entity;

/**
 * 功能描述：静息心率的缓存数据
 */
@Entity
public class RestingRateCache
{

    private long    recordDate; //记录的日期（该天0点）
    private int     heartRate; //当前的心率
    /**
     * This differs from recordDate. A sample taken in the afternoon keeps recordDate at that day's
     * midnight and time at the exact moment it was taken.
     */
    private long    time; //当前的时间
    private String deviceMacAddress;

    public RestingRateCache(long recordDate, int heartRate, long time, String deviceMacAddress)
    {
        this.recordDate = recordDate;
        this.heartRate = heartRate;
        this.time = time;
        this.deviceMacAddress = deviceMacAddress;
    }

    public RestingRateCache()
    {
    }

    @Override
    public String toString()
    {
        // Every field is written in declaration order, and deviceMacAddress is passed separately
        // to StringAppendHelper.appendTwoStrings.
        return StringAppendHelper.appendTwoStrings(new StringBuilder("RestingRateCache{")
            .append("recordDate=").append(recordDate).append(", heartRate=").append(heartRate)
            .append(", time=").append(time).append(", deviceMacAddress='"), deviceMacAddress, "'}");
    }

    public String getDeviceMacAddress()
    {
        return deviceMacAddress;
    }

    public int getHeartRate()
    {
        return heartRate;
    }

    public long getRecordDate()
    {
        return recordDate;
    }

    public long getTime()
    {
        return time;
    }

    public void setDeviceMacAddress(String deviceMacAddress)
    {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setHeartRate(int heartRate)
    {
        this.heartRate = heartRate;
    }

    public void setRecordDate(long recordDate)
    {
        this.recordDate = recordDate;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

}
