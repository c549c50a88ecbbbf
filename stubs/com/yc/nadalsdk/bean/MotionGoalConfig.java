// Stand-in for the nadal watch SDK's activity goal (goal and motion type, steps, calories, distance, duration in seconds) (com.yc.nadalsdk.bean.MotionGoalConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionGoalConfig {
    private int goalType;
    private int motionType;
    private int goalStep;
    private int goalCalorie;
    private int goalDistance;
    private int goalDuration;

    public int getGoalType() { return goalType; }

    public void setGoalType(int goalType) { this.goalType = goalType; }

    public int getMotionType() { return motionType; }

    public void setMotionType(int motionType) { this.motionType = motionType; }

    public int getGoalStep() { return goalStep; }

    public void setGoalStep(int goalStep) { this.goalStep = goalStep; }

    public int getGoalCalorie() { return goalCalorie; }

    public void setGoalCalorie(int goalCalorie) { this.goalCalorie = goalCalorie; }

    public int getGoalDistance() { return goalDistance; }

    public void setGoalDistance(int goalDistance) { this.goalDistance = goalDistance; }

    public int getGoalDuration() { return goalDuration; }

    public void setGoalDuration(int goalDuration) { this.goalDuration = goalDuration; }
}
