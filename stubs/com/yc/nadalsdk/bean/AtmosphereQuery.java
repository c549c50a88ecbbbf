// Stand-in for the nadal watch SDK's atmosphere query (com.yc.nadalsdk.bean.AtmosphereQuery), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AtmosphereQuery {
    private int pressure;
    private int pressureDecimal;
    private int unit;

    public int getPressure() { return pressure; }

    public void setPressure(int pressure) { this.pressure = pressure; }

    public int getPressureDecimal() { return pressureDecimal; }

    public void setPressureDecimal(int pressureDecimal) { this.pressureDecimal = pressureDecimal; }

    public int getUnit() { return unit; }

    public void setUnit(int unit) { this.unit = unit; }
}
