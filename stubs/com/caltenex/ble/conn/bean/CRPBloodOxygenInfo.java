// Stand-in for the CRP watch SDK's blood oxygen of a day (com.caltenex.ble.conn.bean.CRPBloodOxygenInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPBloodOxygenInfo {
    private long startTime;
    private com.caltenex.ble.conn.type.CRPHistoryDay historyDay;
    private java.util.List<Integer> list;
    private int timeInterval;

    public CRPBloodOxygenInfo(long startTime, com.caltenex.ble.conn.type.CRPHistoryDay historyDay, java.util.List<Integer> list, int timeInterval) {
        this.startTime = startTime;
        this.historyDay = historyDay;
        this.list = list;
        this.timeInterval = timeInterval;
    }

    public long getStartTime() {
        return startTime;
    }

    public java.util.List<Integer> getList() {
        return list;
    }

    public int getTimeInterval() {
        return timeInterval;
    }
}
