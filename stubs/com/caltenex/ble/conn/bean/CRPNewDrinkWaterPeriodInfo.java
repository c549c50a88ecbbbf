// Stand-in for the CRP watch SDK's drink-water reminder (newer watches) (com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPNewDrinkWaterPeriodInfo {
    private boolean enable;
    private int startHour;
    private int startMinutes;
    private int count;
    private int period;
    private int currentCups;

    public CRPNewDrinkWaterPeriodInfo(boolean enable, int startHour, int startMinutes, int count, int period) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMinutes = startMinutes;
        this.count = count;
        this.period = period;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinutes() {
        return startMinutes;
    }

    public int getCount() {
        return count;
    }

    public int getPeriod() {
        return period;
    }

    public int getCurrentCups() {
        return currentCups;
    }
}
