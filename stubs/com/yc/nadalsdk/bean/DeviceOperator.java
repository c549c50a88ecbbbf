// Stand-in for the nadal watch SDK's device operator (com.yc.nadalsdk.bean.DeviceOperator), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceOperator {
    private int monitorState;
    private int operatorType;
    private int sportType;
    private int startDate;
    private int workoutType;

    public int getMonitorState() { return monitorState; }

    public void setMonitorState(int monitorState) { this.monitorState = monitorState; }

    public int getOperatorType() { return operatorType; }

    public void setOperatorType(int operatorType) { this.operatorType = operatorType; }

    public int getSportType() { return sportType; }

    public void setSportType(int sportType) { this.sportType = sportType; }

    public int getStartDate() { return startDate; }

    public void setStartDate(int startDate) { this.startDate = startDate; }

    public int getWorkoutType() { return workoutType; }

    public void setWorkoutType(int workoutType) { this.workoutType = workoutType; }
}
