// Stand-in for the nadal watch SDK's device operator config (com.yc.nadalsdk.bean.DeviceOperatorConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceOperatorConfig {
    private int calorie;
    private int distance;
    private int duration;
    private boolean forbidPause;
    private int operationTime;
    private int operatorType;
    private int planStartDate;
    private String runCourseVersion;
    private int sportType;
    private int startTime;
    private String version;
    private int workoutType;

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public boolean getForbidPause() { return forbidPause; }

    public void setForbidPause(boolean forbidPause) { this.forbidPause = forbidPause; }

    public int getOperationTime() { return operationTime; }

    public void setOperationTime(int operationTime) { this.operationTime = operationTime; }

    public int getOperatorType() { return operatorType; }

    public void setOperatorType(int operatorType) { this.operatorType = operatorType; }

    public int getPlanStartDate() { return planStartDate; }

    public void setPlanStartDate(int planStartDate) { this.planStartDate = planStartDate; }

    public String getRunCourseVersion() { return runCourseVersion; }

    public void setRunCourseVersion(String runCourseVersion) { this.runCourseVersion = runCourseVersion; }

    public int getSportType() { return sportType; }

    public void setSportType(int sportType) { this.sportType = sportType; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }

    public int getWorkoutType() { return workoutType; }

    public void setWorkoutType(int workoutType) { this.workoutType = workoutType; }
}
