// Stand-in for the CRP watch SDK's hand-washing reminder (com.caltenex.ble.conn.bean.CRPHandWashingPeriodInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPHandWashingPeriodInfo {
    private boolean enable;
    private int startHour;
    private int startMinute;
    private int count;
    private int period;

    public CRPHandWashingPeriodInfo() {
    }

    public boolean isEnable() {
        return enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getCount() {
        return count;
    }

    public int getPeriod() {
        return period;
    }
}
