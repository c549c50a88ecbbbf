/*
 * Holds the four daily goal values (steps, calories, training time and distance) as plain ints,
 * with no checks on range or sign.
 */
package com.caltenex.ble.conn.bean;

/**
 * 每日目标数据
 */
public class CRPDailyGoalsInfo {
    /**
     * 步数
     */
    private int steps;
    /**
     * 卡路里
     */
    private int calories;
    /**
     * 训练时间
     */
    private int trainingTime;
    /**
     * 距离
     */
    private int distance;

    /**
     * Leaves all four goals at 0.
     */
    public CRPDailyGoalsInfo() {
    }

    /**
     * All four parameters are ints, so the order steps, calories, trainingTime, distance must be
     * kept at call sites; for example, (8000, 300, 30, 5000) sets steps to 8000 and distance to
     * 5000.
     */
    public CRPDailyGoalsInfo(int steps, int calories, int trainingTime, int distance) {
        this.steps = steps;
        this.calories = calories;
        this.trainingTime = trainingTime;
        this.distance = distance;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // Prints all four goals in a single line, for example CRPDailyGoalsInfo{steps=8000,
        // calories=300, trainingTime=30, distance=5000}.
        return "CRPDailyGoalsInfo{" +
                "steps=" + steps +
                ", calories=" + calories +
                ", trainingTime=" + trainingTime +
                ", distance=" + distance +
                '}';
    }
}
