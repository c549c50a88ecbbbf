/*
 * Holds one sleep record: its time span, the minutes spent in each stage, the number of awake
 * spells and a list of SleepRecordItem entries. Each entry is a timestamp, a length in minutes and
 * a stage code. Every member is a plain get or set, with no computation or checking.
 */
package com.evvirio.bluetooth.model;

import java.util.List;

public class Sleep {
    long startTime;//开始时间戳
    long endTime;//结束时间戳
    int awakeSleepMinutes; //清醒睡眠分钟数
    int lightSleepMinutes; //浅度睡眠分钟数
    int deepSleepMinutes; //深度睡眠分钟数
    int remSleepMinutes;    //快速眼动睡眠分钟
    int awakeTimes; //清醒睡眠次数
    /**
     * Stored as given rather than summed from the four stage totals, so nothing keeps it equal to
     * awake + light + deep + rem.
     */
    int totalMinutes;   //总睡眠分钟数
    /**
     * Null until setItems is called; the setter and getter share the caller's list, so adding to
     * that list later changes this record.
     */
    List<SleepRecordItem> items;//睡眠明细数据

    public int getAwakeSleepMinutes() {
        return awakeSleepMinutes;
    }

    public int getAwakeTimes() {
        return awakeTimes;
    }

    public int getDeepSleepMinutes() {
        return deepSleepMinutes;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<SleepRecordItem> getItems() {
        return items;
    }

    public int getLightSleepMinutes() {
        return lightSleepMinutes;
    }

    public int getRemSleepMinutes() {
        return remSleepMinutes;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalMinutes() {
        return totalMinutes;
    }

    public void setAwakeSleepMinutes(int awakeSleepMinutes) {
        this.awakeSleepMinutes = awakeSleepMinutes;
    }

    public void setAwakeTimes(int awakeTimes) {
        this.awakeTimes = awakeTimes;
    }

    public void setDeepSleepMinutes(int deepSleepMinutes) {
        this.deepSleepMinutes = deepSleepMinutes;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setItems(List<SleepRecordItem> items) {
        this.items = items;
    }

    public void setLightSleepMinutes(int lightSleepMinutes) {
        this.lightSleepMinutes = lightSleepMinutes;
    }

    public void setRemSleepMinutes(int remSleepMinutes) {
        this.remSleepMinutes = remSleepMinutes;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalMinutes(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public static class   SleepRecordItem{
        long time;  //时间戳
        int dur;  //持续时间，分钟
        /**
         * Any int is accepted here: codes outside 0 to 3 are stored unchecked and must be handled
         * by whatever reads them.
         */
        int sleepType; //0：清醒 1：深度睡眠 2：浅度睡眠  3：快速眼动睡眠

        public int getDur() {
            return dur;
        }

        public int getSleepType() {
            return sleepType;
        }

        public long getTime() {
            return time;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
