/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's heart rate alarm switch and its limits. */
package com.evvirio.bluetooth.model;

public class EABleHr {
    private int sw;
    private int min_hr;
    private int max_hr;

    public int getSw() { return sw; }

    public void setSw(int sw) { this.sw = sw; }

    public int getMin_hr() { return min_hr; }

    public void setMin_hr(int min_hr) { this.min_hr = min_hr; }

    public int getMax_hr() { return max_hr; }

    public void setMax_hr(int max_hr) { this.max_hr = max_hr; }
}
