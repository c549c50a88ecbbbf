/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's all-day SpO2 monitor switch and its interval. */
package com.evvirio.bluetooth.model;

public class EABleSleepBloodSwitch {
    private int sw;
    private int interval;

    public int getSw() { return sw; }

    public void setSw(int sw) { this.sw = sw; }

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }
}
