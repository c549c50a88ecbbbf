/*
 * Pairs a measurement Date with a breath-rate value as an int.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBreathRateInfo {
    /**
     * 测量时间
     */
    private Date date;
    /**
     * 呼吸频率
     */
    private int breathRate;

    /**
     * Both values are stored as given; the Date is the same reference as the caller's, so later
     * changes to it show through.
     */
    public CRPHistoryBreathRateInfo(Date date, int breathRate) {
        this.date = date;
        this.breathRate = breathRate;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public Date getDate() {
        return date;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "CRPHistoryBreathRateInfo{" +
                "date=" + date +
                ", breathRate=" + breathRate +
                '}';
    }
}
