// Stand-in for the CRP watch SDK's training days (com.caltenex.ble.conn.bean.CRPTrainingDayInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPTrainingDayInfo {
    private boolean enable;
    private int trainingDays;

    public CRPTrainingDayInfo(boolean enable, int trainingDays) {
        this.enable = enable;
        this.trainingDays = trainingDays;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getTrainingDays() {
        return trainingDays;
    }
}
