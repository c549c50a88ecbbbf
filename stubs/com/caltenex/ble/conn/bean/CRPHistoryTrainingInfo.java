// Stand-in for the CRP watch SDK's entry of the workout list (com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPHistoryTrainingInfo {
    private int id;
    private long startTime;
    private int type;

    public CRPHistoryTrainingInfo(int id, long startTime, int type) {
        this.id = id;
        this.startTime = startTime;
        this.type = type;
    }

    public int getId() { return id; }

    public long getStartTime() { return startTime; }

    public int getType() { return type; }

    @Override
    public String toString() {
        return "CRPHistoryTrainingInfo{id=" + id + ", startTime=" + startTime + ", type=" + type + '}';
    }
}
