// Stand-in for the nadal watch SDK's workout operation the watch reports (operation, sport, plan start, workout type, time) (com.yc.nadalsdk.bean.DeviceOperatorReport),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceOperatorReport {
    private int operatorType;
    private int sportType;
    private int runPlanStartDate;
    private int workoutType;
    private int operationTime;

    public void setOperatorType(int operatorType) { this.operatorType = operatorType; }

    public void setSportType(int sportType) { this.sportType = sportType; }

    public void setRunPlanStartDate(int runPlanStartDate) { this.runPlanStartDate = runPlanStartDate; }

    public void setWorkoutType(int workoutType) { this.workoutType = workoutType; }

    public void setOperationTime(int operationTime) { this.operationTime = operationTime; }
}
