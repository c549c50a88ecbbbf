// Stand-in for the nadal watch SDK's one body temperature reading (com.yc.nadalsdk.bean.TemperatureInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TemperatureInfo {
    private int timesTamp;
    private float temperature;

    public TemperatureInfo() {
    }

    public TemperatureInfo(int timesTamp, float temperature) {
        this.timesTamp = timesTamp;
        this.temperature = temperature;
    }

    public int getTimesTamp() { return timesTamp; }

    public void setTimesTamp(int timesTamp) { this.timesTamp = timesTamp; }

    public float getTemperature() { return temperature; }

    public void setTemperature(float temperature) { this.temperature = temperature; }
}
