/*
 * Decodes a sedentary reminder record of at least 13 bytes into an on flag, an interval, start and
 * end TimePoints, and a second flagged window kept in the invalid fields. Bytes 6 and 7 are not
 * read, and a shorter array throws because nothing catches it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class SedentaryReminderForLS16 {

    private boolean on;
    private TimePoint startTime;
    private TimePoint endTime;
    /**
     * The default of 60 applies only to the no-argument constructor, since the byte constructor
     * overwrites it.
     */
    private int interval = 60;
    private boolean invalidTimeIntervalOn;
    private TimePoint invalidStartTime;
    private TimePoint invalidEndTime;

    public SedentaryReminderForLS16(){

    }

    public SedentaryReminderForLS16(byte[] data){

        // The cast keeps the sign, so a byte with bit 7 set is negative and shifting it by 7 gives
        // -1, while 0x00 to 0x7F give 0. On is therefore true exactly when bit 7 is set. For
        // example, 0x80 is -128, and -128 >> 7 is -1.
        int firstByte = (int) data[0];
        on = (firstByte >> 7) != 0;
        // Unlike in SedentaryReminder, the interval byte is stored unscaled, as 0 to 255.
        interval = data[1] & 0xFF;
        startTime = new TimePoint(data[2] & 0xFF, data[3] & 0xFF);
        endTime = new TimePoint(data[4] & 0xFF, data[5] & 0xFF);


        // Read signed, so only raw values 1 to 0x7F turn this flag on; bytes 9 to 12 then give the
        // window's start and end points.
        invalidTimeIntervalOn = data[8] > 0;
        invalidStartTime = new TimePoint(data[9] & 0xFF, data[10] & 0xFF);
        invalidEndTime = new TimePoint(data[11] & 0xFF, data[12] & 0xFF);
    }

    public TimePoint getEndTime() {
        return endTime;
    }

    public int getInterval() {
        return interval;
    }

    public TimePoint getInvalidEndTime() {
        return invalidEndTime;
    }

    public TimePoint getInvalidStartTime() {
        return invalidStartTime;
    }

    public TimePoint getStartTime() {
        return startTime;
    }

    public boolean isInvalidTimeIntervalOn() {
        return invalidTimeIntervalOn;
    }

    public boolean isOn() {
        return on;
    }

    public void setEndTime(TimePoint endTime) {
        this.endTime = endTime;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setInvalidEndTime(TimePoint invalidEndTime) {
        this.invalidEndTime = invalidEndTime;
    }

    public void setInvalidStartTime(TimePoint invalidStartTime) {
        this.invalidStartTime = invalidStartTime;
    }

    public void setInvalidTimeIntervalOn(boolean invalidTimeIntervalOn) {
        this.invalidTimeIntervalOn = invalidTimeIntervalOn;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setStartTime(TimePoint startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "SedentaryReminderForLS16{" +
                "on=" + on +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", interval=" + interval +
                ", invalidTimeIntervalOn=" + invalidTimeIntervalOn +
                ", invalidStartTime=" + invalidStartTime +
                ", invalidEndTime=" + invalidEndTime +
                '}';
    }
}
