/*
 * Stores one recorded workout sample: a timestamp with an offset, multisport totals such as steps,
 * calories, distance, duration and heart rate, and per-section sport metrics. Instances are filled
 * through setters and read through getters, and apart from the two suspension checks the class
 * only stores values. The multisport fields start at -255. The suspension checks look for the
 * markers -2 and -1 in those fields, or 2 and 3 in state, so a freshly built point reports neither
 * a suspension nor its end.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class WorkoutPoint {
    private long time;
    private long offsetTime;

    //---------------------------Multisport--------------------------------

    private long step = -255;
    /**
     * These fields, along with step above, start at -255. That value differs from both the -2 and
     * -1 markers, so a point whose fields are never set matches neither isSuspended nor
     * isSuspendedEnd.
     */
    private long calories = -255;
    private long distance = -255;
    private long duration = -255;
    private int bpm = -255;
    private int pace = -255;
    private int speed = -255;

    //---------------------------Sports--------------------------------

    private int actionPosture;// 动作姿势
    private int currentSwolf;// 当前 swolf
    private int actionCount; // 累计动作
    private int currentDuration;// 当前本节时长
    private int avgActionRate;// 平均动作频率
    private int maxActionRate;// 最大动作频率
    private int currentAvgPace;// 当前本节平均配速
    private int consecutiveActionCount;// 连续动作数
    /**
     * Starts at -1, which is neither 2 nor 3, so the default state triggers no suspension check.
     * The same -1 held in step, calories, distance, duration or bpm would still count as a
     * suspension end.
     */
    private int state = -1;//标识暂停结束状态


    public int getActionCount() {
        return actionCount;
    }

    public int getActionPosture() {
        return actionPosture;
    }

    public int getAvgActionRate() {
        return avgActionRate;
    }

    public int getBpm() {
        return bpm;
    }

    public long getCalories() {
        return calories;
    }

    public int getConsecutiveActionCount() {
        return consecutiveActionCount;
    }

    public int getCurrentAvgPace() {
        return currentAvgPace;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public int getCurrentSwolf() {
        return currentSwolf;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public int getMaxActionRate() {
        return maxActionRate;
    }

    public long getOffsetTime() {
        return offsetTime;
    }

    public int getPace() {
        return pace;
    }

    public int getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public long getStep() {
        return step;
    }

    public long getTime() {
        return time;
    }

    /**
     * True if any of step, calories, distance, duration or bpm holds -2, or if state holds 2; pace
     * and speed are not checked. Example: a point with calories set to -2 and every other field at
     * its default returns true.
     */
    public boolean isSuspended() {
        return (step == -2 || calories == -2 || distance == -2 || duration == -2 || bpm == -2 || state == 2);
    }


    /**
     * Mirrors isSuspended, using -1 in the same five fields or 3 in state. Both checks can be true
     * at once, for example with step at -2 and bpm at -1.
     */
    public boolean isSuspendedEnd() {
        return (step == -1 || calories == -1 || distance == -1 || duration == -1 || bpm == -1 || state == 3);
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public void setActionPosture(int actionPosture) {
        this.actionPosture = actionPosture;
    }

    public void setAvgActionRate(int avgActionRate) {
        this.avgActionRate = avgActionRate;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setCalories(long calories) {
        this.calories = calories;
    }

    public void setConsecutiveActionCount(int consecutiveActionCount) {
        this.consecutiveActionCount = consecutiveActionCount;
    }

    public void setCurrentAvgPace(int currentAvgPace) {
        this.currentAvgPace = currentAvgPace;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setCurrentSwolf(int currentSwolf) {
        this.currentSwolf = currentSwolf;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMaxActionRate(int maxActionRate) {
        this.maxActionRate = maxActionRate;
    }

    public void setOffsetTime(long offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStep(long step) {
        this.step = step;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Lists every field, including the -255 defaults, so values that were never set appear as
        // -255 in logs.
        return "WorkoutPoint{" +
                "time=" + time +
                ", offsetTime=" + offsetTime +
                ", step=" + step +
                ", calories=" + calories +
                ", distance=" + distance +
                ", duration=" + duration +
                ", bpm=" + bpm +
                ", pace=" + pace +
                ", speed=" + speed +
                ", actionPosture=" + actionPosture +
                ", currentSwolf=" + currentSwolf +
                ", actionCount=" + actionCount +
                ", currentDuration=" + currentDuration +
                ", avgActionRate=" + avgActionRate +
                ", maxActionRate=" + maxActionRate +
                ", currentAvgPace=" + currentAvgPace +
                ", consecutiveActionCount=" + consecutiveActionCount +
                ", state=" + state +
                '}';
    }
}
