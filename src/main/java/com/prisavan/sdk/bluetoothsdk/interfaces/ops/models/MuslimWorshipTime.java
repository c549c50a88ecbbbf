/*
 * Holds a day number and a list of typed time entries, and packs the entries into a flat byte
 * array. Each TimeUnit pairs a MuslimWorshipType with a long time, and getTimeUnitsBytes writes
 * them in list order.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

/**
 * 穆斯林朝拜时间
 */
public class MuslimWorshipTime {
    private List<TimeUnit> timeUnits;
    /**
     * Not part of the getTimeUnitsBytes output; callers read it separately through getDay.
     */
    private int day;

    public MuslimWorshipTime() {
    }

    public MuslimWorshipTime(List<TimeUnit> timeUnits, int day) {
        this.timeUnits = timeUnits;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public List<TimeUnit> getTimeUnits() {
        return timeUnits;
    }

    /**
     * Each entry takes 5 bytes: 1 byte of type code, then 4 bytes of time divided by 1000 with
     * integer division, so 90500 becomes 90. Three entries give 15 bytes, with the third starting
     * at offset 10. A null list gives an empty array, while a null entry or null type throws a
     * NullPointerException.
     */
    public byte[] getTimeUnitsBytes() {
        if (timeUnits == null) return new byte[0];
        byte[] ret = new byte[timeUnits.size() * 5];
        for (int i = 0; i < timeUnits.size(); i++) {
            TimeUnit unit = timeUnits.get(i);
            byte[] type = BytesUtils.intToBytes(unit.type.getValue(), 1);
            byte[] time = BytesUtils.longToBytes(unit.time / 1000, 4);
            System.arraycopy(type, 0, ret, 5 * i, 1);
            System.arraycopy(time, 0, ret, 5 * i + 1, 4);
        }
        return ret;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTimeUnits(List<TimeUnit> timeUnits) {
        this.timeUnits = timeUnits;
    }

    @Override
    public String toString() {
        return "MuslimWorshipTime{" +
                "timeUnits=" + timeUnits +
                ", day=" + day +
                '}';
    }

    public final static class TimeUnit {
        public MuslimWorshipType type;
        public long time;

        @Override
        public String toString() {
            return "TimeUnit{" +
                    "type=" + type +
                    ", time=" + time +
                    '}';
        }
    }
}
