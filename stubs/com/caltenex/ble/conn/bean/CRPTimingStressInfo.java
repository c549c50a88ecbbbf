// Stand-in for the CRP watch SDK's stress of a day by time slot (com.caltenex.ble.conn.bean.CRPTimingStressInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPTimingStressInfo {
    private com.caltenex.ble.conn.type.CRPHistoryDay historyDay;
    private java.util.List<Integer> list;

    public CRPTimingStressInfo(com.caltenex.ble.conn.type.CRPHistoryDay historyDay, java.util.List<Integer> list) {
        this.historyDay = historyDay;
        this.list = list;
    }

    public com.caltenex.ble.conn.type.CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public java.util.List<Integer> getList() {
        return list;
    }
}
