// Stand-in for the CRP watch SDK's calories by time slot (com.caltenex.ble.conn.bean.CRPCaloriesCategoryInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPCaloriesCategoryInfo {
    private com.caltenex.ble.conn.type.CRPCategoryHistoryDay historyDay;
    private int timeInterval;
    private java.util.List<Integer> list;

    public CRPCaloriesCategoryInfo(com.caltenex.ble.conn.type.CRPCategoryHistoryDay historyDay, int timeInterval, java.util.List<Integer> list) {
        this.historyDay = historyDay;
        this.timeInterval = timeInterval;
        this.list = list;
    }
}
