/*
 * Pairs a measurement Date with a heart-rate value as an int.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryHeartRateInfo {
    /**
     * 测量时间
     */
    private Date date;
    /**
     * 心率数值
     */
    private int hr;

    /**
     * Stores the Date reference and the rate without any checks, so null dates and negative rates
     * are accepted.
     */
    public CRPHistoryHeartRateInfo(Date date, int hr) {
        this.date = date;
        this.hr = hr;
    }

    public Date getDate() {
        return date;
    }

    public int getHr() {
        return hr;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    @Override
    public String toString() {
        return "CRPHistoryHeartRateInfo{" +
                "date=" + date +
                ", hr=" + hr +
                '}';
    }
}
