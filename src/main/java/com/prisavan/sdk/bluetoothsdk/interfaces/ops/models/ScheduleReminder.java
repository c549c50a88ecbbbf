/*
 * Holds a schedule reminder as a count, a ScheduleReminderUnit, an hour and a minute, and packs
 * them into a 4-byte record with toBytes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class ScheduleReminder {

    private int value;
    /**
     * Never null, because both constructors start from Minute and setUnit ignores null, so toBytes
     * and toString can call it directly.
     */
    private ScheduleReminderUnit unit;
    private int hour;
    private int minute;



    public ScheduleReminder(){
        unit = ScheduleReminderUnit.Minute;
    }

    public ScheduleReminder(int value, ScheduleReminderUnit unit, int hour, int minute) {
        this.unit = ScheduleReminderUnit.Minute;
        this.value = value;
        if (unit != null)
            this.unit = unit;
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public ScheduleReminderUnit getUnit() {
        return unit;
    }

    public int getValue() {
        return value;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setUnit(ScheduleReminderUnit unit) {
        if (unit != null)
            this.unit = unit;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Writes value, unit code, hour and minute in that order, each cast to a byte so only the low
     * 8 bits survive; a value of 300 is sent as 44.
     */
    public byte[] toBytes(){
        byte[] bytes = new byte[4];
        bytes[0] = (byte) value;
        bytes[1] = (byte) unit.getValue();
        bytes[2] = (byte) hour;
        bytes[3] = (byte) minute;
        return bytes;
    }

    @Override
    public String toString() {
        // Example: value 30, unit Hour and time 0:00 give "30Hour", while hour 8 and minute 5 give
        // "30Hour@8:5", without zero padding.
        return value + unit.name() + ((hour > 0 || minute > 0)?("@" + hour +
                ":" + minute):"");
    }
}
