/*
 * greenDAO entity holding one step-pace reading per timestamp, tagged with the device MAC address.
 * currentTime is the primary key and also the value compareTo uses, so a sorted list of readings
 * follows their key order.
 */
package com.evvirio.bluetooth.save_data.pacedata;

import com.evvirio.bluetooth.model.StringAppendHelper;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PaceDataCache implements Comparable<PaceDataCache>
{

    @Id
    private long   currentTime;
    private int    stepPace;
    private String deviceMacAddress;

    public PaceDataCache(long currentTime, int stepPace, String deviceMacAddress)
    {
        this.currentTime = currentTime;
        this.stepPace = stepPace;
        this.deviceMacAddress = deviceMacAddress;
    }

    /**
     * Leaves currentTime and stepPace at 0 and the MAC address null until the setters fill them.
     */
    public PaceDataCache()
    {
    }

    @Override
    public String toString()
    {
        // The prefix is built here; StringAppendHelper.appendTwoStrings then receives the MAC
        // address and the closing text.
        return StringAppendHelper.appendTwoStrings(new StringBuilder("PaceDataCache{")
            .append("currentTime=").append(currentTime).append(", stepPace=").append(stepPace)
            .append(", deviceMacAddress='"), deviceMacAddress, "'}");
    }

    public long getCurrentTime()
    {
        return currentTime;
    }

    public String getDeviceMacAddress()
    {
        return deviceMacAddress;
    }

    public int getStepPace()
    {
        return stepPace;
    }

    public void setCurrentTime(long currentTime)
    {
        this.currentTime = currentTime;
    }

    public void setDeviceMacAddress(String deviceMacAddress)
    {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setStepPace(int stepPace)
    {
        this.stepPace = stepPace;
    }

    @Override
    public int compareTo(PaceDataCache o)
    {
        // For example, 5000 against 3000 returns 1, so an ascending sort puts 3000 first. A null
        // argument returns 0.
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
