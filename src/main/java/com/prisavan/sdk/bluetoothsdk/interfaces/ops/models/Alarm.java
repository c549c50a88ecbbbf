/*
 * Models one device alarm: an id, an on flag, a message, a date, a weekday bitmask, a repeat
 * period, a snooze value and a list of time points. It is built either by decoding a device
 * payload, where byte 1 is the id and the bytes from offset 2 are split by ValueUnit into typed
 * units, or from a Parcel written by writeToParcel. Weekday flags live in one int tested and
 * changed through the WeekDay bit values, and crc derives a checksum from the toString text, so
 * every field shown there feeds it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Alarm implements Parcelable {

    private int id;
    private RepeatPeriodUnit repeatPeriodUnit = RepeatPeriodUnit.None;
    private int repeatPeriodValue;
    private boolean on;
    private Date date;
    private String content;
    private int week;
    private int snooze;
    private List<TimePoint> timePointList;

    public Alarm() {}

    /**
     * Byte 0 is not read; only byte 1 and the units from offset 2 onward are used, and the payload
     * is expected to be at least two bytes long.
     */
    public Alarm(byte[] data) {
        // 编号
        if (data.length >= 2) {
            // Read as unsigned, so an id byte of 0xC8 becomes 200.
            this.id = data[1] & 0xFF;
        }
        // 解析各字段
        timePointList = new ArrayList<>();
        // Each unit carries a type tag and its own data; a type that appears twice overwrites the
        // earlier value, except 0x04, whose time points are all kept in arrival order.
        List<ValueUnit> units = ValueUnit.valueUnitsWith(Arrays.copyOfRange(data, 2, data.length));
        for (ValueUnit valueUnit : units) {
            switch (valueUnit.getType()) {
                case 0x01:
                    content = new String(valueUnit.getData(), StandardCharsets.UTF_8);
                    BleLog.d("Alarm parse content id=" + id + ", raw=" + content);
                    break;
                case 0x02:
                    // The single week byte becomes the bitmask that hasMonday and the other day
                    // tests read.
                    week = (int) valueUnit.getData()[0];
                    break;
                case 0x03:
                    {
                        byte[] bytes = valueUnit.getData();
                        // The year spans the first two bytes, then one byte each for month and
                        // day.
                        int year = BytesUtils.bytesToInt(bytes, 0, 2);
                        int month = BytesUtils.bytesToInt(bytes, 2, 3);
                        int day = BytesUtils.bytesToInt(bytes, 3, 4);
                        Calendar cal = Calendar.getInstance();
                        // Only year, month and day are set. Hour, minute, second and millisecond
                        // are cleared to midnight, and the zone stays the default one.
                        cal.clear();
                        // Calendar months count from zero, so a month byte of 3 is stored as index
                        // 2, which getMonth turns back into 3.
                        cal.set(year, month - 1, day);
                        date = cal.getTime();
                        break;
                    }
                case 0x04:
                    {
                        // The first two data bytes are handed to TimePoint as read, signed, and
                        // each 0x04 unit adds one more entry to the list.
                        TimePoint timePoint =
                                new TimePoint(valueUnit.getData()[0], valueUnit.getData()[1]);
                        timePointList.add(timePoint);
                        break;
                    }
                case 0x05:
                    // Byte 0 selects the repeat unit through RepeatPeriodUnit.valueOf and byte 1
                    // is the count of that unit.
                    repeatPeriodUnit = RepeatPeriodUnit.valueOf(valueUnit.getData()[0]);
                    repeatPeriodValue = (int) valueUnit.getData()[1];
                    break;
                case 0x06:
                    // Java bytes are signed, so only 0x01 to 0x7F read as on; 0x00 and 0x80 to
                    // 0xFF read as off.
                    on = valueUnit.getData()[0] > 0;
                    break;
                case 0x08:
                    // Stored from a signed byte, so values above 0x7F become negative.
                    snooze = valueUnit.getData()[0];
                    break;
                // Unrecognised unit types, including 0x07, are skipped without error.
                default:
                    break;
            }
        }
    }

    public Alarm(Parcel in) {
        id = in.readInt();
        repeatPeriodUnit = RepeatPeriodUnit.valueOf(in.readInt());
        repeatPeriodValue = in.readInt();
        on = in.readByte() != 0;
        // A stored time of zero or less leaves date null, matching writeToParcel, which writes 0
        // for a missing date.
        long tmpDate = in.readLong();
        if (tmpDate > 0) {
            date = new Date(tmpDate);
        }
        content = in.readString();
        week = in.readInt();
        snooze = in.readInt();
        timePointList = in.readArrayList(TimePoint.class.getClassLoader());
    }

    /**
     * Returns the lowest id from 1 to 254 that no alarm in the list uses; for ids 1, 2 and 4 it
     * returns 3, and for an empty list it returns 1. Ids outside 1 to 254 never block a choice,
     * and repeated ids count once.
     */
    public static int generateId(List<Alarm> alarms) {
        // 生成未被占用的ID
        HashMap<Integer, Boolean> ids = new HashMap<>();
        for (int i = 0; i < alarms.size(); i++) {
            ids.put(alarms.get(i).getId(), true);
        }
        int ret = 254; // 全部占用时返回254
        for (int i = 1; i <= 254; i++) {
            if (!ids.containsKey(i)) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * 计算数据的CRC16校验值
     *
     * @return CRC16校验值
     */
    public int crc() {
        // The checksum covers the UTF-8 bytes of toString, so it changes with any field that
        // string prints, including the date text, which follows the default time zone, and the
        // week bits only as far as the seven day names show them.
        return BytesUtils.bytesToInt(BytesUtils.crc16(toString().getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Reads the date through a Calendar in the default zone and returns 0 when no date is set;
     * getMonth and getYear work the same way.
     */
    public int getDay() {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns null both when the list is null and when it is empty.
     */
    public TimePoint getFirstTimePoint() {
        if (timePointList != null && timePointList.size() != 0) {
            return timePointList.get(0);
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 0-11
        return calendar.get(Calendar.MONTH) + 1; // 1-12
    }

    public RepeatPeriodUnit getRepeatPeriodUnit() {
        return repeatPeriodUnit;
    }

    public int getRepeatPeriodValue() {
        return repeatPeriodValue;
    }

    public int getSnooze() {
        return snooze;
    }

    public List<TimePoint> getTimePointList() {
        return timePointList;
    }

    /**
     * Formats the first time point as two-digit hour and minute, so hour 7 and minute 5 give
     * 07:05; with no points it gives --.
     */
    public String getTimeStringForDebug() {
        if (timePointList != null && timePointList.size() != 0) {
            TimePoint timePoint = timePointList.get(0);
            return String.format("%02d:%02d", timePoint.getHour(), timePoint.getMinute());
        }
        return "--";
    }

    public int getWeek() {
        return week;
    }

    /**
     * Days are appended from Monday to Sunday and only Monday has no leading space, so a mask with
     * Tuesday and Friday gives " Tues Fri" with a leading space.
     */
    public String getWeekStringForDebug() {
        if (week == 0) {
            return "--";
        }
        StringBuilder buffer = new StringBuilder();
        if (hasMonday()) {
            buffer.append("Mon");
        }
        if (hasTuesday()) {
            buffer.append(" Tues");
        }
        if (hasWednesday()) {
            buffer.append(" Wed");
        }
        if (hasThursday()) {
            buffer.append(" Thur");
        }
        if (hasFriday()) {
            buffer.append(" Fri");
        }
        if (hasSaturday()) {
            buffer.append(" Sat");
        }
        if (hasSunday()) {
            buffer.append(" Sun");
        }
        return buffer.toString();
    }

    public int getYear() {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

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

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Each day setter ORs in or masks out only its own WeekDay bit, leaving every other bit of
     * week as it was.
     */
    public void setFriday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Friday.getValue();
        } else {
            week &= ~WeekDay.Friday.getValue();
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Monday.getValue();
        } else {
            week &= ~WeekDay.Monday.getValue();
        }
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setRepeatPeriodUnit(RepeatPeriodUnit repeatPeriodUnit) {
        this.repeatPeriodUnit = repeatPeriodUnit;
    }

    public void setRepeatPeriodValue(int repeatPeriodValue) {
        this.repeatPeriodValue = repeatPeriodValue;
    }

    public void setSaturday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Saturday.getValue();
        } else {
            week &= ~WeekDay.Saturday.getValue();
        }
    }

    public void setSnooze(int snooze) {
        this.snooze = snooze;
    }

    public void setSunday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Sunday.getValue();
        } else {
            week &= ~WeekDay.Sunday.getValue();
        }
    }

    public void setThursday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Thursday.getValue();
        } else {
            week &= ~WeekDay.Thursday.getValue();
        }
    }

    /**
     * Replaces any existing list with a fresh one holding just this point, or an empty list when
     * the point is null.
     */
    public void setTimePoint(TimePoint timePoint) {
        timePointList = new ArrayList<>();
        if (timePoint != null) {
            timePointList.add(timePoint);
        }
    }

    /**
     * Keeps the given list itself, so later changes to it show up here, and null is allowed.
     */
    public void setTimePointList(List<TimePoint> timePointList) {
        this.timePointList = timePointList;
    }

    public void setTuesday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Tuesday.getValue();
        } else {
            week &= ~WeekDay.Tuesday.getValue();
        }
    }

    public void setWednesday(boolean isOn) {
        if (isOn) {
            week |= WeekDay.Wednesday.getValue();
        } else {
            week &= ~WeekDay.Wednesday.getValue();
        }
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * This text is also the input to crc, so changing its format or field order changes every
     * checksum.
     */
    @Override
    public String toString() {
        return "Alarm{"
                + "id="
                + id
                + ", repeatPeriodUnit="
                + repeatPeriodUnit
                + ", repeatPeriodValue="
                + repeatPeriodValue
                + ", on="
                + on
                + ", date="
                + date
                + ", content='"
                + content
                + '\''
                + ", week="
                + getWeekStringForDebug()
                + ", snooze="
                + snooze
                + ", timePointList="
                + timePointList
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel and the Parcel constructor must handle the same fields in the same
        // sequence, or later fields are read from the wrong place.
        dest.writeInt(getId());
        dest.writeInt(getRepeatPeriodUnit().getValue());
        dest.writeInt(getRepeatPeriodValue());
        dest.writeInt(isOn() ? 1 : 0);
        dest.writeLong(getDate() == null ? 0 : getDate().getTime());
        dest.writeString(getContent());
        dest.writeInt(getWeek());
        dest.writeInt(getSnooze());
        // A null list is written as a null array, which the parcel constructor reads back as null.
        if (getTimePointList() != null) {
            dest.writeArray(getTimePointList().toArray());
        } else {
            dest.writeArray(null);
        }
    }

    /**
     * Android uses this creator to rebuild alarms from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<Alarm> CREATOR =
            new Creator<Alarm>() {
                @Override
                public Alarm createFromParcel(Parcel in) {
                    return new Alarm(in);
                }

                @Override
                public Alarm[] newArray(int size) {
                    return new Alarm[size];
                }
            };

}
