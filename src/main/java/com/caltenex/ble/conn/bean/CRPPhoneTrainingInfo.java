/*
 * Holds four int training figures: time, distance, pace and speed. No unit conversion or
 * derivation links them.
 */
package com.caltenex.ble.conn.bean;

/**
 * CRP手机运动信息 bean
 */
public class CRPPhoneTrainingInfo {
    private int trainingTime;
    private int distance;
    private int pace;
    private int speed;

    /**
     * Leaves every field at 0, to be filled through the setters.
     */
    public CRPPhoneTrainingInfo() {
    }

    /**
     * Stores the four values as given; pace and speed are not computed from time and distance
     * here.
     */
    public CRPPhoneTrainingInfo(int trainingTime, int distance, int pace, int speed) {
        this.trainingTime = trainingTime;
        this.distance = distance;
        this.pace = pace;
        this.speed = speed;
    }

    /**
     * Sets only distance, so trainingTime, pace and speed stay 0, e.g. new
     * CRPPhoneTrainingInfo(500) prints trainingTime=0, distance=500, pace=0, speed=0.
     */
    public CRPPhoneTrainingInfo(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public int getPace() {
        return pace;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public String toString() {
        return "CRPPhoneTrainingInfo{" +
                "trainingTime=" + trainingTime +
                ", distance=" + distance +
                ", pace=" + pace +
                ", speed=" + speed +
                '}';
    }
}
