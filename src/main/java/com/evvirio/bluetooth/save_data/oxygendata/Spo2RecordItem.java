/*
 * One blood-oxygen sample, a value plus its timestamp, kept inside BloodOxygenCache through
 * OxygenConvert's JSON. fastjson reads and writes it through these getters and setters, so
 * renaming them changes the JSON keys that saved rows depend on.
 */
package com.evvirio.bluetooth.save_data.oxygendata;


/**
 * 功能描述：睡眠期间血氧记录子项
 */
public class Spo2RecordItem implements Comparable<Spo2RecordItem>
{

    private int  spo2; //血氧值

    private long time; //当前的时间

    public int getSpo2()
    {
        return spo2;
    }

    public long getTime()
    {
        return time;
    }

    public void setSpo2(int spo2)
    {
        this.spo2 = spo2;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    @Override
    public String toString()
    {
        return new StringBuilder("Spo2RecordItem{").append("spo2=").append(spo2)
                .append(", currentTime=").append(time).append('}').toString();
    }

    @Override
    public int compareTo(Spo2RecordItem o)
    {

        // Ordering uses time only, so equal times compare as 0 whatever their spo2. A null
        // argument returns 0 instead of throwing.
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
