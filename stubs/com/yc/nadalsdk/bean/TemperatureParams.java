// Stand-in for the nadal watch SDK's temperature params (com.yc.nadalsdk.bean.TemperatureParams), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TemperatureParams {
    private boolean autoTestEnable;
    private int autoTestInterval;
    private int endTime;
    private float highTemperatureValue;
    private float lowTemperatureValue;
    private boolean scheduledTestEnable;
    private int startTime;
    private boolean temperatureAlertEnable;
    private int file;

    public boolean getAutoTestEnable() { return autoTestEnable; }

    public void setAutoTestEnable(boolean autoTestEnable) { this.autoTestEnable = autoTestEnable; }

    public int getAutoTestInterval() { return autoTestInterval; }

    public void setAutoTestInterval(int autoTestInterval) { this.autoTestInterval = autoTestInterval; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public float getHighTemperatureValue() { return highTemperatureValue; }

    public void setHighTemperatureValue(float highTemperatureValue) { this.highTemperatureValue = highTemperatureValue; }

    public float getLowTemperatureValue() { return lowTemperatureValue; }

    public void setLowTemperatureValue(float lowTemperatureValue) { this.lowTemperatureValue = lowTemperatureValue; }

    public boolean getScheduledTestEnable() { return scheduledTestEnable; }

    public void setScheduledTestEnable(boolean scheduledTestEnable) { this.scheduledTestEnable = scheduledTestEnable; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public boolean getTemperatureAlertEnable() { return temperatureAlertEnable; }

    public void setTemperatureAlertEnable(boolean temperatureAlertEnable) { this.temperatureAlertEnable = temperatureAlertEnable; }

    public int getFile() { return file; }

    public void setFile(int file) { this.file = file; }
}
