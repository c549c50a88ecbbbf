/*
 * Serializable carrier for step count, distance, active time and calories, together with unit
 * labels and captions. The constructors and setUnit fill the step, distance and kcal units, and
 * setTitle fills their captions. sportTime, sportTitle, sportUnit and isLS11 are public fields set
 * only by direct assignment.
 */
package com.caldatro.haylou.bean;

import java.io.Serializable;

public class ShareStep implements Serializable {

    public int step;
    /**
     * distance is a float, while the other counts are ints.
     */
    public float distance;
    public int sportTime;
    public int kcal;
    public boolean isLS11;

    public String stepUnit;
    public String distanceUnit;
    public String kcalUnit;

    public String stepTitle;
    public String distanceTitle;
    public String sportTitle;
    public String sportUnit;
    public String kcalTitle;

    public ShareStep() {
    }

    public ShareStep(String stepUnit, String distanceUnit, String kcalUnit) {
        this.stepUnit = stepUnit;
        this.distanceUnit = distanceUnit;
        this.kcalUnit = kcalUnit;
    }

    /**
     * Leaves sportTime at 0, isLS11 false and all titles null.
     */
    public ShareStep(int step, float distance, int kcal, String stepUnit, String distanceUnit, String kcalUnit) {
        this.step = step;
        this.distance = distance;
        this.kcal = kcal;
        this.stepUnit = stepUnit;
        this.distanceUnit = distanceUnit;
        this.kcalUnit = kcalUnit;
    }

    public void setTitle(String stepTitle, String distanceTitle, String kcalTitle) {
        this.stepTitle = stepTitle;
        this.distanceTitle = distanceTitle;
        this.kcalTitle = kcalTitle;
    }

    /**
     * Replaces the same three units that the three-string constructor sets, leaving values and
     * titles untouched.
     */
    public void setUnit(String stepUnit, String distanceUnit, String kcalUnit) {
        this.stepUnit = stepUnit;
        this.distanceUnit = distanceUnit;
        this.kcalUnit = kcalUnit;
    }

    /**
     * Prints the counts, the three units and the three titles; isLS11, sportTitle and sportUnit
     * are omitted.
     */
    @Override
    public String toString() {
        return "ShareStep{" +
                "step=" + step +
                ", distance=" + distance +
                ", sportTime=" + sportTime +
                ", kcal=" + kcal +
                ", stepUnit='" + stepUnit + '\'' +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", kcalUnit='" + kcalUnit + '\'' +
                ", stepTitle='" + stepTitle + '\'' +
                ", distanceTitle='" + distanceTitle + '\'' +
                ", kcalTitle='" + kcalTitle + '\'' +
                '}';
    }
}
