// Stand-in for the CRP watch SDK's steps by time slot (com.caltenex.ble.conn.bean.CRPStepsCategoryInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPStepsCategoryInfo {
    private com.caltenex.ble.conn.type.CRPCategoryHistoryDay historyDay;
    private int timeInterval;
    private java.util.List<Integer> list;

    public CRPStepsCategoryInfo(com.caltenex.ble.conn.type.CRPCategoryHistoryDay historyDay, int timeInterval, java.util.List<Integer> list) {
        this.historyDay = historyDay;
        this.timeInterval = timeInterval;
        this.list = list;
    }
}
