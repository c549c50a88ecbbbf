/*
 * Mutable record of one sleep segment: a clock time as hour and minute, plus a type, a flag and a
 * duration. toTime turns the clock time into a single minute count, which is easier to compare or
 * subtract.
 */
package com.caldatro.lib_room.table;

public final class SleepRecordItem {

    private int hour;
    private int min;
    private int sleepType;          // 睡眠类型
    private int sleepFlag;          // 睡眠标识
    private int dur;               // 睡眠时长

    public SleepRecordItem(int hour, int min, int sleepType, int sleepFlag, int dur) {
        this.hour = hour;
        this.min = min;
        this.sleepType = sleepType;
        this.sleepFlag = sleepFlag;
        this.dur = dur;
    }

    public int getDur() {
        return dur;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getSleepFlag() {
        return sleepFlag;
    }

    public int getSleepType() {
        return sleepType;
    }

    public void setDur(int dur) {
        this.dur = dur;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setSleepFlag(int sleepFlag) {
        this.sleepFlag = sleepFlag;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    @Override
    public String toString() {
        return hour + "--" + min + "--" + sleepType + "--" + sleepFlag + "--" + dur;
    }

    /**
     * @return 时间转化为分钟
     */
    public int toTime(){
        // No range check or wrapping is done, so hour and min must already be valid; for example,
        // 7:30 gives 7 * 60 + 30 = 450.
        return hour *60 +min;
    }
}
