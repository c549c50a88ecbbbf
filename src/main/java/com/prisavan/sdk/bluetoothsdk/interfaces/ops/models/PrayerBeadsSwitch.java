/*
 * Holds one prayer-bead reminder schedule: an on flag, an interval, a start and end time of day, a
 * reminder style and a set of weekdays. The weekdays are kept as one int bitmask, and each per-day
 * method tests, sets or clears the bit taken from the matching WeekDay constant, leaving the other
 * bits alone. setWeekDays and the full constructor replace the whole mask at once, while
 * getWeekStringForDebug reads it back through the has methods.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 佛珠提醒 设置
 */
public class PrayerBeadsSwitch {

    /** 星期几 */
    private int weekDays;
    /** 是否开启 */
    private boolean on;
    /** 间隔时间 */
    private int interval;
    /** 开始时间的小时 */
    private int startHour;
    /** 开始时间的分钟 */
    private int startMinute;
    /** 结束时间的小时 */
    private int endHour;
    /** 结束时间的分钟 */
    private int endMinute;
    /** 提醒方式*/
    private PrayerBeadsInteractiveType interactiveType;

    /**
     * Leaves on false, every number zero, no weekdays selected and interactiveType null, so
     * getInteractiveType returns null until a style is set.
     */
    public PrayerBeadsSwitch() {
    }

    /**
     * The parameter order differs from the field order: weekDays comes after the end minute, just
     * before the reminder style.
     */
    public PrayerBeadsSwitch(boolean on, int interval, int startHour,
                             int startMinute, int endHour, int endMinute,
                             int weekDays, PrayerBeadsInteractiveType interactiveType) {
        this.on = on;
        this.interval = interval;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.weekDays = weekDays;
        this.interactiveType = interactiveType;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public PrayerBeadsInteractiveType getInteractiveType() {
        return interactiveType;
    }

    public int getInterval() {
        return interval;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getWeekDays() {
        return weekDays;
    }

    public boolean hasFriday() {
        // A day counts as selected when its bit is set in the mask; bits for other days do not
        // affect the result.
        return (weekDays & WeekDay.Friday.getValue()) > 0;
    }

    public boolean hasMonday() {
        return (weekDays & WeekDay.Monday.getValue()) > 0;
    }

    public boolean hasSaturday() {
        return (weekDays & WeekDay.Saturday.getValue()) > 0;
    }

    public boolean hasSunday() {
        return (weekDays & WeekDay.Sunday.getValue()) > 0;
    }

    public boolean hasThursday() {
        return (weekDays & WeekDay.Thursday.getValue()) > 0;
    }

    public boolean hasTuesday() {
        return (weekDays & WeekDay.Tuesday.getValue()) > 0;
    }

    public boolean hasWednesday() {
        return (weekDays & WeekDay.Wednesday.getValue()) > 0;
    }

    public boolean isOn() {
        return on;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setFriday(boolean friday) {
        // OR sets the Friday bit and AND with its complement clears it; for example, with Monday
        // and Friday set, setFriday(false) leaves only Monday.
        if (friday) weekDays |= WeekDay.Friday.getValue();
        else weekDays &= ~WeekDay.Friday.getValue();
    }

    public void setInteractiveType(PrayerBeadsInteractiveType interactiveType) {
        this.interactiveType = interactiveType;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMonday(boolean monday) {
        if (monday) weekDays |= WeekDay.Monday.getValue();
        else weekDays &= ~WeekDay.Monday.getValue();
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setSaturday(boolean saturday) {
        if (saturday) weekDays |= WeekDay.Saturday.getValue();
        else weekDays &= ~WeekDay.Saturday.getValue();
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setSunday(boolean sunday) {
        if (sunday) weekDays |= WeekDay.Sunday.getValue();
        else weekDays &= ~WeekDay.Sunday.getValue();
    }

    public void setThursday(boolean thursday) {
        if (thursday) weekDays |= WeekDay.Thursday.getValue();
        else weekDays &= ~WeekDay.Thursday.getValue();
    }

    public void setTuesday(boolean tuesday) {
        if (tuesday) weekDays |= WeekDay.Tuesday.getValue();
        else weekDays &= ~WeekDay.Tuesday.getValue();
    }

    public void setWednesday(boolean wednesday) {
        if (wednesday) weekDays |= WeekDay.Wednesday.getValue();
        else weekDays &= ~WeekDay.Wednesday.getValue();
    }

    /**
     * Replaces the whole mask, discarding any bits set earlier through the per-day setters.
     */
    public void setWeekDays(int weekDays) {
        this.weekDays = weekDays;
    }

    public String getWeekStringForDebug() {
        // An empty mask prints as "--" rather than as an empty string.
        if (weekDays == 0) return "--";

        StringBuilder sb = new StringBuilder();
        // Only Monday is appended without a leading space, so a mask of Tuesday and Sunday yields
        // " Tues Sun"; a nonzero mask with no WeekDay bit set yields an empty string.
        if (hasMonday()) sb.append("Mon");
        if (hasTuesday()) sb.append(" Tues");
        if (hasWednesday()) sb.append(" Wed");
        if (hasThursday()) sb.append(" Thur");
        if (hasFriday()) sb.append(" Fri");
        if (hasSaturday()) sb.append(" Sat");
        if (hasSunday()) sb.append(" Sun");

        return sb.toString();
    }
}
