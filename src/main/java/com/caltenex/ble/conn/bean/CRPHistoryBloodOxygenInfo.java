/*
 * Pairs a measurement Date with a blood-oxygen value as an int.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodOxygenInfo {
    /**
     * 测量时间
     */
    private Date date;
    /**
     * 血氧数值
     */
    private int bo;

    /**
     * The Date is kept as the same reference, so a caller that later mutates it also changes this
     * record.
     */
    public CRPHistoryBloodOxygenInfo(Date date, int bo) {
        this.date = date;
        this.bo = bo;
    }

    public int getBo() {
        return bo;
    }

    public Date getDate() {
        return date;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodOxygenInfo{" +
                "date=" + date +
                ", bo=" + bo +
                '}';
    }
}
