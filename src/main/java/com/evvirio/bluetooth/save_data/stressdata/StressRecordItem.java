/*
 * One stress measurement with its value, timestamp and analysed level, stored inside
 * StressDataCache's JSON through PressConvert. fastjson uses these accessors to read and write it.
 */
package com.evvirio.bluetooth.save_data.stressdata;

import com.evvirio.bluetooth.model.StringBuilderHelper;

public class StressRecordItem implements Comparable<StressRecordItem>
{

    private int  stressValue; //压力值（1 - 100）
    private long time; //时间戳 --> 所属时刻的时间戳
    private int  level; //分析后压力评级


    public int getLevel()
    {
        return level;
    }

    public int getStressValue()
    {
        return stressValue;
    }

    /**
     * The long field is boxed into a Long on return, so compare two results with equals or after
     * unboxing, not with ==.
     */
    public Long getTime()
    {
        return time;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setStressValue(int stressValue)
    {
        this.stressValue = stressValue;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed into the long field.
     */
    public void setTime(Long time)
    {
        this.time = time;
    }

    @Override
    public String toString()
    {
        return StringBuilderHelper.appendIntAndChar(
            new StringBuilder("StressRecordItem{").append("stressValue=").append(stressValue)
                .append(", time=").append(time).append(", level="), level, '}');
    }

    @Override
    public int compareTo(StressRecordItem o)
    {

        // Compares the primitive time fields directly, so no boxing is involved. A null argument
        // returns 0.
        if (o != null)
        {
            if (this.time > o.time)
            {
                return 1;
            }
            else if (this.time == o.time)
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
