/*
 * Holds menstrual-cycle settings: the start and end of the last period as long values, the period
 * length and the cycle length in days, and four reminder switches. It is a plain Serializable bean
 * with getters, setters and toString and no logic of its own. Nothing here checks that the end
 * follows the start or that the period days fit within the cycle days.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.io.Serializable;

/**
 * 生理周期设置
 */
public class PhysiologicalPeriodSetting implements Serializable {
    /**
     * Both dates are stored exactly as passed to the setters; no unit or time zone is applied in
     * this class.
     */
    private long lastMenstrualPeriodStartDate; // 上次月经开始日期
    private long lastMenstrualPeriodEndDate; // 上次月经结束日期
    private int periodDays; // 月经周期:即月经多少天
    /**
     * Stays 0, like every other field, until set, since the only constructor is the implicit one
     * that supplies no values.
     */
    private int cycleDays; // 循环周期:多少天来一次月经
    /**
     * The four switches are independent of each other: turning one on does not change the others,
     * and all start false.
     */
    private boolean menstrualPeriodRemind; // 月经来临前提醒开关
    private boolean easyPregnancyPeriodRemind; // 易孕期来临前提醒开关
    private boolean menstrualPeriodEndRemind; // 月经结束前提醒开关
    private boolean easyPregnancyPeriodEndRemind; // 易孕期结束前提醒开关

    public int getCycleDays() {
        return cycleDays;
    }

    public long getLastMenstrualPeriodEndDate() {
        return lastMenstrualPeriodEndDate;
    }

    public long getLastMenstrualPeriodStartDate() {
        return lastMenstrualPeriodStartDate;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public boolean isEasyPregnancyPeriodEndRemind() {
        return easyPregnancyPeriodEndRemind;
    }

    public boolean isEasyPregnancyPeriodRemind() {
        return easyPregnancyPeriodRemind;
    }

    public boolean isMenstrualPeriodEndRemind() {
        return menstrualPeriodEndRemind;
    }

    public boolean isMenstrualPeriodRemind() {
        return menstrualPeriodRemind;
    }

    /**
     * Accepts any int, including zero or a negative number, without comparing it to periodDays.
     */
    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public void setEasyPregnancyPeriodEndRemind(boolean easyPregnanceyPeriodEndRemind) {
        this.easyPregnancyPeriodEndRemind = easyPregnanceyPeriodEndRemind;
    }

    public void setEasyPregnancyPeriodRemind(boolean easyPregnanceyPeriodRemind) {
        this.easyPregnancyPeriodRemind = easyPregnanceyPeriodRemind;
    }

    public void setLastMenstrualPeriodEndDate(long lastMenstrualPeriodEndDate) {
        this.lastMenstrualPeriodEndDate = lastMenstrualPeriodEndDate;
    }

    public void setLastMenstrualPeriodStartDate(long lastMenstrualPeriodStartDate) {
        this.lastMenstrualPeriodStartDate = lastMenstrualPeriodStartDate;
    }

    public void setMenstrualPeriodEndRemind(boolean menstrualPeriodEndRemind) {
        this.menstrualPeriodEndRemind = menstrualPeriodEndRemind;
    }

    public void setMenstrualPeriodRemind(boolean menstrualPeriodRemind) {
        this.menstrualPeriodRemind = menstrualPeriodRemind;
    }

    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    @Override
    public String toString() {
        return "PhysiologicalPeriodSetting{" +
                "lastMenstrualPeriodStartDate=" + lastMenstrualPeriodStartDate +
                ", lastMenstrualPeriodEndDate=" + lastMenstrualPeriodEndDate +
                ", periodDays=" + periodDays +
                ", cycleDays=" + cycleDays +
                ", menstrualPeriodRemind=" + menstrualPeriodRemind +
                ", easyPregnancyPeriodRemind=" + easyPregnancyPeriodRemind +
                ", menstrualPeriodEndRemind=" + menstrualPeriodEndRemind +
                ", easyPregnancyPeriodEndRemind=" + easyPregnancyPeriodEndRemind +
                '}';
    }
}
