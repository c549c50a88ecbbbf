package com.evvirio.bluetooth.save_data.oxygendata;

import com.evvirio.bluetooth.model.StringBuilderHelper;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * 功能描述：代表每天的血氧记录
 */
@Entity
public class BloodOxygenCache implements Comparable<BloodOxygenCache>
{

    @Id
    private long recordDate; //某天血氧的时间戳（从某天的0点0分开始）

    private String  deviceMacAddress; //设备MAC地址
    private int maxSpo2; //晚上睡眠的最大血氧值
    private int minSpo2; //晚上睡眠的最小血氧值

    @Convert(converter = OxygenConvert.class, columnType = String.class)
    private List<Spo2RecordItem>  bloodDataList; //一天内血氧的记录

    @Generated(hash = 1667211449)
    public BloodOxygenCache(long recordDate, String deviceMacAddress,
            List<Spo2RecordItem> bloodDataList, int maxSpo2, int minSpo2)
    {
        this.recordDate = recordDate;
        this.deviceMacAddress = deviceMacAddress;
        this.bloodDataList = bloodDataList;
        this.maxSpo2 = maxSpo2;
        this.minSpo2 = minSpo2;
    }

    public BloodOxygenCache()
    {
    }

    @Override
    public String toString()
    {
        return StringBuilderHelper.appendIntAndChar(
            new StringBuilder("BloodOxygenCache{").append("time_stamp=").append(recordDate)
                .append(", deviceMacAddress='").append(deviceMacAddress).append('\'')
                .append(", bloodDataList=").append(bloodDataList).append(", maxSpo2=")
                .append(maxSpo2).append(", minSpo2="), minSpo2, '}');
    }

    public List<Spo2RecordItem> getBloodDataList()
    {
        return bloodDataList;
    }

    public String getDeviceMacAddress()
    {
        return deviceMacAddress;
    }

    public int getMaxSpo2()
    {
        return maxSpo2;
    }

    public int getMinSpo2()
    {
        return minSpo2;
    }

    public long getRecordDate()
    {
        return recordDate;
    }

    public void setBloodDataList(List<Spo2RecordItem> bloodDataList)
    {
        this.bloodDataList = bloodDataList;
    }

    public void setDeviceMacAddress(String deviceMacAddress)
    {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setMaxSpo2(int maxSpo2)
    {
        this.maxSpo2 = maxSpo2;
    }

    public void setMinSpo2(int minSpo2)
    {
        this.minSpo2 = minSpo2;
    }

    public void setRecordDate(long recordDate)
    {
        this.recordDate = recordDate;
    }

    @Override
    public int compareTo(BloodOxygenCache o)
    {

        if (o != null)
        {
            if (this.recordDate > o.recordDate)
            {
                return 1;
            }
            else if (this.recordDate == o.recordDate)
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
