// Stand-in for the nadal watch SDK's body temperature test result (state, time, temperature) (com.yc.nadalsdk.bean.TemperatureTestResult),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TemperatureTestResult {
    private int state;
    private int timesStamp;
    private float temperature;

    public void setState(int state) { this.state = state; }

    public void setTimesStamp(int timesStamp) { this.timesStamp = timesStamp; }

    public void setTemperature(float temperature) { this.temperature = temperature; }
}
