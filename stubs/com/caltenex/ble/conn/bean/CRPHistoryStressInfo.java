// Stand-in for the CRP watch SDK's stress reading (com.caltenex.ble.conn.bean.CRPHistoryStressInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPHistoryStressInfo {
    private java.util.Date date;
    private int stress;

    public CRPHistoryStressInfo(java.util.Date date, int stress) {
        this.date = date;
        this.stress = stress;
    }

    public java.util.Date getDate() {
        return date;
    }

    public int getStress() {
        return stress;
    }
}
