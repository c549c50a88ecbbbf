/*
 * Holds a set of goal targets as plain integers, read and written through getters and setters with
 * no validation or unit conversion; every field starts at 0 until it is set.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 目标
 */
public class Goal {

    private int step;
    private int calorie;
    private int distance;
    private int sleep;
    private int duration;
    /**
     * otDistance and otDistanceMile are separate fields, and setting one never changes the other.
     */
    private int otDistance;
    private int otDistanceMile;

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getOtDistance() {
        return otDistance;
    }

    public int getOtDistanceMile() {
        return otDistanceMile;
    }

    public int getSleep() {
        return sleep;
    }

    public int getStep() {
        return step;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOtDistance(int otDistance) {
        this.otDistance = otDistance;
    }

    public void setOtDistanceMile(int otDistanceMile) {
        this.otDistanceMile = otDistanceMile;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        // Lists all seven fields by name, in declaration order, for logging.
        return "Goal{" +
                "step=" + step +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", sleep=" + sleep +
                ", duration=" + duration +
                ", otDistance=" + otDistance +
                ", otDistanceMile=" + otDistanceMile +
                '}';
    }
}
