/*
 * Holds one day's activity totals for calories, distance, duration and steps. It also carries
 * three int arrays of per-item calorie, step and sport-time values. All fields are set and read
 * directly with no validation or unit conversion.
 */
package com.evvirio.bluetooth.model;

public class DailySport {
    /**
     * Boxed Long, unlike the int totals, so getRecordDate returns null until a date is set and
     * unboxing it then would throw.
     */
    Long recordDate;

    int totalKcal;
    int totalDistance;
    int totalDur;
    int totalSteps;

    /**
     * All three arrays are kept by reference and default to null; setters do not copy them or
     * check that their lengths match.
     */
    int[] kcalItems;
    int[] stepItems;
    int[] sportTimeItems;

    public int[] getKcalItems() {
        return this.kcalItems;
    }

    public Long getRecordDate() {
        return this.recordDate;
    }

    public int[] getSportTimeItems() {
        return this.sportTimeItems;
    }

    public int[] getStepItems() {
        return this.stepItems;
    }

    public int getTotalDistance() {
        return this.totalDistance;
    }

    public int getTotalDur() {
        return this.totalDur;
    }

    public int getTotalKcal() {
        return this.totalKcal;
    }

    public int getTotalSteps() {
        return this.totalSteps;
    }

    public void setKcalItems(int[] kcalItems) {
        this.kcalItems = kcalItems;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public void setSportTimeItems(int[] sportTimeItems) {
        this.sportTimeItems = sportTimeItems;
    }

    public void setStepItems(int[] stepItems) {
        this.stepItems = stepItems;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDur(int totalDur) {
        this.totalDur = totalDur;
    }

    public void setTotalKcal(int totalKcal) {
        this.totalKcal = totalKcal;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }
}
