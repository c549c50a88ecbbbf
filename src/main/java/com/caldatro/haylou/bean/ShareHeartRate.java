/*
 * Serializable carrier for minimum, maximum and average heart-rate values with a unit and three
 * captions. The values are filled at construction or through setData, and the captions through
 * setTitle. Each setter touches only its own three fields.
 */
package com.caldatro.haylou.bean;

import java.io.Serializable;

public class ShareHeartRate implements Serializable {

    public int minHeartRate;
    public int maxHeartRate;
    public int avgHeartRate;
    public String unit;

    public String minTitle;
    public String maxTitle;
    public String avgTitle;

    public ShareHeartRate() {
    }

    /**
     * Leaves the three values at 0 and the titles null until setData and setTitle run.
     */
    public ShareHeartRate(String unit) {
        this.unit = unit;
    }

    public ShareHeartRate(int minHeartRate, int maxHeartRate, int avgHeartRate, String unit) {
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
        this.unit = unit;
    }

    public void setData(int minHeartRate, int maxHeartRate, int avgHeartRate) {
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgHeartRate = avgHeartRate;
    }

    public void setTitle(String minTitle, String maxTitle, String avgTitle) {
        this.minTitle = minTitle;
        this.maxTitle = maxTitle;
        this.avgTitle = avgTitle;
    }

    /**
     * Prints the three values and the unit only; the titles are left out.
     */
    @Override
    public String toString() {
        return "ShareHeartRate{" +
                "minHeartRate=" + minHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ", avgHeartRate=" + avgHeartRate +
                ", unit='" + unit + '\'' +
                '}';
    }
}
