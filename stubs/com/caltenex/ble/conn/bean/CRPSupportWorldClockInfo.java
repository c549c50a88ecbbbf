// Stand-in for the CRP watch SDK's world clocks the watch supports (com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPSupportWorldClockInfo {
    private int maxCount;
    private java.util.List<Integer> idList;

    public CRPSupportWorldClockInfo(int maxCount, java.util.List<Integer> idList) {
        this.maxCount = maxCount;
        this.idList = idList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public java.util.List<Integer> getIdList() {
        return idList;
    }
}
