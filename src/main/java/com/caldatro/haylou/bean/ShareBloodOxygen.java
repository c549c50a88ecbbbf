/*
 * Serializable carrier for a maximum and a minimum reading plus a unit and two captions. The
 * three-argument constructor sets the labels, and setData fills in the values later.
 */
package com.caldatro.haylou.bean;

import java.io.Serializable;

public class ShareBloodOxygen implements Serializable {

    public int maxValue;
    public int minValue;
    public String unit;

    public String maxTitle;
    public String minTitle;

    public ShareBloodOxygen() {
    }

    /**
     * Both values stay 0 until setData runs.
     */
    public ShareBloodOxygen(String unit, String maxTitle, String minTitle) {
        this.unit = unit;
        this.maxTitle = maxTitle;
        this.minTitle = minTitle;
    }

    public ShareBloodOxygen(int maxValue, int minValue, String unit, String maxTitle, String minTitle) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.unit = unit;
        this.maxTitle = maxTitle;
        this.minTitle = minTitle;
    }

    /**
     * Overwrites only the two values, leaving unit and the titles as they were.
     */
    public void setData(int maxValue, int minValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    /**
     * Prints all five fields, with the titles shown under the keys maxTile and minTile.
     */
    @Override
    public String toString() {
        return "ShareBloodOxygen{" +
                "maxValue=" + maxValue +
                ", minValue=" + minValue +
                ", unit='" + unit + '\'' +
                ", maxTile='" + maxTitle + '\'' +
                ", minTile='" + minTitle + '\'' +
                '}';
    }
}
