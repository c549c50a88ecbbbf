// Stand-in for the CRP watch SDK's sleep movement of one hour (com.caltenex.ble.conn.bean.CRPSleepActionInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPSleepActionInfo {
    private int hour;
    private java.util.List<Integer> actionList;

    public CRPSleepActionInfo() {
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setActionList(java.util.List<Integer> actionList) {
        this.actionList = actionList;
    }
}
