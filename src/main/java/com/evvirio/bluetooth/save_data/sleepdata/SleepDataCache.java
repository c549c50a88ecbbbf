package com.evvirio.bluetooth.save_data.sleepdata;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

@Entity
public class SleepDataCache implements Comparable<SleepDataCache>
{
    //睡眠的开始日期（无论跨天与否，都是算作睡眠开始的当天）
    @Id
    private long startTime;

    //睡眠期间的主要数据
    @Convert(converter = SleepConvert.class, columnType = String.class)
    private List<SleepData> dataList;

    //设备mac地址
    private String deviceMacAddress;

    public long getStartTime()
    {
        return startTime;
    }

    public List<SleepData> getDataList()
    {
        return dataList;
    }

    @Generated(hash = 1761807657)
    public SleepDataCache(long startTime, List<SleepData> dataList,
            String deviceMacAddress)
    {
        this.startTime = startTime;
        this.dataList = dataList;
        this.deviceMacAddress = deviceMacAddress;
    }

    @Generated(hash = 157805128)
    public SleepDataCache()
    {
    }

    public String getDeviceMacAddress()
    {
        return deviceMacAddress;
    }

    public void setDataList(List<SleepData> dataList)
    {
        this.dataList = dataList;
    }

    public void setDeviceMacAddress(String deviceMacAddress)
    {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    @Override
    public int compareTo(SleepDataCache o)
    {

        if (o != null)
        {
            if (this.startTime > o.startTime)
            {
                return 1;
            }
            else if (this.startTime == o.startTime)
            {
                return 0;
            }
            else
            {
                return -1;
            }

        }
        return 0;

    }
}
