/*
 * Holds one day's heart-rate summary: a record date, average, maximum and minimum values, and an
 * int array of items. Its getters and setters do not validate or convert anything.
 */
package com.evvirio.bluetooth.model;

public class DailyHeart {
    /**
     * A primitive long, so it reads 0 until setRecordDate is called.
     */
    long recordDate;

    int averageHeartRate;
    int maxHeartRate;
    int minHeartRate;

    /**
     * Stored and returned by reference, so changes to the caller's array show through getItems,
     * and the field is null until set.
     */
    int[] items;

    public int getAverageHeartRate() {
        return this.averageHeartRate;
    }

    public int[] getItems() {
        return this.items;
    }

    public int getMaxHeartRate() {
        return this.maxHeartRate;
    }

    public int getMinHeartRate() {
        return this.minHeartRate;
    }

    public long getRecordDate() {
        return this.recordDate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setItems(int[] items) {
        this.items = items;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }
}
