/*
 * Holds one daily-activity reading in public fields, each also reached through a bean getter and
 * setter, and gives readings a natural order for sorting.
 */
package com.evvirio.bluetooth.save_data.dailydata;

/**
 * One daily-activity reading of a DailySportDataCache; the names are the JSON keys that
 * DailySportDataConvert writes. Sorts by currentTime.
 */
public class DailySportData implements Comparable<DailySportData> {

    /**
     * The only field compareTo looks at, so two readings taken at the same time compare as equal
     * even when their totals differ.
     */
    public long currentTime;
    public int steps;
    public int calorie;
    public int distance;
    public int duration;
    public int average_heart_rate;

    public long getCurrentTime() {
        return this.currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCalorie() {
        return this.calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAverage_heart_rate() {
        return this.average_heart_rate;
    }

    public void setAverage_heart_rate(int average_heart_rate) {
        this.average_heart_rate = average_heart_rate;
    }

    @Override
    public int compareTo(DailySportData o) {
        // Long.compare avoids the overflow that subtracting two far-apart times and casting to int
        // could give; a null argument compares as 0 instead of throwing.
        return o == null ? 0 : Long.compare(currentTime, o.currentTime);
    }
}
