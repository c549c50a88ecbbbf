/*
 * One sleep segment: a start timestamp, a stage code and a length in minutes. SleepConvert
 * serializes it inside SleepDataCache's JSON through these getters and setters.
 */
package com.evvirio.bluetooth.save_data.sleepdata;

import com.evvirio.bluetooth.model.StringBuilderHelper;

/**
 * 功能描述：睡眠期间的数据
 */
public class SleepData implements Comparable<SleepData>
{

    private long currentTime; //时间戳
    private int  sleepType; //睡眠类型， 0为清醒 1为浅睡 2为深睡
    /**
     * The end of a segment is not stored. It follows from currentTime plus dur minutes, so a
     * segment with dur 45 covers 45 minutes from its start.
     */
    private int  dur; //持续时间（分钟）

    public long getCurrentTime()
    {
        return currentTime;
    }

    public int getDur()
    {
        return dur;
    }

    public int getSleepType()
    {
        return sleepType;
    }

    public void setCurrentTime(long currentTime)
    {
        this.currentTime = currentTime;
    }

    public void setDur(int dur)
    {
        this.dur = dur;
    }

    public void setSleepType(int sleepType)
    {
        this.sleepType = sleepType;
    }

    @Override
    public String toString()
    {
        return StringBuilderHelper.appendIntAndChar(
            new StringBuilder("SleepData{").append("currentTime=").append(currentTime)
                .append(", sleepType=").append(sleepType).append(", dur="), dur, '}');
    }

    @Override
    public int compareTo(SleepData o)
    {

        // Segments sort by currentTime alone, so two with the same start compare as 0 even if
        // their sleepType differs. A null argument also gives 0.
        if (o != null)
        {
            if (this.currentTime > o.currentTime)
            {
                return 1;
            }
            else if (this.currentTime == o.currentTime)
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
