/*
 * Holds one stress record: a record date, the highest and lowest values and a list of timed stress
 * readings, all through plain getters and setters.
 */
package com.evvirio.bluetooth.model;

import java.util.List;

public class StressData {
    /**
     * Unlike the boxed date in Spo2Data, this is a primitive long, so an unset date reads as 0
     * rather than null.
     */
    long recordDate;
    /**
     * max and min are set on their own and are never checked against the values in items.
     */
    int max;
    int min;
    List<StressRecordItem> items;

    public List<StressRecordItem> getItems() {
        return items;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public void setItems(List<StressRecordItem> items) {
        this.items = items;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public static class StressRecordItem{
        long time;//压力检测时间

        public int getStressValue() {
            return stressValue;
        }

        public long getTime() {
            return time;
        }

        int stressValue;//压力值

        public void setStressValue(int stressValue) {
            this.stressValue = stressValue;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
