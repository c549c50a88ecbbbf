/*
 * Holds a drink reminder: an on flag, start and end TimePoints, interval, duration and a week bit
 * mask. The byte[] constructor decodes a payload whose second byte is the on flag and whose
 * remainder is a list of ValueUnits; the class has no matching encoder. The has and set methods
 * read and edit the week mask one day at a time by testing and flipping the bits of each WeekDay
 * value, while setWeek replaces the whole mask.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;
import java.util.List;

public class DrinkWaterReminder {
    private boolean on;
    private TimePoint startTime;
    private TimePoint endTime;
    private int interval;
    private int duration;
    /**
     * Bit mask of WeekDay values; 0 means no day is selected.
     */
    private int week;

    public DrinkWaterReminder() {
    }

    public DrinkWaterReminder(byte[] values) {
        // values must hold at least two bytes, because a shorter array makes copyOfRange throw;
        // values[0] is skipped entirely.
        byte[] valuesArray = Arrays.copyOfRange(values, 2, values.length);
        List<ValueUnit> units = ValueUnit.valueUnitsWith(valuesArray);
        // values[1] is a signed byte, so 0x01 to 0x7F mean on, while 0x00 and 0x80 to 0xFF mean
        // off.
        this.on = 0 < values[1];
        for (ValueUnit unit : units) {
            byte[] data = unit.getData();
            int type = unit.getType();
            switch (type) {
                case 0:
                    // Tags 0 and 1 each need at least two data bytes; the two signed bytes are
                    // passed to TimePoint as they are. Tags not listed in this switch are ignored.
                    this.startTime = new TimePoint(data[0], data[1]);
                    break;
                case 1:
                    this.endTime = new TimePoint(data[0], data[1]);
                    break;
                case 2:
                    this.interval = BytesUtils.bytesToInt(data);
                    break;
                case 3:
                    this.duration = BytesUtils.bytesToInt(data);
                    break;
                case 4:
                    // Only the first byte is kept and it is sign-extended, so 0x7F gives 127 while
                    // a byte with the top bit set gives a negative mask.
                    this.week = data[0];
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

    public String getWeekStringForDebug() {
        // An empty mask prints "--". Otherwise names follow Monday-to-Sunday order and every name
        // after Mon has a leading space, so Tuesday plus Friday gives " Tues Fri".
        if (this.week == 0) {
            return "--";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.hasMonday()) {
            stringBuilder.append("Mon");
        }
        if (this.hasTuesday()) {
            stringBuilder.append(" Tues");
        }
        if (this.hasWednesday()) {
            stringBuilder.append(" Wed");
        }
        if (this.hasThursday()) {
            stringBuilder.append(" Thur");
        }
        if (this.hasFriday()) {
            stringBuilder.append(" Fri");
        }
        if (this.hasSaturday()) {
            stringBuilder.append(" Sat");
        }
        if (this.hasSunday()) {
            stringBuilder.append(" Sun");
        }
        return stringBuilder.toString();
    }

    public boolean hasFriday() {
        // Each has method ANDs the mask with one WeekDay value and reports whether any of its bits
        // survive.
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

    public void setFriday(boolean friday) {
        // OR sets this day's bits and AND with the complement clears them, leaving the other days
        // as they were; the other day setters work the same way.
        if (friday) {
            week |= WeekDay.Friday.getValue();
        } else {
            week &= ~WeekDay.Friday.getValue();
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMonday(boolean monday) {
        if (monday) {
            week |= WeekDay.Monday.getValue();
        } else {
            week &= ~WeekDay.Monday.getValue();
        }
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setSaturday(boolean saturday) {
        if (saturday) {
            week |= WeekDay.Saturday.getValue();
        } else {
            week &= ~WeekDay.Saturday.getValue();
        }
    }

    public void setStartTime(TimePoint startTime) {
        this.startTime = startTime;
    }

    public void setSunday(boolean sunday) {
        if (sunday) {
            week |= WeekDay.Sunday.getValue();
        } else {
            week &= ~WeekDay.Sunday.getValue();
        }
    }

    public void setThursday(boolean thursday) {
        if (thursday) {
            week |= WeekDay.Thursday.getValue();
        } else {
            week &= ~WeekDay.Thursday.getValue();
        }
    }

    public void setTuesday(boolean tuesday) {
        if (tuesday) {
            week |= WeekDay.Tuesday.getValue();
        } else {
            week &= ~WeekDay.Tuesday.getValue();
        }
    }

    public void setWednesday(boolean wednesday) {
        if (wednesday) {
            week |= WeekDay.Wednesday.getValue();
        } else {
            week &= ~WeekDay.Wednesday.getValue();
        }
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public String toString() {
        // week is shown through getWeekStringForDebug, so the raw mask number never appears here.
        return "DrinkWaterReminder{" +
                "on=" + on +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", interval=" + interval +
                ", duration=" + duration +
                ", week=" + getWeekStringForDebug() + "}";
    }
}
