/*
 * Pairs a measurement Date with an HRV value as an int.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryHrvInfo {
    /**
     * This is the caller's Date object, not a copy, so mutating it elsewhere changes this record.
     */
    private Date date;
    private int hrv;

    /**
     * Accepts any int and any Date, null included, without validation.
     */
    public CRPHistoryHrvInfo(Date date, int hrv) {
        this.date = date;
        this.hrv = hrv;
    }

    public Date getDate() {
        return date;
    }

    public int getHrv() {
        return hrv;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    @Override
    public String toString() {
        return "CRPHistoryHrvInfo{" +
                "date=" + date +
                ", hrv=" + hrv +
                '}';
    }
}
