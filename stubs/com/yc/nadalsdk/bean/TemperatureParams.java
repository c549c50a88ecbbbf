// Stand-in for the nadal watch SDK's temperature params (com.yc.nadalsdk.bean.TemperatureParams), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TemperatureParams {
    private int autoTestEnable;
    private int autoTestInterval;
    private int endTime;
    private int highTemperatureValue;
    private int lowTemperatureValue;
    private int scheduledTestEnable;
    private int startTime;
    private int temperatureAlertEnable;
    private int file;

    public int getAutoTestEnable() { return autoTestEnable; }

    public void setAutoTestEnable(int autoTestEnable) { this.autoTestEnable = autoTestEnable; }

    public int getAutoTestInterval() { return autoTestInterval; }

    public void setAutoTestInterval(int autoTestInterval) { this.autoTestInterval = autoTestInterval; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getHighTemperatureValue() { return highTemperatureValue; }

    public void setHighTemperatureValue(int highTemperatureValue) { this.highTemperatureValue = highTemperatureValue; }

    public int getLowTemperatureValue() { return lowTemperatureValue; }

    public void setLowTemperatureValue(int lowTemperatureValue) { this.lowTemperatureValue = lowTemperatureValue; }

    public int getScheduledTestEnable() { return scheduledTestEnable; }

    public void setScheduledTestEnable(int scheduledTestEnable) { this.scheduledTestEnable = scheduledTestEnable; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getTemperatureAlertEnable() { return temperatureAlertEnable; }

    public void setTemperatureAlertEnable(int temperatureAlertEnable) { this.temperatureAlertEnable = temperatureAlertEnable; }

    public int getFile() { return file; }

    public void setFile(int file) { this.file = file; }
}
