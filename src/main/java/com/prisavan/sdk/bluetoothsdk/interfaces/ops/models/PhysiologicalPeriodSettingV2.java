/*
 * Holds a menstrual cycle setting as plain mutable state: the start and end timestamps of the last
 * period, the period and cycle lengths in days, and three reminder groups for the period, the
 * fertile window and the ovulation day. Two more flags switch reminders on at the end of the
 * period and at the end of the fertile window. Each reminder group has an on flag, a
 * days-in-advance count and an hour and minute of day. Each getter and setter reads or writes one
 * field directly, with no checks and no link between fields, so any combination of values can be
 * stored. Implementing Serializable lets an instance be stored or passed as a whole through Java
 * serialization.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.io.Serializable;

/**
 * 生理周期设置
 */
public class PhysiologicalPeriodSettingV2 implements Serializable {

    /**
     * 上次月经开始日期 时间戳
     */
    private long lastMenstrualPeriodStartDate;

    /**
     * 上次月经结束日期 时间戳
     */
    private long lastMenstrualPeriodEndDate;

    /**
     * 月经时长(天数)
     */
    private int periodDays;

    /**
     * 月经周期(天数)
     */
    private int cycleDays;

    /**
     * 是否提醒月经期
     */
    private boolean menstrualPeriodRemind = true;

    /**
     * 月经期提醒提前天数
     */
    private int menstrualPeriodRemindDaysInAdvance = 1;

    /**
     * 月经期提醒时间的小时
     */
    private int menstrualPeriodRemindHourOfTime = 20;

    /**
     * 月经期提醒时间的分钟
     */
    private int menstrualPeriodRemindMinuteOfTime = 0;

    /**
     * 是否提醒易孕期
     */
    private boolean easyPregnancyPeriodRemind = true;

    /**
     * 易孕期提醒提前天数
     */
    private int easyPregnancyPeriodRemindDaysInAdvance = 1;

    /**
     * 易孕期提醒时间的小时
     */
    private int easyPregnancyPeriodRemindHourOfTime = 20;

    /**
     * 易孕期提醒时间的分钟
     */
    private int easyPregnancyPeriodRemindMinuteOfTime = 0;

    /**
     * 是否提醒月经期结束
     */
    private boolean menstrualPeriodEndRemind = false;

    /**
     * 是否提醒易孕期结束
     */
    private boolean easyPregnancyPeriodEndRemind = false;

    /**
     * 是否提醒排卵日
     */
    private boolean ovulationRemind = true;

    /**
     * 排卵日提醒提前天数
     */
    private int ovulationRemindDaysInAdvance = 1;

    /**
     * 排卵日提醒时间的小时
     */
    private int ovulationRemindHourOfTime = 20;

    /**
     * 排卵日提醒时间的分钟
     */
    private int ovulationRemindMinuteOfTime = 0;

    /**
     * Zero until set, because cycleDays has no initializer; the same holds for periodDays and both
     * last-period timestamps, while every reminder field starts with a default.
     */
    public int getCycleDays() {
        return cycleDays;
    }

    /**
     * Starts at 1, so a new instance asks for the fertile-window reminder one day ahead; the value
     * comes back exactly as stored, even if zero or negative.
     */
    public int getEasyPregnancyPeriodRemindDaysInAdvance() {
        return easyPregnancyPeriodRemindDaysInAdvance;
    }

    /**
     * Hour and minute default to 20 and 0, that is 20:00; no range check happens anywhere, so an
     * hour of 25 or -1 is returned unchanged.
     */
    public int getEasyPregnancyPeriodRemindHourOfTime() {
        return easyPregnancyPeriodRemindHourOfTime;
    }

    public int getEasyPregnancyPeriodRemindMinuteOfTime() {
        return easyPregnancyPeriodRemindMinuteOfTime;
    }

    /**
     * Returned exactly as set; no code here checks that the end timestamp comes after the start
     * timestamp or agrees with periodDays.
     */
    public long getLastMenstrualPeriodEndDate() {
        return lastMenstrualPeriodEndDate;
    }

    public long getLastMenstrualPeriodStartDate() {
        return lastMenstrualPeriodStartDate;
    }

    /**
     * The period reminder also starts one day in advance at 20:00, matching the fertile-window and
     * ovulation defaults.
     */
    public int getMenstrualPeriodRemindDaysInAdvance() {
        return menstrualPeriodRemindDaysInAdvance;
    }

    public int getMenstrualPeriodRemindHourOfTime() {
        return menstrualPeriodRemindHourOfTime;
    }

    public int getMenstrualPeriodRemindMinuteOfTime() {
        return menstrualPeriodRemindMinuteOfTime;
    }

    /**
     * Ovulation reminder defaults mirror the other two groups: enabled, one day ahead, at 20:00.
     */
    public int getOvulationRemindDaysInAdvance() {
        return ovulationRemindDaysInAdvance;
    }

    public int getOvulationRemindHourOfTime() {
        return ovulationRemindHourOfTime;
    }

    public int getOvulationRemindMinuteOfTime() {
        return ovulationRemindMinuteOfTime;
    }

    /**
     * Length of the period in days, zero until set; nothing ties it to cycleDays, so a period
     * longer than its cycle can be stored.
     */
    public int getPeriodDays() {
        return periodDays;
    }

    /**
     * The two end reminders are the only boolean switches that start false; the three reminder
     * switches with timing fields start true.
     */
    public boolean isEasyPregnancyPeriodEndRemind() {
        return easyPregnancyPeriodEndRemind;
    }

    public boolean isEasyPregnancyPeriodRemind() {
        return easyPregnancyPeriodRemind;
    }

    public boolean isMenstrualPeriodEndRemind() {
        return menstrualPeriodEndRemind;
    }

    /**
     * This flag and its timing fields are independent: turning it off keeps the stored days in
     * advance, hour and minute as they were.
     */
    public boolean isMenstrualPeriodRemind() {
        return menstrualPeriodRemind;
    }

    public boolean isOvulationRemind() {
        return ovulationRemind;
    }

    /**
     * Stores the value as given, with no check that it is positive or larger than periodDays.
     */
    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public void setEasyPregnancyPeriodEndRemind(boolean easyPregnancyPeriodEndRemind) {
        this.easyPregnancyPeriodEndRemind = easyPregnancyPeriodEndRemind;
    }

    public void setEasyPregnancyPeriodRemind(boolean easyPregnancyPeriodRemind) {
        this.easyPregnancyPeriodRemind = easyPregnancyPeriodRemind;
    }

    public void setEasyPregnancyPeriodRemindDaysInAdvance(int easyPregnancyPeriodRemindDaysInAdvance) {
        this.easyPregnancyPeriodRemindDaysInAdvance = easyPregnancyPeriodRemindDaysInAdvance;
    }

    /**
     * No clamping to the range 0 to 23 happens here, so the stored hour is whatever the caller
     * passes.
     */
    public void setEasyPregnancyPeriodRemindHourOfTime(int easyPregnancyPeriodRemindHourOfTime) {
        this.easyPregnancyPeriodRemindHourOfTime = easyPregnancyPeriodRemindHourOfTime;
    }

    public void setEasyPregnancyPeriodRemindMinuteOfTime(int easyPregnancyPeriodRemindMinuteOfTime) {
        this.easyPregnancyPeriodRemindMinuteOfTime = easyPregnancyPeriodRemindMinuteOfTime;
    }

    public void setLastMenstrualPeriodEndDate(long lastMenstrualPeriodEndDate) {
        this.lastMenstrualPeriodEndDate = lastMenstrualPeriodEndDate;
    }

    /**
     * Takes a long timestamp and stores it directly; no unit conversion or rounding to a day
     * boundary is done.
     */
    public void setLastMenstrualPeriodStartDate(long lastMenstrualPeriodStartDate) {
        this.lastMenstrualPeriodStartDate = lastMenstrualPeriodStartDate;
    }

    public void setMenstrualPeriodEndRemind(boolean menstrualPeriodEndRemind) {
        this.menstrualPeriodEndRemind = menstrualPeriodEndRemind;
    }

    public void setMenstrualPeriodRemind(boolean menstrualPeriodRemind) {
        this.menstrualPeriodRemind = menstrualPeriodRemind;
    }

    public void setMenstrualPeriodRemindDaysInAdvance(int menstrualPeriodRemindDaysInAdvance) {
        this.menstrualPeriodRemindDaysInAdvance = menstrualPeriodRemindDaysInAdvance;
    }

    public void setMenstrualPeriodRemindHourOfTime(int menstrualPeriodRemindHourOfTime) {
        this.menstrualPeriodRemindHourOfTime = menstrualPeriodRemindHourOfTime;
    }

    /**
     * Like the hour setter, the minute is stored without checking that it lies between 0 and 59.
     */
    public void setMenstrualPeriodRemindMinuteOfTime(int menstrualPeriodRemindMinuteOfTime) {
        this.menstrualPeriodRemindMinuteOfTime = menstrualPeriodRemindMinuteOfTime;
    }

    public void setOvulationRemind(boolean ovulationRemind) {
        this.ovulationRemind = ovulationRemind;
    }

    public void setOvulationRemindDaysInAdvance(int ovulationRemindDaysInAdvance) {
        this.ovulationRemindDaysInAdvance = ovulationRemindDaysInAdvance;
    }

    public void setOvulationRemindHourOfTime(int ovulationRemindHourOfTime) {
        this.ovulationRemindHourOfTime = ovulationRemindHourOfTime;
    }

    public void setOvulationRemindMinuteOfTime(int ovulationRemindMinuteOfTime) {
        this.ovulationRemindMinuteOfTime = ovulationRemindMinuteOfTime;
    }

    /**
     * Like every other setter here, it changes only its own field and has no effect on any other
     * value.
     */
    public void setPeriodDays(int periodDays) {
        this.periodDays = periodDays;
    }

    /**
     * Lists all eighteen fields in declaration order, printing the timestamps as raw long values,
     * for logging and debugging.
     */
    @Override
    public String toString() {
        return "PhysiologicalPeriodSettingV2{" +
                "lastMenstrualPeriodStartDate=" + lastMenstrualPeriodStartDate +
                ", lastMenstrualPeriodEndDate=" + lastMenstrualPeriodEndDate +
                ", periodDays=" + periodDays +
                ", cycleDays=" + cycleDays +
                ", menstrualPeriodRemind=" + menstrualPeriodRemind +
                ", menstrualPeriodRemindDaysInAdvance=" + menstrualPeriodRemindDaysInAdvance +
                ", menstrualPeriodRemindHourOfTime=" + menstrualPeriodRemindHourOfTime +
                ", menstrualPeriodRemindMinuteOfTime=" + menstrualPeriodRemindMinuteOfTime +
                ", easyPregnancyPeriodRemind=" + easyPregnancyPeriodRemind +
                ", easyPregnancyPeriodRemindDaysInAdvance=" + easyPregnancyPeriodRemindDaysInAdvance +
                ", easyPregnancyPeriodRemindHourOfTime=" + easyPregnancyPeriodRemindHourOfTime +
                ", easyPregnancyPeriodRemindMinuteOfTime=" + easyPregnancyPeriodRemindMinuteOfTime +
                ", menstrualPeriodEndRemind=" + menstrualPeriodEndRemind +
                ", easyPregnancyPeriodEndRemind=" + easyPregnancyPeriodEndRemind +
                ", ovulationRemind=" + ovulationRemind +
                ", ovulationRemindDaysInAdvance=" + ovulationRemindDaysInAdvance +
                ", ovulationRemindHourOfTime=" + ovulationRemindHourOfTime +
                ", ovulationRemindMinuteOfTime=" + ovulationRemindMinuteOfTime +
                '}';
    }
}
