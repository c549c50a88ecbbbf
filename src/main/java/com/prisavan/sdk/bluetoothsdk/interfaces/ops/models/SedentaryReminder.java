/*
 * Models a sedentary reminder as an on flag, a weekday bitmask, an interval and a start and end
 * TimePoint. The byte constructor decodes a record of at least six bytes into these fields. The
 * per-day has and set methods read and edit the week mask with WeekDay values, just as Reminder's
 * do. toString shows the week as day names through getWeekStringForDebug.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class SedentaryReminder {

    private boolean on;
    /**
     * Null on a default-built instance until setStartTime runs; endTime is the same with
     * setEndTime.
     */
    private TimePoint startTime;
    private TimePoint endTime;
    /**
     * For a parsed instance this is the interval byte times 60; setInterval stores its argument
     * unchanged.
     */
    private int interval;
    /**
     * For a parsed instance this holds the first byte without its on-flag bit.
     */
    private int week;



    public SedentaryReminder(){

    }

    /**
     * Needs at least six bytes, and a shorter or null array throws because nothing here catches
     * the error. Every byte is masked with 0xFF, so each reads as 0 to 255.
     */
    public SedentaryReminder(byte[] data){

        // High bit is the on flag, the lower bits are the week days
        int firstByte = data[0] & 0xFF;
        // Example: a first byte of 0x85 is 133, so bit 7 is set, on is true and week becomes 133
        // minus 0x80, which is 5. A first byte of 0x05 gives on false and week 5.
        on = (firstByte >> 7) != 0;
        week = firstByte;
        if (on) week = firstByte - 0x80;
        // The interval byte is scaled by 60, so a byte of 2 stores 120.
        interval = (data[1] & 0xFF) * 60;
        // Bytes 2 and 3 build the start point and bytes 4 and 5 the end point, in the same
        // argument order.
        startTime = new TimePoint(data[2] & 0xFF, data[3] & 0xFF);
        endTime = new TimePoint(data[4] & 0xFF, data[5] & 0xFF);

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
     * Returns "--" for an empty mask. Only Mon has no leading space, so a mask without Monday
     * gives a string that starts with a space.
     */
    public String getWeekStringForDebug(){
        String result = "--";
        if(week == 0) {
            return result;
        } else {
            StringBuilder weekString= new StringBuilder();
            if(hasMonday()) {
                weekString.append("Mon");
            }
            if(hasTuesday()) {
                weekString.append(" Tues");
            }
            if(hasWednesday()) {
                weekString.append(" Wed");
            }
            if(hasThursday()) {
                weekString.append(" Thur");
            }
            if(hasFriday()) {
                weekString.append(" Fri");
            }
            if(hasSaturday()) {
                weekString.append(" Sat");
            }
            if(hasSunday()) {
                weekString.append(" Sun");
            }
            result = weekString.toString();
        }
        return result;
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

    public void setEndTime(TimePoint endTime) {
        this.endTime = endTime;
    }

    /**
     * Changes only Friday's bit, and the other day setters work the same way. For example,
     * starting from week 0, setMonday(true) then setFriday(true) leaves both bits set.
     */
    public void setFriday(boolean friday) {
        if(friday) {
            week = week | WeekDay.Friday.getValue();
        } else {
            week = week & ~WeekDay.Friday.getValue();
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMonday(boolean monday) {
        if(monday) {
            week = week | WeekDay.Monday.getValue();
        } else {
            week = week & ~WeekDay.Monday.getValue();
        }
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setSaturday(boolean saturday) {
        if(saturday) {
            week = week | WeekDay.Saturday.getValue();
        } else {
            week = week & ~WeekDay.Saturday.getValue();
        }
    }

    public void setStartTime(TimePoint startTime) {
        this.startTime = startTime;
    }

    public void setSunday(boolean sunday) {
        if(sunday) {
            week = week | WeekDay.Sunday.getValue();
        } else {
            week = week & ~WeekDay.Sunday.getValue();
        }
    }

    public void setThursday(boolean thursday) {
        if(thursday) {
            week = week | WeekDay.Thursday.getValue();
        } else {
            week = week & ~WeekDay.Thursday.getValue();
        }
    }

    public void setTuesday(boolean tuesday) {
        if(tuesday) {
            week = week | WeekDay.Tuesday.getValue();
        } else {
            week = week & ~WeekDay.Tuesday.getValue();
        }
    }

    public void setWednesday(boolean wednesday) {
        if(wednesday) {
            week = week | WeekDay.Wednesday.getValue();
        } else {
            week = week & ~WeekDay.Wednesday.getValue();
        }
    }

    /**
     * Replaces the whole mask, including any bits the per-day setters changed; a value with bit 7
     * set is stored as given and on is not touched.
     */
    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public String toString() {
        // Shows week as day names rather than the raw mask.
        return "SedentaryReminder{" +
                "on=" + on +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", interval=" + interval +
                ", week=" + getWeekStringForDebug() +
                '}';
    }
}
