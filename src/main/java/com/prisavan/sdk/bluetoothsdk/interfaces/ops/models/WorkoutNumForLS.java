/*
 * Carries two int counts, workoutNum and detailsNum, as a plain mutable pair with no validation,
 * so zero or negative values are stored as given. Both start at 0, and toString prints them in
 * that order.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class WorkoutNumForLS {
    private int workoutNum;
    private int detailsNum;

    public int getDetailsNum() {
        return detailsNum;
    }

    public int getWorkoutNum() {
        return workoutNum;
    }

    public void setDetailsNum(int detailsNum) {
        this.detailsNum = detailsNum;
    }

    public void setWorkoutNum(int workoutNum) {
        this.workoutNum = workoutNum;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkoutNumForLS{");
        sb.append("workoutNum=").append(workoutNum);
        sb.append(", detailsNum=").append(detailsNum).append('}');
        return sb.toString();
    }
}
