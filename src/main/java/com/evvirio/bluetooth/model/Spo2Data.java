/*
 * Holds one blood-oxygen record: a record date, the highest and lowest readings and a list of
 * timed readings, through plain getters and setters only.
 */
package com.evvirio.bluetooth.model;

import java.util.List;

public class Spo2Data {
    List<Spo2RecordItem> items;
    /**
     * A boxed Long, so it is null until set; assigning getRecordDate() to a primitive long unboxes
     * it and throws NullPointerException when it is unset.
     */
    Long recordDate;
    int maxSpo2;
    int minSpo2;

    public List<Spo2RecordItem> getItems() {
        return items;
    }

    public int getMaxSpo2() {
        return maxSpo2;
    }

    public int getMinSpo2() {
        return minSpo2;
    }

    public Long getRecordDate() {
        return recordDate;
    }

    public void setItems(List<Spo2RecordItem> items) {
        this.items = items;
    }

    public void setMaxSpo2(int maxSpo2) {
        this.maxSpo2 = maxSpo2;
    }

    public void setMinSpo2(int minSpo2) {
        this.minSpo2 = minSpo2;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public static class Spo2RecordItem{
        /**
         * Also a boxed Long, with the same null case as recordDate.
         */
        Long time;
        int spo2;


        public int getSpo2() {
            return spo2;
        }

        public Long getTime() {
            return time;
        }

        public void setSpo2(int spo2) {
            this.spo2 = spo2;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }
}
