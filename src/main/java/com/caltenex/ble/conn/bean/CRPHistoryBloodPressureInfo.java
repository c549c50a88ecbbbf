/*
 * Pairs a measurement Date with systolic and diastolic blood-pressure ints.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodPressureInfo {

    /**
     * 测量时间
     */
    private Date date;
    /**
     * 收缩压
     */
    private int sbp;
    /**
     * 舒张压
     */
    private int dbp;

    /**
     * Takes systolic before diastolic; both are ints, so swapping them compiles silently, for
     * example (date, 120, 80) sets sbp=120 and dbp=80.
     */
    public CRPHistoryBloodPressureInfo(Date date, int sbp, int dbp) {
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    /**
     * Returns the stored Date reference, which callers can mutate.
     */
    public Date getDate() {
        return date;
    }

    public int getDbp() {
        return dbp;
    }

    public int getSbp() {
        return sbp;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodPressureInfo{" +
                "date=" + date +
                ", sbp=" + sbp +
                ", dbp=" + dbp +
                '}';
    }
}
