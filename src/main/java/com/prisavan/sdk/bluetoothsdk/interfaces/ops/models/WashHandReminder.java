/*
 * Models a recurring hand-washing reminder: an on flag, start and end times, an interval, a
 * duration and a bitmask of weekdays. It can be built empty and filled through setters, or decoded
 * from a device byte frame. In that frame byte 1 is the switch, and the bytes from index 2 onward
 * are split by ValueUnit into typed entries. The weekday tests and the per-day setters all read or
 * change the same week mask, one WeekDay bit per day. toString shows that mask as day names.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 洗手提醒
 */
public class WashHandReminder {
    /**
     * 开关
     */
    private boolean on;
    /**
     * 开始时间
     */
    private TimePoint startTime;
    /**
     * 结束时间
     */
    private TimePoint endTime;
    /**
     * 间隔时间
     */
    private int interval;
    /**
     * 持续时间
     */
    private int duration;
    /**
     * 一周的哪几天
     */
    private int week;

    public WashHandReminder() {

    }

    /**
     * Frames shorter than two bytes leave every field at its default: off, null times and zeros.
     * Byte 0 is never read.
     */
    public WashHandReminder(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return;
        }

        // With exactly two bytes the copied range is empty, so only the on flag gets set.
        List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(Arrays.copyOfRange(bytes, 2, bytes.length));

        // Any positive byte means on; zero and negative bytes mean off.
        this.on = bytes[1] > 0;
        for (ValueUnit unit : valueUnits) {
            byte[] value = unit.getData();
            // Entry types 0 to 4 fill start time, end time, interval, duration and week, and other
            // types are skipped. A later entry of the same type overwrites an earlier one.
            switch (unit.getType()) {
                case 0:
                    // Time entries need at least two data bytes, passed in order as the two
                    // TimePoint arguments.
                    startTime = new TimePoint(value[0], value[1]);
                    break;
                case 1:
                    endTime = new TimePoint(value[0], value[1]);
                    break;
                case 2:
                    interval = BytesUtils.bytesToInt(value);
                    break;
                case 3:
                    duration = BytesUtils.bytesToInt(value);
                    break;
                case 4:
                    // Only the first data byte is taken as the weekday mask.
                    week = value[0];
                    break;
            }
        }
    }

    public int getDuration() {
        return duration;
    }

    public TimePoint getEndTime() {
        return endTime;
    }

    public int getInterval() {
        return interval;
    }

    public TimePoint getStartTime() {
        return startTime;
    }

    public int getWeek() {
        return week;
    }

    /**
     * Returns "--" for an empty mask. Monday is appended with no leading space and every other day
     * with one, so a mask holding only Tuesday and Friday gives " Tues Fri", with a leading space.
     */
    public String getWeekStringForDebug() {
        if (week == 0) {
            return "--";
        }

        StringBuilder sb = new StringBuilder();
        if (hasMonday()) {
            sb.append("Mon");
        }
        if (hasTuesday()) {
            sb.append(" Tues");
        }
        if (hasWednesday()) {
            sb.append(" Wed");
        }
        if (hasThursday()) {
            sb.append(" Thur");
        }
        if (hasFriday()) {
            sb.append(" Fri");
        }
        if (hasSaturday()) {
            sb.append(" Sat");
        }
        if (hasSunday()) {
            sb.append(" Sun");
        }

        return sb.toString();
    }

    /**
     * Each hasX test ANDs the mask with that day's WeekDay value. Any nonzero result counts, so
     * other bits in week do not affect it.
     */
    public boolean hasFriday() {
        return (week & WeekDay.Friday.getValue()) > 0;
    }

    public boolean hasMonday() {
        return (week & WeekDay.Monday.getValue()) > 0;
    }

    public boolean hasSaturday() {
        return (week & WeekDay.Saturday.getValue()) > 0;
    }

    public boolean hasSunday() {
        return (week & WeekDay.Sunday.getValue()) > 0;
    }

    public boolean hasThursday() {
        return (week & WeekDay.Thursday.getValue()) > 0;
    }

    public boolean hasTuesday() {
        return (week & WeekDay.Tuesday.getValue()) > 0;
    }

    public boolean hasWednesday() {
        return (week & WeekDay.Wednesday.getValue()) > 0;
    }

    public boolean isOn() {
        return on;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(TimePoint endTime) {
        this.endTime = endTime;
    }

    /**
     * Each per-day setter ORs in that day's bit to set it, or ANDs with its complement to clear
     * it, leaving the other days unchanged. setWeek instead replaces the whole mask at once.
     */
    public void setFriday(boolean friday) {
        if (friday) {
            this.week |= WeekDay.Friday.getValue();
        } else {
            this.week &= ~WeekDay.Friday.getValue();
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMonday(boolean monday) {
        if (monday) {
            this.week |= WeekDay.Monday.getValue();
        } else {
            this.week &= ~WeekDay.Monday.getValue();
        }
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setSaturday(boolean saturday) {
        if (saturday) {
            this.week |= WeekDay.Saturday.getValue();
        } else {
            this.week &= ~WeekDay.Saturday.getValue();
        }
    }

    public void setStartTime(TimePoint startTime) {
        this.startTime = startTime;
    }

    public void setSunday(boolean sunday) {
        if (sunday) {
            this.week |= WeekDay.Sunday.getValue();
        } else {
            this.week &= ~WeekDay.Sunday.getValue();
        }
    }

    public void setThursday(boolean thursday) {
        if (thursday) {
            this.week |= WeekDay.Thursday.getValue();
        } else {
            this.week &= ~WeekDay.Thursday.getValue();
        }
    }

    public void setTuesday(boolean tuesday) {
        if (tuesday) {
            this.week |= WeekDay.Tuesday.getValue();
        } else {
            this.week &= ~WeekDay.Tuesday.getValue();
        }
    }

    public void setWednesday(boolean wednesday) {
        if (wednesday) {
            this.week |= WeekDay.Wednesday.getValue();
        } else {
            this.week &= ~WeekDay.Wednesday.getValue();
        }
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * The week is printed as day names through getWeekStringForDebug rather than as the raw
     * number.
     */
    @Override
    public String toString() {
        return "WashHandReminder{" +
                "on=" + on +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", interval=" + interval +
                ", duration=" + duration +
                ", week=" + getWeekStringForDebug() +
                "}";
    }
}
