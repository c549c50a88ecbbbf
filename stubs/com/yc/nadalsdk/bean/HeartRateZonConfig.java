// Stand-in for the nadal watch SDK's workout heart rate warning (switch, maximum rate) (com.yc.nadalsdk.bean.HeartRateZonConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HeartRateZonConfig {
    private boolean rateWarnSwitch;
    private int rateWarnMaxRate;

    public boolean getRateWarnSwitch() { return rateWarnSwitch; }

    public void setRateWarnSwitch(boolean rateWarnSwitch) { this.rateWarnSwitch = rateWarnSwitch; }

    public int getRateWarnMaxRate() { return rateWarnMaxRate; }

    public void setRateWarnMaxRate(int rateWarnMaxRate) { this.rateWarnMaxRate = rateWarnMaxRate; }
}
