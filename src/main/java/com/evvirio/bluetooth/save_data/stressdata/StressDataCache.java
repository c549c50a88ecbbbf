/*
 * greenDAO entity for one day of stress readings from a device. recordDate keys the row, the
 * readings are stored as JSON through PressConvert, and max and min sit in their own columns.
 * Nothing here derives max or min from dataList; they hold whatever the constructor or setters
 * were given. compareTo orders days by recordDate.
 */
package com.evvirio.bluetooth.save_data.stressdata;

import com.evvirio.bluetooth.model.StringBuilderHelper;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

@Entity
public class StressDataCache implements Comparable<StressDataCache>
{
    @Id
    private long recordDate; //当天的时间戳

    /**
     * An empty list saved here reads back as null, because PressConvert stores empty lists as
     * null.
     */
    @Convert(converter = PressConvert.class, columnType = String.class)
    private List<StressRecordItem>  dataList; //每天所测的压力值

    private String deviceMacAddress; //设备mac地址
    private int    max; //最大值
    private int    min; //最小值


    public StressDataCache(long recordDate, List<StressRecordItem> dataList,
        String deviceMacAddress, int max, int min)
    {
        this.recordDate = recordDate;
        this.dataList = dataList;
        this.deviceMacAddress = deviceMacAddress;
        this.max = max;
        this.min = min;
    }

    public StressDataCache()
    {
    }

    @Override
    public String toString()
    {
        // dataList is printed through List.toString, which prints each StressRecordItem with its
        // own toString. min and the closing brace go to StringBuilderHelper.appendIntAndChar.
        return StringBuilderHelper.appendIntAndChar(
            new StringBuilder("StressDataCache{").append("recordDate=").append(recordDate)
                .append(", dataList=").append(dataList).append(", deviceMacAddress='")
                .append(deviceMacAddress).append('\'').append(", max=").append(max)
                .append(", min="), min, '}');
    }

    public List<StressRecordItem> getDataList()
    {
        return dataList;
    }

    public String getDeviceMacAddress()
    {
        return deviceMacAddress;
    }

    public int getMax()
    {
        return max;
    }

    public int getMin()
    {
        return min;
    }

    public long getRecordDate()
    {
        return recordDate;
    }

    public void setDataList(List<StressRecordItem> dataList)
    {
        this.dataList = dataList;
    }

    public void setDeviceMacAddress(String deviceMacAddress)
    {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setMax(int max)
    {
        this.max = max;
    }

    public void setMin(int min)
    {
        this.min = min;
    }

    public void setRecordDate(long recordDate)
    {
        this.recordDate = recordDate;
    }


    @Override
    public int compareTo(StressDataCache o)
    {

        // For example, recordDate 200 against 100 gives 1, and 100 against 100 gives 0. A null
        // argument also gives 0.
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
